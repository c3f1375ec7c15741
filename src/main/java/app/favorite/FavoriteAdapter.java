/*
 * Drives the favorites RecyclerView from a list of NativeAdItem rows, where each row's
 * type.viewType picks the holder: 0 is an animal row, 1 a native ad, 2 an ad placeholder layout,
 * and any other value a plain item layout. Animal rows are resolved through AnimalLookup and wired
 * to FavoriteClickListener, which reaches back through presenter to the owning FavoriteFragment.
 * Ad rows take a random ad from nativeAds. Both lists are public and filled from outside;
 * FavoriteFragmentCallback replaces the contents of items and then calls notifyDataSetChanged.
 */
package app.favorite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import animaldetails.ui.AdContainerBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.animals.Animal;

import app.ads.list.AnimalRowViewHolder;

import app.recommend.ui.PlainViewHolder;

import app.ringtone.RingtoneSettingHolder;

import bindings.NativeAdBinding;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.list.AnimalRowBinding;
import app.lookup.AnimalLookup;

import favorites.NativeAdItem;

import androidx.viewbinding.ViewBindings;

import solsario.animalsounds.NativeAdViewForAnimals;
import solsario.animalsounds.R;

import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class FavoriteAdapter extends RecyclerView.Adapter {
    /**
     * NativeAdItem rows read directly by getItemCount, getItemViewType and onBindViewHolder, so
     * any change to it must be followed by a notify call before the list next lays out.
     */
    public final ArrayList items;
    /**
     * Pool of loaded native ads; while it is empty, ad rows are created but never given an ad.
     */
    public final ArrayList nativeAds;
    /**
     * FavoriteClickListener reads this binding's fragment field and casts it to FavoriteFragment,
     * so the binding must belong to that fragment.
     */
    public final AdContainerBinding presenter;

    public FavoriteAdapter(AdContainerBinding adContainerBinding) {
        this.presenter = adContainerBinding;
        this.items = new ArrayList();
        this.nativeAds = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Unlike onBindViewHolder, this uses a plain get, so an out-of-range position throws
        // IndexOutOfBoundsException.
        return ((NativeAdItem) this.items.get(position)).type.viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // getOrNull returns null for a position past the end, so a bind that arrives after items
        // has shrunk does nothing.
        NativeAdItem nativeAdItem = (NativeAdItem) CollectionsKt.getOrNull(this.items, position);
        if (nativeAdItem == null) {
            return;
        }
        int viewType = getItemViewType(position);
        if (viewType != 0) {
            // The instanceof check keeps a recycled holder of another kind from being cast; view
            // type 2 and any other nonzero type have nothing to bind.
            if (viewType == 1 && (viewHolder instanceof NativeAdViewHolder)) {
                if (this.nativeAds.isEmpty()) {
                    return;
                }
                // The pick is random on each bind, so one ad can fill several rows and a row may
                // show a different ad after rebinding.
                NativeAd nativeAd = (NativeAd) CollectionsKt.random(this.nativeAds, Random.Default);
                ((NativeAdViewHolder) viewHolder).nativeAdView.setNativeAd(nativeAd);
                return;
            }
            return;
        }
        if (viewHolder instanceof AnimalRowViewHolder) {
            Integer num = nativeAdItem.animalId;
            // Rows without an animal id, or with an id AnimalLookup.fromId doesn't know, are left unbound.
            if (num == null) {
                return;
            }
            int animalId = num.intValue();
            Animal animal = AnimalLookup.fromId(animalId);
            if (animal == null) {
                return;
            }
            AnimalRowViewHolder animalRowViewHolder = (AnimalRowViewHolder) viewHolder;
            animalRowViewHolder.bind(animal);
            // Action 0 removes the animal from favorites and action 1 opens its details screen,
            // both handled in FavoriteClickListener.
            animalRowViewHolder.favoriteButton.setOnClickListener(new FavoriteClickListener(this, animalId, 0));
            animalRowViewHolder.detailsButton.setOnClickListener(new FavoriteClickListener(this, animalId, 1));
            // Each animal row in this list is a favorite, so the mark is always set on.
            animalRowViewHolder.setFavorite(true);
            // A new holder is made on each bind, replacing one left from an earlier animal on this
            // recycled view holder.
            animalRowViewHolder.ringtoneSettingHolder = new RingtoneSettingHolder(animalId, 5, this, viewHolder);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            AnimalRowBinding animalRowBinding = AnimalRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new AnimalRowViewHolder(animalRowBinding);
        }
        if (viewType == 1) {
            // Inflated with attachToRoot false; the RecyclerView attaches the view itself.
            View nativeAdLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad, parent, false);
            NativeAdViewForAnimals nativeAdViewForAnimals = (NativeAdViewForAnimals) ViewBindings.findChildViewById(nativeAdLayout, R.id.native_ad_view);
            if (nativeAdViewForAnimals != null) {
                return new NativeAdViewHolder(new NativeAdBinding((ConstraintLayout) nativeAdLayout, nativeAdViewForAnimals));
            }
            // The native_ad layout must contain native_ad_view; without it row creation fails with
            // the resource name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(nativeAdLayout.getResources().getResourceName(R.id.native_ad_view)));
        }
        if (viewType == 2) {
            View loadingLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_placeholder_view, parent, false);
            if (loadingLayout != null) {
                return new PlainViewHolder((FrameLayout) loadingLayout);
            }
            throw new NullPointerException("rootView");
        }
        // Any view type other than 0, 1 and 2 falls through to the plain item layout.
        View placeholderLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.plain_item_view, parent, false);
        if (placeholderLayout != null) {
            return new PlainViewHolder((ConstraintLayout) placeholderLayout);
        }
        throw new NullPointerException("rootView");
    }
}
