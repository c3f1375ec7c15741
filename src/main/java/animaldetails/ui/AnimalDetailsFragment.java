/*
 * Builds the details screen around lazily created collaborators: the constructor only sets up lazy
 * holders, and each view model, the ad manager and the analytics logger is made on first use.
 * onCreateView() inflates the layout, checks that every required view exists and builds the
 * binding. It then registers the back callback, sets the toolbar and read-more clicks, ties the
 * YouTube player view to the fragment lifecycle and starts the ad manager. onViewCreated() must
 * run after it, because it uses the binding while subscribing to the animal, favorite, ad-free and
 * combined-result LiveData. FullscreenCallback and PlayerListener work through the public fields
 * to share player, fullscreen and back-handling state.
 */
package animaldetails.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.json.JSONObject;

import app.ads.AdsManager;
import app.ads.AdsProvider;
import app.ads.AdsViewModel;
import app.ads.ObserverWrapper;
import analytics.EventLogger;
import androidx.viewbinding.ViewBindings;
import databinding.FragmentAnimalDetailsBinding;
import kotlin.LazyKt;
import functions.FunctionWrapper;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.util.SynchronizedLazy;
import app.animal.state.LazyViewModelSupplier;
import app.animals.Animal;
import app.sound.PlaybackViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import androidx.lifecycle.ViewModelLazy;
import utils.AppUtils;
import androidx.appcompat.app.AppCompatActivity;

import solsario.animalsounds.R;

/**
 * Shows one animal with its text, image, video, similar animals, a native ad, and share and
 * favorite buttons. The binding field is set only after onCreateView() succeeds, and most methods throw
 * UninitializedPropertyAccessException while it is null.
 */
public final class AnimalDetailsFragment extends Fragment {
    /**
     * Null until PlayerListener.onReady() stores the ready player here.
     */
    public YouTubePlayer youTubePlayer;
    /**
     * Set to true and false by FullscreenCallback as the video enters and leaves fullscreen.
     */
    public boolean isFullscreen;
    /**
     * onDestroy() checks it for null, so a failed onCreateView() does not break teardown.
     */
    public FragmentAnimalDetailsBinding binding;
    /**
     * closeScreen() shows it only when it is non-null and the ad-free flag is exactly FALSE.
     */
    public InterstitialAd interstitialAd;
    /**
     * Built on the first getValue() from FragmentInitializer kind 0, which happens in
     * onCreateView() when the host activity is present.
     */
    public final SynchronizedLazy adManager;
    /**
     * An AnimalViewModel whose owner is resolved lazily through ProviderLambda index 3, which
     * returns this fragment.
     */
    public final ViewModelLazy viewModel;
    /**
     * A PlaybackViewModel whose owner comes from ProviderLambda index 4; that index falls to the
     * default branch, which also returns this fragment. onPause() pauses it.
     */
    public final ViewModelLazy mediaViewModel;
    /**
     * All of its producers read from requireActivity(), so it comes from the activity's
     * ViewModelStore, and fragments of the same activity that ask that store get the same
     * instance.
     */
    public final ViewModelLazy adsViewModel;
    /**
     * Created on the first getAnalytics() call, which onResume(), PlayerListener and
     * ActionClickListener all go through.
     */
    public final SynchronizedLazy analytics;
    /**
     * Built once per fragment, with value 1 turning on both the player controls and the fullscreen
     * button.
     */
    public final IFramePlayerOptions playerOptions;
    /**
     * FullscreenCallback turns it on when the video enters fullscreen and off when it leaves.
     */
    public final OnBackPressedCallback onBackPressedCallback;

