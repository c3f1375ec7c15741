package animaldetails.ui;

import android.graphics.drawable.Drawable;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Fj;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.animal.Animal;
import app.animal.AnimalCategory;
import app.animal.CategoryGroup;
import app.callbacks.FragmentCallback;
import app.category.CategoryLookup;
import app.databinding.AnimalDetailsBinding;

/**
 * Callback whose kind picks what it applies to the fragment. 0 stores the interstitial, 1 binds
 * the native ad, 2 fills the screen for an animal, 3 swaps the favorite icon, 4 copies a
 * visibility flag to the view model, and any other value switches between the ads and the
 * placeholder.
 */
public final class DetailsUiUpdater implements C4.l_2 {
    public final int kind;
    public final AnimalDetailsFragment fragment;

    public DetailsUiUpdater(AnimalDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object object) {
        switch (this.kind) {
            case 0: {
                O1.a_2 interstitialAd = (O1.a_2) object;
                // The interstitial is only stored here, and whatever reads fragment.interstitialAd
                // decides when it is shown.
                this.fragment.interstitialAd = interstitialAd;
                return r4.k_2.a;
            }
            case 1: {
                NativeAd ad = (NativeAd) object;
                D4.i_2.e(ad, "nativeAd");
                // fragment.binding is re-read before each view access and throws if it is null.
                // This must therefore run while the fragment's view exists.
                AnimalDetailsFragment fragment = this.fragment;
                AnimalDetailsBinding binding = fragment.binding;
                if (binding == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                String headline = ad.d();
                AnimalDetailsBinding headlineBinding = fragment.binding;
                if (headlineBinding == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                // Each asset view is registered on the NativeAdView before setNativeAd is called.
                // Moving setNativeAd earlier would bind the ad before those views are known.
                NativeAdView nativeAdView = binding.nativeAdView;
                nativeAdView.setHeadlineView(headlineBinding.nativeAdHeadline);
                AnimalDetailsBinding current = fragment.binding;
                if (current == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                current.nativeAdHeadline.setText(headline);
                String body = ad.b();
                current = fragment.binding;
                if (current == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                nativeAdView.setBodyView(current.nativeAdBody);
                current = fragment.binding;
                if (current == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                current.nativeAdBody.setText(body);
                current = fragment.binding;
                if (current == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                nativeAdView.setMediaView(current.nativeAdMedia);
                // Icon and advertiser are optional. When either is null, its view keeps its layout
                // visibility and is not registered.
                Fj icon = ad.e();
                if (icon != null) {
                    current = fragment.binding;
                    if (current == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    current.nativeAdIcon.setVisibility(0);
                    current = fragment.binding;
                    if (current == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    current.nativeAdIcon.setImageDrawable((Drawable) icon.w);
                    current = fragment.binding;
                    if (current == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    nativeAdView.setIconView(current.nativeAdIcon);
                }
                String advertiser = ad.a();
                if (advertiser != null) {
                    current = fragment.binding;
                    if (current == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    current.nativeAdAdvertiser.setVisibility(0);
                    current = fragment.binding;
                    if (current == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    current.nativeAdAdvertiser.setText(advertiser);
                    current = fragment.binding;
                    if (current == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    nativeAdView.setAdvertiserView(current.nativeAdAdvertiser);
                }
                // The same NativeAd is bound to both the full view and the small view. The small
                // view also registers a call-to-action view.
                nativeAdView.setNativeAd(ad);
                AnimalDetailsBinding smallAdBinding = fragment.binding;
                if (smallAdBinding == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                String smallHeadline = ad.d();
                current = fragment.binding;
                if (current == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                AppCompatTextView smallHeadlineView = current.smallAdHeadline;
                NativeAdView smallNativeAdView = smallAdBinding.smallNativeAdView;
                smallNativeAdView.setHeadlineView(smallHeadlineView);
                current = fragment.binding;
                if (current == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                current.smallAdHeadline.setText(smallHeadline);
                String smallBody = ad.b();
                current = fragment.binding;
                if (current == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                smallNativeAdView.setBodyView(current.smallAdBody);
                current = fragment.binding;
                if (current == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                current.smallAdBody.setText(smallBody);
                String callToAction = ad.c();
                current = fragment.binding;
                if (current == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                smallNativeAdView.setCallToActionView(current.smallAdCallToAction);
                current = fragment.binding;
                if (current == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                current.smallAdCallToAction.setText(callToAction);
                Fj smallIcon = ad.e();
                if (smallIcon != null) {
                    current = fragment.binding;
                    if (current == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    current.smallAdIcon.setVisibility(0);
                    current = fragment.binding;
                    if (current == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    current.smallAdIcon.setImageDrawable((Drawable) smallIcon.w);
                }
                smallNativeAdView.setNativeAd(ad);
                return r4.k_2.a;
            }
            case 2: {
                Animal animal = (Animal) object;
                // The first entry of imageResIds is required, so an animal with no images throws
                // at this step.
                D4.i_2.b(animal);
                AnimalDetailsFragment fragment = this.fragment;
                AnimalDetailsBinding binding = fragment.binding;
                if (binding == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                Toolbar toolbar = binding.toolbar;
                int nameResId = animal.nameResId;
                toolbar.setTitle(nameResId);
                binding = fragment.binding;
                if (binding == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                int imageResId = ((Number) animal.imageResIds.get(0)).intValue();
                binding.animalImage.setImageResource(imageResId);
                binding = fragment.binding;
                if (binding == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                Button buyButton = binding.buyCustomSoundButton;
                // With no custom sound the buy button is set gone. Otherwise its label is
                // formatted with the animal's name, and its click handler receives this animal.
                if (animal.customSound == null) {
                    buyButton.setVisibility(8);
                } else {
                    buyButton.setVisibility(0);
                    String animalName = fragment.n(nameResId);
                    D4.i_2.d(animalName, "getString(...)");
                    buyButton.setText(fragment.m().getString(2131952148, new Object[]{animalName}));
                    buyButton.setOnClickListener(new ActionClickListener(buyButton, 0, animal));
                }
                binding = fragment.binding;
                if (binding == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                binding.summaryText.setText(animal.summary);
                binding = fragment.binding;
                if (binding == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                binding.detailsText.setText(animal.details);
                binding = fragment.binding;
                if (binding == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                binding.subtitleText.setText(animal.subtitle);
                binding = fragment.binding;
                if (binding == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                binding.factsText.setText(animal.facts);
                binding = fragment.binding;
                if (binding == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                binding.triviaText.setText(animal.trivia);
                binding = fragment.binding;
                if (binding == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                // Each call replaces all four button listeners, so a new animal value rebinds them
                // to that animal.
                SoundItemClickListener learnMoreListener = new SoundItemClickListener(fragment, animal, 2);
                binding.learnMoreButton.setOnClickListener(learnMoreListener);
                binding = fragment.binding;
                if (binding == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                SoundItemClickListener playListener = new SoundItemClickListener(fragment, animal, 0);
                binding.playSoundButton.setOnClickListener(playListener);
                binding = fragment.binding;
                if (binding == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                FavoriteClickListener favoriteListener = new FavoriteClickListener(fragment, 0);
                binding.favoriteButton.setOnClickListener(favoriteListener);
                binding = fragment.binding;
                if (binding == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                SoundItemClickListener ringtoneListener = new SoundItemClickListener(fragment, animal, 1);
                binding.ringtoneButton.setOnClickListener(ringtoneListener);
                Integer videoIdResId = animal.videoIdResId;
                // With no video id the player is set gone. With an id, the fullscreen callback is
                // added first, and then manual initialisation throws if the view is also set to
                // initialise itself.
                if (videoIdResId == null) {
                    binding = fragment.binding;
                    if (binding == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    binding.youtubePlayerView.setVisibility(8);
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    FullscreenCallback fullscreenCallback = new FullscreenCallback(fragment, 0);
                    binding.youtubePlayerView.u.add(fullscreenCallback);
                    String videoId = fragment.n(videoIdResId);
                    D4.i_2.d(videoId, "getString(...)");
                    binding = fragment.binding;
                    if (binding == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    PlayerListener playerListener = new PlayerListener(fragment, videoId, animal);
                    YouTubePlayerView playerView = binding.youtubePlayerView;
                    n4.a_2 playerOptions = fragment.playerOptions;
                    D4.i_2.e(playerOptions, "playerOptions");
                    if (playerView.w) {
                        throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
                    }
                    playerView.v.b(playerListener, true, playerOptions);
                }
                binding = fragment.binding;
                if (binding == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                L2.r_2 strategy = new L2.r_2();
                CarouselLayoutManager manager = new CarouselLayoutManager(strategy);
                RecyclerView recommendationsList = binding.recommendationsList;
                recommendationsList.setLayoutManager(manager);
                Animal.Companion.getClass();
                Iterable ecologicalIds = (Iterable) CategoryGroup.ECOLOGICAL_CATEGORY_GROUP.categoryIds;
                Iterable animalCategoryIds = (Iterable) animal.categoryIds;
                Integer ecologicalId = (Integer) s4.g_2.f0(s4.g_2.h0(ecologicalIds, s4.g_2.w0(animalCategoryIds)));
                CategoryLookup lookup = AnimalCategory.LOOKUP;
                AnimalCategory ecologicalCategory;
                // Either category id may be missing, and a missing id leaves its category null.
                if (ecologicalId != null) {
                    int id = ecologicalId;
                    lookup.getClass();
                    ecologicalCategory = CategoryLookup.fromId(id);
                } else {
                    ecologicalCategory = null;
                }
                Integer dietaryId = (Integer) s4.g_2.f0(s4.g_2.h0((Iterable) CategoryGroup.DIETARY_CATEGORY_GROUP.categoryIds,
                        s4.g_2.w0(animalCategoryIds)));
                AnimalCategory dietaryCategory;
                if (dietaryId != null) {
                    int id = dietaryId;
                    lookup.getClass();
                    dietaryCategory = CategoryLookup.fromId(id);
                } else {
                    dietaryCategory = null;
                }
                s4.c_2 entries = Animal.entries;
                ArrayList list = new ArrayList<>();
                // Candidates must carry both category ids. If none do, the list is rebuilt from
                // animals that carry the ecological id alone.
                for (Object entry : entries) {
                    if (((Collection) ((Animal) entry).categoryIds)
                            .containsAll((Collection) s4.h.W(new Integer[]{ecologicalCategory != null ? Integer.valueOf(ecologicalCategory.id) : null,
                            dietaryCategory != null ? Integer.valueOf(dietaryCategory.id) : null}))) {
                        list.add(entry);
                    }
                }
                // Fall back to animals sharing only the ecological category
                if (list.isEmpty()) {
                    s4.c_2 allEntries = Animal.entries;
                    list = new ArrayList<>();
                    for (Object entry : allEntries) {
                        if (s4.g_2.b0((Iterable) ((Animal) entry).categoryIds, ecologicalCategory != null ? Integer.valueOf(ecologicalCategory.id) : null)) {
                            list.add(entry);
                        }
                    }
                }
                ArrayList others = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    // The current animal is removed by id after both passes, so it is never
                    // recommended to itself. The remaining list may be empty.
                    if (((Animal) entry).id == animal.id) {
                        continue;
                    }
                    others.add(entry);
                }
                List shuffled = s4.g_2.v0(others);
                // The order is shuffled on every bind, so the carousel order changes each time an
                // animal value arrives.
                Collections.shuffle(shuffled);
                AnimalListAdapter adapter = new AnimalListAdapter(0, shuffled);
                adapter.itemClickListener = new FragmentCallback(fragment, 15);
                recommendationsList.setAdapter(adapter);
                return r4.k_2.a;
            }
            case 3: {
                // Unboxing means a null Boolean throws NullPointerException here. TRUE and FALSE
                // each pick a different drawable.
                boolean favorite = (Boolean) object;
                AnimalDetailsFragment fragment = this.fragment;
                if (favorite) {
                    AnimalDetailsBinding binding = fragment.binding;
                    if (binding == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    ((MaterialButton) binding.favoriteButton).setIcon(D3.u0_2.w(fragment.O(), 2131230897));
                } else {
                    AnimalDetailsBinding binding = fragment.binding;
                    if (binding == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    ((MaterialButton) binding.favoriteButton).setIcon(D3.u0_2.w(fragment.O(), 2131230898));
                }
                return r4.k_2.a;
            }
            case 4: {
                Boolean value = (Boolean) object;
                AnimalViewModel viewModel = this.fragment.getViewModel();
                D4.i_2.b(value);
                // The flag is passed unchanged into the view model's visibilityState.
                viewModel.visibilityState.i(value);
                return r4.k_2.a;
            }
            default: {
                // Unboxing means null throws here. TRUE shows both native ad views and hides the
                // placeholder, and FALSE does the reverse, so the placeholder and the ads are
                // never visible together.
                boolean showAds = (Boolean) object;
                AnimalDetailsFragment fragment = this.fragment;
                if (showAds) {
                    AnimalDetailsBinding binding = fragment.binding;
                    if (binding == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    binding.smallNativeAdView.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    binding.adPlaceholder.setVisibility(8);
                    binding = fragment.binding;
                    if (binding == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    binding.nativeAdView.setVisibility(0);
                } else {
                    AnimalDetailsBinding binding = fragment.binding;
                    if (binding == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    binding.smallNativeAdView.setVisibility(8);
                    binding = fragment.binding;
                    if (binding == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    binding.adPlaceholder.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    binding.nativeAdView.setVisibility(8);
                }
                return r4.k_2.a;
            }
        }
    }
}
