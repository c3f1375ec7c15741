/*
 * Turns observer updates for the animal screen into view changes. It rebuilds the category chips,
 * toggles the NEW chip's icon and stroke, adds or removes ad rows in the list adapter, redraws the
 * playing mark from playback state and refills the sound list. Most branches read the fragment's
 * binding and throw an uninitialized-property exception when it is null, so they must run only
 * while the binding is set. The list refill replaces all adapter items and then re-adds native ads
 * and the rewarded placeholder from the ads view model's current values, so it undoes the inserts
 * made by earlier native-ad and rewarded updates.
 */
package app.animal.state;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ads.AdsManager;
import app.ads.list.AnimalRowViewHolder;
import app.ads.list.AdListAdapter;
import app.ads.model.AdItemType;
import app.ads.model.AdListItem;
import app.listing.ListingViewModel;
import app.ads.model.PlayingSound;
import app.analytics.RemoteFlags;
import app.binding.AnimalFragmentBinding;
import app.events.FeatureFlags;
import app.animals.AnimalCategory;
import app.sound.PlaybackState;
import app.util.SynchronizedLazy;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.DisplayUtil;

import solsario.animalsounds.animal.AnimalFragment2;

/**
 * Observer callback for the fragment's data streams. kind says which stream value comes from, and
 * every branch returns Unit. Any kind above 6 treats value as the animal sound list.
 */
public final class FragmentDataHandler implements Function1 {
    /**
     * Read again on every call, so the current binding, adapter and view models are always the
     * ones used.
     */
    public final AnimalFragment2 fragment;
    /**
     * Set at construction, it chooses the branch: 0 category list, 1 NEW badge flag, 2 native ads,
     * 3 rewarded flag, 4 ads show/hide flag, 5 playback state, 6 animal ids.
     */
    public final int kind;