    /**
     * Nothing here needs a context, activity or view, since each collaborator is produced only on
     * its first getValue(). That matters because the framework constructs fragments before
     * attaching them.
     */
    public AnimalDetailsFragment() {
        FragmentInitializer adManagerInitializer = new FragmentInitializer(this, 0);
        this.adManager = new SynchronizedLazy(adManagerInitializer);
        FragmentInitializer animalViewModelFactory = new FragmentInitializer(this, 2);
        ProviderLambda animalOwnerProvider = new ProviderLambda(this, 3);
        // NONE means no locking, so these owner lazies must be read from a single thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // The owner is not resolved now; the first access runs the ProviderLambda through
        // FunctionWrapper kind 4.
        Lazy animalViewModelOwner = LazyKt.lazy(mode, new FunctionWrapper(animalOwnerProvider, 4));
        KClass animalViewModelKClass = Reflection.getOrCreateKotlinClass(AnimalViewModel.class);
        LazyViewModelSupplier animalViewModelStore = new LazyViewModelSupplier(animalViewModelOwner, 4);
        LazyViewModelSupplier animalViewModelExtras = new LazyViewModelSupplier(animalViewModelOwner, 5);
        // ViewModelLazy takes the class, then the store producer, factory producer and extras
        // producer, so FragmentInitializer kind 2 is the factory here.
        this.viewModel = new ViewModelLazy(animalViewModelKClass, animalViewModelStore, animalViewModelFactory, animalViewModelExtras);

        FragmentInitializer nativeViewModelFactory = new FragmentInitializer(this, 3);
        ProviderLambda nativeOwnerProvider = new ProviderLambda(this, 4);
        // Same pattern as the AnimalViewModel, with FunctionWrapper kind 5 and
        // LazyViewModelSupplier kinds 6 and 7 for store and extras.
        Lazy nativeViewModelOwner = LazyKt.lazy(mode, new FunctionWrapper(nativeOwnerProvider, 5));
        KClass nativeViewModelKClass = Reflection.getOrCreateKotlinClass(PlaybackViewModel.class);
        LazyViewModelSupplier nativeViewModelStore = new LazyViewModelSupplier(nativeViewModelOwner, 6);
        LazyViewModelSupplier nativeViewModelExtras = new LazyViewModelSupplier(nativeViewModelOwner, 7);
        this.mediaViewModel = new ViewModelLazy(nativeViewModelKClass, nativeViewModelStore, nativeViewModelFactory, nativeViewModelExtras);
        KClass adsViewModelKClass = Reflection.getOrCreateKotlinClass(AdsViewModel.class);
        ProviderLambda adsViewModelStore = new ProviderLambda(this, 0);
        ProviderLambda adsViewModelExtras = new ProviderLambda(this, 1);
        ProviderLambda adsViewModelFactory = new ProviderLambda(this, 2);
        // Argument order matches the call above: store from index 0, factory from index 2, extras
        // from index 1. Reading it before the fragment is attached throws IllegalStateException
        // from requireActivity().
        this.adsViewModel = new ViewModelLazy(adsViewModelKClass, adsViewModelStore, adsViewModelFactory, adsViewModelExtras);
        this.analytics = new SynchronizedLazy(new AdsProvider(6));
        IFramePlayerOptions.Builder playerOptionsBuilder = new IFramePlayerOptions.Builder();
        playerOptionsBuilder.controls(1);
        playerOptionsBuilder.fullscreen(1);
        this.playerOptions = playerOptionsBuilder.build();
        // Created with false, and registered with the activity's back dispatcher in onCreateView() when an
        // activity exists.
        this.onBackPressedCallback = new DetailsBackCallback(1, this, false);
    }

