/*
 * Takes results for the animal details fragment and writes them into its view binding or its view
 * model. The kind fixes what the argument must be: 0 an InterstitialAd, 1 a NativeAd, 2 an Animal,
 * 3 a favorite flag, 4 an ad-free flag, and any other value a show-ads flag. Every UI write reads
 * fragment.binding again, so any call made while the binding is unset throws
 * UninitializedPropertyAccessException. Kind 1 finishes by setting the view model's
 * nativeAdLoaded, and kind 4 feeds its adFree. The default kind only switches which ad views are
 * visible.
 */
package animaldetails.ui;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd.Image;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.carousel.MultiBrowseCarouselStrategy;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import androidx.appcompat.content.res.AppCompatResources;

import app.animals.Animal;
import app.animals.AnimalCategory;
import app.animal.CategoryGroup;
import clicks.SimilarAnimalCallback;
import app.category.CategoryLookup;
import databinding.FragmentAnimalDetailsBinding;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsUiUpdater implements Function1 {
    /**
     * Chooses the branch of invoke. The argument's runtime type must match the kind, or the cast
     * at the top of the branch throws ClassCastException.
     */
    public final int kind;
    /**
     * The fragment whose binding, view model, resources and player options every branch works on.
     */
    public final AnimalDetailsFragment fragment;

    public DetailsUiUpdater(AnimalDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // Stored on the fragment for later use. A second result replaces the first.
                InterstitialAd interstitialAd = (InterstitialAd) object;
                this.fragment.interstitialAd = interstitialAd;
                return Unit.INSTANCE;
            }
            case 1: {
                NativeAd ad = (NativeAd) object;
                // A null ad fails here, before any view is touched.
                Intrinsics.checkNotNullParameter(ad, "nativeAd");
                AnimalDetailsFragment fragment = this.fragment;
                // Each later access reads fragment.binding again and repeats the null check, so
                // the whole branch assumes the view stays alive while it runs.
                FragmentAnimalDetailsBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String headline = ad.getHeadline();
                FragmentAnimalDetailsBinding headlineBinding = fragment.binding;
                if (headlineBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This is the large native ad view. Each asset view is registered with it before
                // setNativeAd is called further down, because the Mobile Ads SDK expects the asset
                // views to be in place when the ad is attached.
                NativeAdView nativeAdView = binding.nativeAdView;
                nativeAdView.setHeadlineView(headlineBinding.title);
                FragmentAnimalDetailsBinding current = fragment.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                current.title.setText(headline);
                String body = ad.getBody();
                current = fragment.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                nativeAdView.setBodyView(current.body);
                current = fragment.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                current.body.setText(body);
                current = fragment.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                nativeAdView.setMediaView(current.media);
                // Icon and advertiser are optional in a native ad. Their views are made visible
                // and registered only when the ad supplies them; otherwise those views keep
                // whatever visibility the layout gave them.
                Image icon = ad.getIcon();
                if (icon != null) {
                    current = fragment.binding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    current.icon.setVisibility(View.VISIBLE);
                    current = fragment.binding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    current.icon.setImageDrawable(icon.getDrawable());
                    current = fragment.binding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    nativeAdView.setIconView(current.icon);
                }
                String advertiser = ad.getAdvertiser();
                if (advertiser != null) {
                    current = fragment.binding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    current.advertiser.setVisibility(View.VISIBLE);
                    current = fragment.binding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    current.advertiser.setText(advertiser);
                    current = fragment.binding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    nativeAdView.setAdvertiserView(current.advertiser);
                }
                // The ad is attached only after all of its asset views are registered on this
                // view.
                nativeAdView.setNativeAd(ad);
                FragmentAnimalDetailsBinding smallAdBinding = fragment.binding;
                if (smallAdBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String smallHeadline = ad.getHeadline();
                current = fragment.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatTextView smallHeadlineView = current.smallAdHeadline;
                // The same ad is bound a second time into the small ad container. There it uses a
                // call-to-action button instead of the media and advertiser views.
                NativeAdView smallNativeAdView = smallAdBinding.adContainer;
                smallNativeAdView.setHeadlineView(smallHeadlineView);
                current = fragment.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                current.smallAdHeadline.setText(smallHeadline);
                String smallBody = ad.getBody();
                current = fragment.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                smallNativeAdView.setBodyView(current.smallAdBody);
                current = fragment.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                current.smallAdBody.setText(smallBody);
                // callToAction can be null. TextView.setText then shows empty text on the button.
                String callToAction = ad.getCallToAction();
                current = fragment.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                smallNativeAdView.setCallToActionView(current.adActionButton);
                current = fragment.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                current.adActionButton.setText(callToAction);
                Image smallIcon = ad.getIcon();
                // As in the large view, the small icon is shown only when the ad has one.
                if (smallIcon != null) {
                    current = fragment.binding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    current.smallAdIcon.setVisibility(View.VISIBLE);
                    current = fragment.binding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    current.smallAdIcon.setImageDrawable(smallIcon.getDrawable());
                }
                smallNativeAdView.setNativeAd(ad);
                // A native ad is bound: the view model's combinedResult may now show the ads.
                fragment.getViewModel().nativeAdLoaded.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2: {
                Animal animal = (Animal) object;
                // A null animal fails here, so everything below reads fields of a loaded animal.
                Intrinsics.checkNotNull(animal);
                AnimalDetailsFragment fragment = this.fragment;
                FragmentAnimalDetailsBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Toolbar toolbar = binding.toolbar;
                // nameResId is a string resource id. setTitle resolves it here, and getString
                // resolves it again for the buy button's label.
                int nameResId = animal.nameResId;
                toolbar.setTitle(nameResId);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Uses the first image. An empty imageResIds list throws
                // IndexOutOfBoundsException.
                int imageResId = animal.imageResIds.get(0).intValue();
                binding.animalImage.setImageResource(imageResId);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button buyButton = binding.buyCustomSoundButton;
                // The buy button appears only for animals that have a packageName. Its label is a
                // string resource formatted with the animal's localized name, and its click
                // listener receives both the button and the animal.
                if (animal.packageName == null) {
                    buyButton.setVisibility(View.GONE);
                } else {
                    buyButton.setVisibility(View.VISIBLE);
                    String animalName = fragment.getString(nameResId);
                    Intrinsics.checkNotNullExpressionValue(animalName, "getString(...)");
                    buyButton.setText(fragment.getResources().getString(2131952148, new Object[]{animalName}));
                    buyButton.setOnClickListener(new ActionClickListener(buyButton, 0, animal));
                }
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The five text sections come straight from the animal's fields. detailsText's
                // visibility is left alone here; FavoriteClickListener's default kind reveals it
                // on click.
                binding.summaryText.setText(animal.summary);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.detailsText.setText(animal.details);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.subtitleText.setText(animal.subtitle);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.factsText.setText(animal.facts);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.triviaText.setText(animal.trivia);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The SoundItemClickListener kinds map 2 to learn more, 0 to play sound and 1 to
                // ringtone settings. The favorite button uses FavoriteClickListener kind 0
                // instead, which toggles the stored favorite.
                SoundItemClickListener learnMoreListener = new SoundItemClickListener(fragment, animal, 2);
                binding.learnMoreButton.setOnClickListener(learnMoreListener);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SoundItemClickListener playListener = new SoundItemClickListener(fragment, animal, 0);
                binding.playSoundButton.setOnClickListener(playListener);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FavoriteClickListener favoriteListener = new FavoriteClickListener(fragment, 0);
                binding.favoriteButton.setOnClickListener(favoriteListener);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SoundItemClickListener ringtoneListener = new SoundItemClickListener(fragment, animal, 1);
                binding.ringtoneButton.setOnClickListener(ringtoneListener);
                Integer videoIdResId = animal.videoIdResId;
                // Without a video id resource the player is hidden and never initialized.
                if (videoIdResId == null) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.youtubePlayer.setVisibility(View.GONE);
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Fullscreen changes from the player are routed to FullscreenCallback kind 0
                    // on this fragment.
                    FullscreenCallback fullscreenCallback = new FullscreenCallback(fragment, 0);
                    binding.youtubePlayer.addFullscreenListener(fullscreenCallback);
                    // getString unboxes the Integer id. The resolved string is the video id handed
                    // to PlayerListener.
                    String videoId = fragment.getString(videoIdResId);
                    Intrinsics.checkNotNullExpressionValue(videoId, "getString(...)");
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PlayerListener playerListener = new PlayerListener(fragment, videoId, animal);
                    YouTubePlayerView playerView = binding.youtubePlayer;
                    IFramePlayerOptions playerOptions = fragment.playerOptions;
                    Intrinsics.checkNotNullParameter(playerOptions, "playerOptions");
                    // Manual initialization is allowed only when the view's automatic
                    // initialization is off. If it is on, this throws, and the fullscreen listener
                    // added above stays attached to a player that is never initialized.
                    if (playerView.getEnableAutomaticInitialization()) {
                        throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
                    }
                    // PlayerListener carries the resolved video id and the animal. playerOptions
                    // is the single instance held by the fragment.
                    playerView.initialize(playerListener, true, playerOptions);
                }
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Similar animals are shown in a Material carousel. The code below decides which
                // animals go into it.
                MultiBrowseCarouselStrategy strategy = new MultiBrowseCarouselStrategy();
                CarouselLayoutManager manager = new CarouselLayoutManager(strategy);
                RecyclerView recommendationsList = binding.similarList;
                recommendationsList.setLayoutManager(manager);
                Iterable ecologicalIds = CategoryGroup.ECOLOGICAL_CATEGORY_GROUP.categoryIds;
                Iterable animalCategoryIds = animal.categoryIds;
                // intersect keeps the order of the group's ids, so firstOrNull picks the earliest
                // group id that the animal also has, or null when it has none. Example: group ids
                // [10, 11, 12] and animal ids {12, 3, 11} give 11.
                Integer ecologicalId = (Integer) CollectionsKt.firstOrNull(CollectionsKt.intersect(ecologicalIds, CollectionsKt.toSet(animalCategoryIds)));
                AnimalCategory ecologicalCategory;
                if (ecologicalId != null) {
                    ecologicalCategory = CategoryLookup.fromId(ecologicalId);
                } else {
                    ecologicalCategory = null;
                }
                // Makes the same choice for the dietary group.
                Integer dietaryId = (Integer) CollectionsKt.firstOrNull(CollectionsKt.intersect(CategoryGroup.DIETARY_CATEGORY_GROUP.categoryIds,
                        CollectionsKt.toSet(animalCategoryIds)));
                AnimalCategory dietaryCategory;
                if (dietaryId != null) {
                    dietaryCategory = CategoryLookup.fromId(dietaryId);
                } else {
                    dietaryCategory = null;
                }
                EnumEntries entries = Animal.entries;
                ArrayList candidates = new ArrayList<>();
                for (Object entry : entries) {
                    // Keeps animals that have every chosen id that is not null. filterNotNull
                    // drops a missing category: with only the ecological id 11 found, the required
                    // list is [11], and with both missing it is empty, so every animal passes.
                    if (((Animal) entry).categoryIds
                            .containsAll(ArraysKt.filterNotNull(new Integer[]{ecologicalCategory != null ? Integer.valueOf(ecologicalCategory.id) : null,
                            dietaryCategory != null ? Integer.valueOf(dietaryCategory.id) : null}))) {
                        candidates.add(entry);
                    }
                }
                // Fall back to animals sharing only the ecological category
                if (candidates.isEmpty()) {
                    EnumEntries allEntries = Animal.entries;
                    candidates = new ArrayList<>();
                    for (Object entry : allEntries) {
                        if (CollectionsKt.contains(((Animal) entry).categoryIds, ecologicalCategory != null ? Integer.valueOf(ecologicalCategory.id) : null)) {
                            candidates.add(entry);
                        }
                    }
                }
                ArrayList others = new ArrayList<>();
                Iterator iterator = candidates.iterator();
                // The current animal always passes the filter above, because both ids come from
                // its own categories. It is removed here by id; if it was the only match, the
                // carousel gets an empty list.
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    if (((Animal) entry).id == animal.id) {
                        continue;
                    }
                    others.add(entry);
                }
                // The list is shuffled on every bind, so updates for the same animal can show a
                // different order.
                List shuffled = CollectionsKt.toMutableList(others);
                Collections.shuffle(shuffled);
                // The callback routes taps on a recommended animal back to this fragment. Setting
                // a new adapter replaces any list left from a previous animal.
                AnimalListAdapter adapter = new AnimalListAdapter(0, shuffled);
                adapter.callback = new SimilarAnimalCallback(fragment);
                recommendationsList.setAdapter(adapter);
                return Unit.INSTANCE;
            }
            case 3: {
                // Unboxing throws NullPointerException if the LiveData holds null.
                boolean favorite = (Boolean) object;
                AnimalDetailsFragment fragment = this.fragment;
                // Switches the favorite button's icon between two drawable resources.
                // requireContext throws if the fragment is detached.
                if (favorite) {
                    FragmentAnimalDetailsBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialButton) binding.favoriteButton).setIcon(AppCompatResources.getDrawable(fragment.requireContext(), 2131230897));
                } else {
                    FragmentAnimalDetailsBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialButton) binding.favoriteButton).setIcon(AppCompatResources.getDrawable(fragment.requireContext(), 2131230898));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean value = (Boolean) object;
                AnimalViewModel viewModel = this.fragment.getViewModel();
                // A null flag fails here instead of being stored in adFree.
                Intrinsics.checkNotNull(value);
                // The flag is passed unchanged into the view model's adFree.
                viewModel.adFree.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                // Chooses one of two states: the ad container and native ad view visible with the
                // placeholder gone, or the reverse. Each state sets all three views, so nothing is
                // left over from an earlier call.
                boolean showAds = (Boolean) object;
                AnimalDetailsFragment fragment = this.fragment;
                if (showAds) {
                    FragmentAnimalDetailsBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.adContainer.setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.adPlaceholder.setVisibility(View.GONE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.nativeAdView.setVisibility(View.VISIBLE);
                } else {
                    FragmentAnimalDetailsBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.adContainer.setVisibility(View.GONE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.adPlaceholder.setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.nativeAdView.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