    public FragmentDataHandler(AnimalFragment2 fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // NEW is singled out twice: it gets an icon when its chip is built, and case 1 finds its
        // chip by NEW's index.
        AnimalCategory newCategory = AnimalCategory.NEW;
        Unit unit = Unit.INSTANCE;
        switch (this.kind)
        {
            // An empty or null category list hides the chip strip. Otherwise the chips are rebuilt
            // in list order, so chip i belongs to category i, which case 1 relies on.
            case 0:
            {
                List list = (List) value;
                if (list != null && !list.isEmpty())
                {
                    AnimalFragmentBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clearing all chips first keeps a repeated emission from adding duplicate
                    // chips.
                    binding.chipGroup.removeAllViews();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext())
                    {
                        AnimalCategory category = (AnimalCategory) iterator.next();
                        AnimalFragmentBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Every chip gets its own drawable, created from the same style resource.
                        ChipDrawable chipDrawable = ChipDrawable.createFromAttributes(fragment.requireContext(), null, 0, 2132018035);
                        Chip chip = new Chip(fragment.getContext(), null);
                        chip.setChipDrawable(chipDrawable);
                        chip.setText(category.title);
                        // Only the NEW chip starts with its icon visible, and case 1 later toggles
                        // that icon together with the stroke colour.
                        if (category == newCategory) {
                            chip.setChipIconResource(2131230924);
                            chip.setChipIconVisible(true);
                        }
                        // Each chip holds a listener bound to its own category, so checking a chip
                        // publishes that category.
                        chip.setOnCheckedChangeListener(new AnimalSoundCheckListener(fragment, category));
                        binding2.chipGroup.addView(chip);
                    };
                    AnimalFragmentBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The list is non-empty here, so at least one chip was added and child 0
                    // exists. It is then checked by its view id.
                    View childAt = binding2.chipGroup.getChildAt(0);
                    AnimalFragmentBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int id = childAt.getId();
                    binding3.chipGroup.check(id);
                    AnimalFragmentBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.chipScroll.setVisibility(View.VISIBLE);
                } else {
                    AnimalFragmentBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.chipScroll.setVisibility(View.GONE);
                }return unit;
            }
            // If NEW is missing from the categories, indexOf gives -1, getChildAt(-1) returns null
            // and nothing changes. The same happens when the chips are not built yet.
            case 1:
            {
                // value is unboxed below, so a null value throws.
                Boolean showNewBadge = (Boolean) value;
                List list = (List) fragment.getAnimalViewModel().categories.getValue();
                if (list != null) {
                    int indexOf = list.indexOf(newCategory);
                    AnimalFragmentBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View childAt = binding.chipGroup.getChildAt(indexOf);
                    if (childAt != null) {
                        if (childAt instanceof Chip) {
                            Chip chip = (Chip) childAt;
                            // true shows the icon with one stroke colour and returns early, and
                            // false hides it and switches to the other colour.
                            if (showNewBadge) {
                                chip.setChipIconVisible(true);
                                chip.setChipStrokeColorResource(2131100475);
                                return unit;
                            }
                            chip.setChipIconVisible(false);
                            chip.setChipStrokeColorResource(2131099710);
                        }
                    }
                } return unit;
            }
            // A null native-ad list fails checkNotNull. Otherwise insertion is left to the
            // fragment's addNativeAds.
            case 2:
            {
                List list = (List) value;
                Intrinsics.checkNotNull(list);
                fragment.addNativeAds(list);
                return unit;
            }
            // When the bottom-of-category flag is on, the rewarded flag adds or removes a
            // placeholder row in the adapter. When it is off, the offer button and separator above
            // the list are toggled instead.
            case 3:
            {
                Boolean rewardedLoaded = (Boolean) value;
                // The flag must equal the string "true" exactly. Any other value, including
                // different letter case, takes the rewarded-offer-button branch below.
                boolean rewardedAtBottom = ((RemoteFlags) fragment.remoteFlags.getValue()).getString(FeatureFlags.ENABLE_REWARDED_AD_BOTTOM_OF_CATEGORY).equals("true");
                if (rewardedAtBottom)
                {
                    // A true flag appends a placeholder through the adapter on every such
                    // emission.
                    if (rewardedLoaded)
                    {
                        AdListAdapter adapter = fragment.adapter;
                        if (adapter != null)
                        {
                            adapter.addRewardedAdPlaceholder();
                        }
                    }
                    else
                    {
                        // A false flag removes only the first REWARDED_AD row. For example, items
                        // [sound, sound, REWARDED_AD] give index 2, so row 2 is removed and
                        // reported with notifyItemRemoved(2).
                        AdListAdapter adapter = fragment.adapter;
                        if (adapter != null)
                        {
                            ArrayList items = adapter.items;
                            Iterator iterator = items.iterator();
                            int index = 0;
                            while (true) {
                                if (!iterator.hasNext())
                                {
                                    index = -1;
                                    break;
                                }
                                if (((AdListItem) iterator.next()).type == AdItemType.REWARDED_AD)
                                {
                                    break;
                                }
                                index++;
                            }
                            // With no rewarded row in the list, there is nothing to remove.
                            if (index == -1) {
                                return unit;
                            }
                            else
                            {
                                // The backing list is changed first and the same index is reported
                                // next, which keeps the RecyclerView in step with its data.
                                items.remove(index);
                                adapter.notifyItemRemoved(index); // notify the adapter's observers
                            }
                        }
                    }
                }
                else if (rewardedLoaded) {
                    // With the flag off, value switches between the rewarded-offer button and the
                    // separator, and exactly one of the two is rewardedLoaded.
                    AnimalFragmentBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rewardedOfferButton.setVisibility(View.VISIBLE);
                    AnimalFragmentBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.separator.setVisibility(View.GONE);
                } else {
                    AnimalFragmentBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.rewardedOfferButton.setVisibility(View.GONE);
                    AnimalFragmentBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.separator.setVisibility(View.VISIBLE);
                }return unit;
            }
            // The flag works inverted: false shows the ads in the list and true hides them.
            case 4:
            {
                // value is unboxed directly. With no adapter, this is a no-op.
                if (!(Boolean) value) {
                    AdListAdapter adapter2 = fragment.adapter;
                    if (adapter2 != null) adapter2.showAds();
                } else {
                    AdListAdapter adapter = fragment.adapter;
                    if (adapter != null) adapter.hideAds();
                }
                return unit;
            }
            case 5:
            {
                PlaybackState state = (PlaybackState) value;
                // For example, the first enum constant gives action 1, the second gives 2, any
                // later constant gives 0 and null gives -1. Only actions 1 and 2 do anything.
                int action =
                        state == null ? -1 :
                        state.ordinal() == 0 ? 1 :
                        state.ordinal() == 1 ? 2 :
                        0;
                switch (action)
                {
                    // Action 1 redraws the playing mark on the row at the pending update's adapter
                    // position. A row that is not laid out has no holder and is skipped.
                    // pendingUpdate is kept, so a repeated action 1 redraws the same row.
                    case 1:
                    {
                        PlayingSound pendingUpdate = fragment.getListingViewModel().pendingUpdate;
                        if (pendingUpdate != null)
                        {
                            AnimalFragmentBinding binding5 = fragment.binding;
                            if (binding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView.ViewHolder holder = binding5.recyclerView.findViewHolderForAdapterPosition(pendingUpdate.position);
                            if (holder != null)
                            {
                                try {
                                    ((AnimalRowViewHolder) holder).showPlayingMark(pendingUpdate.payload);
                                } catch (ClassCastException e) { /* Ignore — not an AnimalRowViewHolder or payload is invalid */ }
                            }
                            break;
                        } break;
                    }
                    case 2:
                        // Action 2 clears the playing mark and then the pending update, so a later
                        // action 1 finds nothing to rebind.
                        fragment.clearPlayingMark();
                        fragment.getListingViewModel().pendingUpdate = null;
                }
                return unit;
            }
            case 6:
            {
                List animalIds = (List) value;
                ListingViewModel listingViewModel = fragment.getListingViewModel();
                // A null list throws here, before buildRows is reached.
                Intrinsics.checkNotNull(animalIds);
                listingViewModel.buildRows(animalIds);
                return unit;
            }
            // An empty sound list is treated as still loading, so the progress bar shows and the
            // list hides. isEmpty is called directly on value, so value must not be null.
            default:
            {
                List animalSounds = (List) value;

                if (animalSounds.isEmpty())
                {
                    AnimalFragmentBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressBar.setVisibility(View.VISIBLE);
                    AnimalFragmentBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.recyclerView.setVisibility(View.GONE);
                } else {
                    ArrayList listItems = new ArrayList(animalSounds); // copy into a mutable list
                    Activity activity = fragment.getActivity();
                    SynchronizedLazy remoteLazy = fragment.remoteFlags;
                    // Stays null unless the inline banner is built, and that decides both whether
                    // a banner row is added and whether a load happens at the end.
                    AdView adView = null;
                    // The inline banner is built only when getActivity() returns an activity and the remote
                    // flag reads exactly "true".
                    if (activity != null)
                    {
                        boolean inlineBannerEnabled = ((RemoteFlags) remoteLazy.getValue()).getString(FeatureFlags.FEATURE_INLINE_BANNER_ENABLED).equals("true");
                        if (inlineBannerEnabled)
                        {
                            AdsManager adsManager = (AdsManager) fragment.adsManager.getValue();
                            AnimalFragmentBinding binding3 = fragment.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ConstraintLayout root = binding3.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            adsManager.getClass();
                            AdView banner = new AdView(activity);
                            WindowManager windowManager = activity.getWindowManager();
                            Intrinsics.checkNotNullExpressionValue(windowManager, "getWindowManager(...)");
                            int adWidth = AdsManager.getAdWidth(root, windowManager);
                            AdSize defaultSize = AdSize.BANNER;
                            int orientation = DisplayUtil.heightDp(adsManager.context);
                            AdSize adSize;
                            // Orientation -1 falls back to the fixed size AdSize.INVALID. Otherwise a
                            // size of adWidth by 0 is built and tagged with the orientation.
                            if (orientation == -1) {
                                adSize = AdSize.INVALID;
                            } else {
                                adSize = new AdSize(adWidth, 0);
                                adSize.adaptive = true;
                            }
                            Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationInl\u2026AdaptiveBannerAdSize(...)");
                            banner.setAdSize(adSize);
                            banner.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                            adView = banner;
                        }
                    }
                    if (adView != null)
                    {
                        AdItemType inlineType = AdItemType.INLINE_ADAPTIVE_BANNER;
                        // The banner row is appended after the sound rows unless adFreeView is
                        // exactly TRUE, so null and FALSE both allow it.
                        if (!Intrinsics.areEqual(fragment.getAdsViewModel().adFreeView.getValue(), Boolean.TRUE))
                        {
                            listItems.add(new AdListItem(inlineType, null, false, adView, 6));
                        }
                    }
                    AnimalFragmentBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.progressBar.setVisibility(View.GONE);
                    // The adapter's items are replaced and the whole list is redrawn, which drops
                    // rows added earlier by cases 2 and 3. That is why native ads and the rewarded
                    // placeholder are added again just below.
                    AdListAdapter adapter = fragment.adapter;
                    if (adapter != null)
                    {
                        ArrayList items2 = adapter.items;
                        items2.clear();
                        items2.addAll(listItems);
                        adapter.notifyDataSetChanged(); // notify the adapter's observers
                    }
                    List nativeAds = (List) fragment.getAdsViewModel().nativeAdsView.getValue();
                    if (nativeAds != null) {
                        fragment.addNativeAds(nativeAds);
                    }
                    // The placeholder returns only when rewardedAdReady is exactly TRUE and the
                    // bottom-of-category flag reads "true", the same flag case 3 uses.
                    if (Intrinsics.areEqual(fragment.getAdsViewModel().rewardedAdReady.getValue(), Boolean.TRUE))
                    {
                        boolean rewardedAtBottom = ((RemoteFlags) remoteLazy.getValue()).getString(FeatureFlags.ENABLE_REWARDED_AD_BOTTOM_OF_CATEGORY).equals("true");
                        if (rewardedAtBottom)
                        {
                            AdListAdapter adapter2 = fragment.adapter;
                            if (adapter2 != null) {
                                adapter2.addRewardedAdPlaceholder();
                            }
                        }
                    }
                    AnimalFragmentBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = binding5.recyclerView;
                    // Scrolls back to the top after new data. The scroll is skipped while layout is suppressed,
                    // and only logged when no layout manager is present.
                    recyclerView.smoothScrollToPosition(0);
                    AnimalFragmentBinding binding6 = fragment.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.recyclerView.setVisibility(View.VISIBLE);
                    // The first INLINE_ADAPTIVE_BANNER row is looked up in the adapter's current
                    // items and its AdView is loaded. If there is no such row, the method returns
                    // without loading anything.
                    AdListAdapter adapter3 = fragment.adapter;
                    if (adapter3 != null)
                    {
                        ArrayList items3 = adapter3.items;
                        Iterator iterator2 = items3.iterator();
                        int index2 = 0;
                        while (true) {
                            if (!iterator2.hasNext())
                            {
                                index2 = -1;
                                break;
                            }
                            if (((AdListItem) iterator2.next()).type == AdItemType.INLINE_ADAPTIVE_BANNER)
                            {
                                break;
                            }
                            index2++;
                        }
                        if (index2 == -1) {
                            return unit;
                        }
                        AdView bannerView = ((AdListItem) items3.get(index2)).ad;
                        if (bannerView != null)
                        {
                            AdRequest.Builder builder = new AdRequest.Builder(3);
                            bannerView.loadAd(new AdRequest(builder));
                        }
                    }
                }return unit;
            }
        }
    }
}