    /**
     * Stops the sound when the screen goes to the background.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        // super runs first; getValue() creates the PlaybackViewModel here if nothing has used it
        // yet.
        super.onPause();
        ((PlaybackViewModel) mediaViewModel.getValue()).pause();
    }

    /**
     * Logs a screen view for the current animal and counts in shared preferences how many times a
     * details screen has resumed.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // The LiveData can still be empty on the first resume; then no screen event is sent, and a
        // later resume logs once the animal has loaded.
        Animal animal = (Animal) getViewModel().animal.getValue();
        if (animal != null) {
            String animalName = animal.name();
            if (animalName != null) {
                // For an animal named Owl, the screen name becomes animal_details_Owl; a null name
                // skips the log.
                getAnalytics().logScreen("AnimalDetailsFragment", "animal_details_".concat(animalName));
            }
        }
        Context context = getContext();
        // While detached, getContext() is null and the counter is not touched.
        if (context != null) {
            String key = context.getString(R.string.key_animal_details_entries);
            Intrinsics.checkNotNullExpressionValue(key, "getString(...)");
            SharedPreferences prefs = AppUtils.getPreferences(context);
            // A missing key reads as 0, so the first resume stores 1 and the second 2. The int
            // wraps to Integer.MIN_VALUE after Integer.MAX_VALUE.
            int current = prefs.getInt(key, 0);
            int updated = current + 1;
            String key2 = context.getString(R.string.key_animal_details_entries);
            Intrinsics.checkNotNullExpressionValue(key2, "getString(...)");
            prefs = AppUtils.getPreferences(context);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the next getInt() already sees the new value.
            prefs.edit().putInt(key2, updated).apply();
        }
    }

    /**
     * Connects the views to view-model data. It needs the binding created by onCreateView(), otherwise it
     * throws.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentAnimalDetailsBinding binding = this.binding;
        if (binding == null) {
            // Reached only if onCreateView() did not finish. The call always throws, so the throw
            // null after it is never executed.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each ImageView later added directly into the media view gets adjustViewBounds, keeping
        // its aspect ratio when resized.
        binding.media.setOnHierarchyChangeListener(new ImageAdjustListener());
        // Observers are bound to the view lifecycle, so LiveData drops them when this view is
        // destroyed, and a recreated view gets fresh observers instead of duplicates.
        // DetailsUiUpdater kinds 2 to 5 serve, in order, the animal, favorite, ad-free and
        // combined-result streams.
        getViewModel().animal.observe(getViewLifecycleOwner(), new ObserverWrapper(4, new DetailsUiUpdater(this, 2)));
        getViewModel().favorite.observe(getViewLifecycleOwner(), new ObserverWrapper(4, new DetailsUiUpdater(this, 3)));
        ((AdsViewModel) adsViewModel.getValue()).adFreeView.observe(getViewLifecycleOwner(), new ObserverWrapper(4, new DetailsUiUpdater(this, 4)));
        getViewModel().combinedResult.observe(getViewLifecycleOwner(), new ObserverWrapper(4, new DetailsUiUpdater(this, 5)));
    }

    /**
     * Finishes the host activity and shows the interstitial first when ads are on. With no
     * activity attached, nothing happens at all, not even finish().
     */
    public final void closeScreen() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        AdsViewModel adsViewModel = (AdsViewModel) this.adsViewModel.getValue();
        Boolean adFree = (Boolean) adsViewModel.adFreeView.getValue();
        // areEqual() accepts a null flag, and a null or TRUE flag skips the ad, as does a null
        // interstitialAd.
        if (Intrinsics.areEqual(adFree, Boolean.FALSE)) {
            InterstitialAd interstitial = this.interstitialAd;
            if (interstitial != null) {
                interstitial.show(activity);
            }
        }
        // finish() is called whether or not an ad was shown.
        activity.finish();
    }

    /**
     * The first call creates the AnimalViewModel through the lazy set up in the constructor; later
     * calls return the same instance.
     */
    public final AnimalViewModel getViewModel() {
        return (AnimalViewModel) viewModel.getValue();
    }

    public final EventLogger getAnalytics() {
        return (EventLogger) analytics.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_animal_details, container, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.animalHeaderTitle;
        // findChildViewById() searches the subtree under root and returns null for an absent id,
        // which is what each nested check tests.
        AppCompatTextView headerTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.animalHeaderTitle);
        if (headerTitle != null) {
            missingId = R.id.animalImage;
            AppCompatImageView animalImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.animalImage);
            if (animalImage != null) {
                missingId = R.id.animalImageLabel;
                TextView animalImageLabel = (TextView) ViewBindings.findChildViewById(root, R.id.animalImageLabel);
                if (animalImageLabel != null) {
                    missingId = R.id.animalInfo;
                    AppCompatTextView animalInfo = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.animalInfo);
                    if (animalInfo != null) {
                        missingId = R.id.headerAppBar;
                        AppBarLayout headerBar = (AppBarLayout) ViewBindings.findChildViewById(root, R.id.headerAppBar);
                        if (headerBar != null) {
                            missingId = R.id.title;
                            AppCompatTextView animalTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.title);
                            if (animalTitle != null) {
                                missingId = R.id.infoSeparator;
                                MaterialDivider infoSeparator = (MaterialDivider) ViewBindings.findChildViewById(root, R.id.infoSeparator);
                                if (infoSeparator != null) {
                                    missingId = R.id.install_button;
                                    Button installButton = (Button) ViewBindings.findChildViewById(root, R.id.install_button);
                                    if (installButton != null) {
                                        missingId = R.id.open_button;
                                        Button openButton = (Button) ViewBindings.findChildViewById(root, R.id.open_button);
                                        if (openButton != null) {
                                            missingId = R.id.icon_image;
                                            ShapeableImageView iconImage = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.icon_image);
                                            if (iconImage != null) {
                                                missingId = R.id.ad_choices_button;
                                                MaterialButton adChoicesButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.ad_choices_button);
                                                if (adChoicesButton != null) {
                                                    missingId = R.id.headerRating;
                                                    AppCompatTextView headerRating = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.headerRating);
                                                    if (headerRating != null) {
                                                        missingId = R.id.headerSize;
                                                        AppCompatTextView headerSize = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.headerSize);
                                                        if (headerSize != null) {
                                                            missingId = R.id.headerBarrier;
                                                            Barrier headerBarrier = (Barrier) ViewBindings.findChildViewById(root, R.id.headerBarrier);
                                                            if (headerBarrier != null) {
                                                                missingId = R.id.nativeAdView;
                                                                // This and the ad_container lookup below both expect
                                                                // a NativeAdView under different ids, and both must
                                                                // be present.
                                                                NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(root, R.id.nativeAdView);
                                                                if (nativeAdView != null) {
                                                                    missingId = R.id.nativeAdLabel;
                                                                    TextView nativeAdLabel = (TextView) ViewBindings.findChildViewById(root, R.id.nativeAdLabel);
                                                                    if (nativeAdLabel != null) {
                                                                        missingId = R.id.ad_title;
                                                                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.ad_title);
                                                                        if (title != null) {
                                                                            missingId = R.id.ad_body;
                                                                            AppCompatTextView body = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.ad_body);
                                                                            if (body != null) {
                                                                                missingId = R.id.ad_advertiser;
                                                                                AppCompatTextView advertiser = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.ad_advertiser);
                                                                                if (advertiser != null) {
                                                                                    missingId = R.id.ad_icon;
                                                                                    ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.ad_icon);
                                                                                    if (icon != null) {
                                                                                        missingId = R.id.ad_media;
                                                                                        // MediaView is the Mobile Ads view that displays an
                                                                                        // ad's main image or video.
                                                                                        MediaView media = (MediaView) ViewBindings.findChildViewById(root, R.id.ad_media);
                                                                                        if (media != null) {
                                                                                            missingId = R.id.ad_container;
                                                                                            NativeAdView adContainer = (NativeAdView) ViewBindings.findChildViewById(root, R.id.ad_container);
                                                                                            if (adContainer != null) {
                                                                                                missingId = R.id.ad_stars;
                                                                                                AppCompatTextView stars = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.ad_stars);
                                                                                                if (stars != null) {
                                                                                                    missingId = R.id.ad_action_button;
                                                                                                    MaterialButton adActionButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.ad_action_button);
                                                                                                    if (adActionButton != null) {
                                                                                                        missingId = R.id.ad_gl_start;
                                                                                                        Guideline adGuideline = (Guideline) ViewBindings.findChildViewById(root, R.id.ad_gl_start);
                                                                                                        if (adGuideline != null) {
                                                                                                            missingId = R.id.btn_share;
                                                                                                            Button shareButton = (Button) ViewBindings.findChildViewById(root, R.id.btn_share);
                                                                                                            if (shareButton != null) {
                                                                                                                missingId = R.id.similarAnimalRecyclerView;
                                                                                                                RecyclerView similarList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.similarAnimalRecyclerView);
                                                                                                                if (similarList != null) {
                                                                                                                    missingId = R.id.watch_video_button;
                                                                                                                    Button playButton = (Button) ViewBindings.findChildViewById(root, R.id.watch_video_button);
                                                                                                                    if (playButton != null) {
                                                                                                                        missingId = R.id.watch_video_text;
                                                                                                                        AppCompatTextView watchLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.watch_video_text);
                                                                                                                        if (watchLabel != null) {
                                                                                                                            missingId = R.id.btn_favorite;
                                                                                                                            Button favoriteButton = (Button) ViewBindings.findChildViewById(root, R.id.btn_favorite);
                                                                                                                            if (favoriteButton != null) {
                                                                                                                                missingId = R.id.similar_animals_text;
                                                                                                                                AppCompatTextView similarLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.similar_animals_text);
                                                                                                                                if (similarLabel != null) {
                                                                                                                                    missingId = R.id.share_text;
                                                                                                                                    AppCompatTextView shareLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.share_text);
                                                                                                                                    if (shareLabel != null) {
                                                                                                                                        missingId = R.id.toolbar;
                                                                                                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                                                                                                                                        if (toolbar != null) {
                                                                                                                                            missingId = R.id.favorite_text;
                                                                                                                                            AppCompatTextView favoriteLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.favorite_text);
                                                                                                                                            if (favoriteLabel != null) {
                                                                                                                                                missingId = R.id.image_text;
                                                                                                                                                AppCompatTextView imageLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.image_text);
                                                                                                                                                if (imageLabel != null) {
                                                                                                                                                    missingId = R.id.fullscreen_container;
                                                                                                                                                    FrameLayout fullscreenContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.fullscreen_container);
                                                                                                                                                    if (fullscreenContainer != null) {
                                                                                                                                                        missingId = R.id.youtube_player;
                                                                                                                                                        YouTubePlayerView youtubePlayer = (YouTubePlayerView) ViewBindings.findChildViewById(root, R.id.youtube_player);
                                                                                                                                                        if (youtubePlayer != null) {
                                                                                                                                                            // The layout root must be a CoordinatorLayout, or
                                                                                                                                                            // this cast throws ClassCastException. From here on
                                                                                                                                                            // binding is non-null, which the rest of the setup
                                                                                                                                                            // and onViewCreated() depend on.
                                                                                                                                                            this.binding = new FragmentAnimalDetailsBinding(
                                                                                                                                                                (CoordinatorLayout) root, headerTitle, animalImage,
                                                                                                                                                                animalInfo, headerBar, animalTitle, infoSeparator, installButton, openButton, iconImage,
                                                                                                                                                                adChoicesButton, headerRating, headerSize,
                                                                                                                                                                nativeAdView, title, body, advertiser,
                                                                                                                                                                icon, media, adContainer, stars, adActionButton,
                                                                                                                                                                shareButton, similarList, playButton,
                                                                                                                                                                favoriteButton, toolbar,
                                                                                                                                                                imageLabel, fullscreenContainer, youtubePlayer
                                                                                                                                                            );
                                                                                                                                                            // Without an activity, the back callback is not
                                                                                                                                                            // registered.
                                                                                                                                                            FragmentActivity activity = getActivity();
                                                                                                                                                            if (activity != null) {
                                                                                                                                                                OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                                                                                                                                                                if (onBackPressedDispatcher != null) {
                                                                                                                                                                    OnBackPressedCallback callback = this.onBackPressedCallback;
                                                                                                                                                                    Intrinsics.checkNotNullParameter(callback, "onBackPressedCallback");
                                                                                                                                                                    // Added without a LifecycleOwner, so the dispatcher
                                                                                                                                                                    // keeps the callback beyond this view. It intercepts
                                                                                                                                                                    // back only while enabled.
                                                                                                                                                                    onBackPressedDispatcher.addCallback(callback);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                            FragmentAnimalDetailsBinding toolbarBinding = this.binding;
                                                                                                                                                            // This cannot fail because binding was assigned just
                                                                                                                                                            // above; the later re-reads repeat the same check.
                                                                                                                                                            if (toolbarBinding == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // Toolbar navigation and the read-more button use
                                                                                                                                                            // FavoriteClickListener kinds 1 and 2.
                                                                                                                                                            FavoriteClickListener backClick = new FavoriteClickListener(this, 1);
                                                                                                                                                            toolbarBinding.toolbar.setNavigationOnClickListener(backClick);
                                                                                                                                                            FragmentAnimalDetailsBinding readMoreBinding = this.binding;
                                                                                                                                                            if (readMoreBinding == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            FavoriteClickListener readMoreClick = new FavoriteClickListener(this, 2);
                                                                                                                                                            readMoreBinding.readMoreButton.setOnClickListener(readMoreClick);
                                                                                                                                                            Lifecycle lifecycle = getLifecycle();
                                                                                                                                                            FragmentAnimalDetailsBinding playerBinding = this.binding;
                                                                                                                                                            if (playerBinding == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // Registered on the fragment lifecycle rather than
                                                                                                                                                            // getViewLifecycleOwner(), so the player follows the
                                                                                                                                                            // fragment; onDestroy() also releases it.
                                                                                                                                                            lifecycle.addObserver(playerBinding.youtubePlayer);
                                                                                                                                                            // The host must be an AppCompatActivity, or this
                                                                                                                                                            // cast throws. When it is null, the ad manager is
                                                                                                                                                            // not started.
                                                                                                                                                            AppCompatActivity hostActivity = (AppCompatActivity) getActivity();
                                                                                                                                                            if (hostActivity != null) {
                                                                                                                                                                ((AdsManager) adManager.getValue()).initialize(hostActivity, new FragmentInitializer(this, 1));
                                                                                                                                                            }
                                                                                                                                                            FragmentAnimalDetailsBinding rootBinding = this.binding;
                                                                                                                                                            if (rootBinding == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            CoordinatorLayout rootLayout = rootBinding.root;
                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                                                                                                                            // The returned view becomes this fragment's view and
                                                                                                                                                            // is passed to onViewCreated() next.
                                                                                                                                                            return rootLayout;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName() turns the id into a
        // package:id/name string for the message.
        String missingName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Skips the player call when onCreateView() never created the binding, for example after the missing-view
     * exception, so this method does not throw. super.onDestroy() runs in either case.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        FragmentAnimalDetailsBinding binding = this.binding;
        if (binding != null) {
            // The release happens in onDestroy(), in line with the player's registration on the
            // fragment lifecycle.
            binding.youtubePlayer.release();
        }
        super.onDestroy();
    }
}
