/*
 * Runs the ad setup for MainActivity or builds the helpers it needs, depending on kind. Kind 0
 * chains the ad work. Native ads load with ActivityCallback kind 4 collecting each ad and
 * ActivityFactory kind 1 pushing the collected list to the view model. A banner AdView is added to
 * the ad container and is loaded once layout runs. An interstitial is loaded and stored through
 * ActivityCallback kind 2.
 */
package app.ui;

import app.ads.AdsManager;
import app.ads.AdsViewModel;
import app.animal.state.ViewModelFactory;
import com.google.android.gms.ads.AdView;
import app.bindings.MainBinding;
import app.callbacks.IndexedCallback;
import app.date.FirstOpenChecker;
import kotlin.jvm.functions.Function0;
import app.playback.CompletionHandler;
import app.logging.EventReporter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;


import java.util.ArrayList;

import solsario.animalsounds.MainActivity;

/**
 * One Function0 for several MainActivity actions. Kinds 0 and 1 act and return Unit, kinds 2
 * to 5 return a new helper, and any other kind returns an EventReporter.
 */
public final class ActivityFactory implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public ActivityFactory(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0 -> {
                AdsManager adsManager = activity.adHelper;
                // adHelper and binding throw if read before being set, so the throw null after
                // each check never runs.
                if (adsManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                    throw null;
                }
                adsManager.loadNativeAd(
                    3,
                    "YOUR_NATIVE_AD_UNIT_ID",
                    new ActivityCallback(activity, 4),
                    new ActivityFactory(activity, 1)
                );
                // The banner view is created and added before layout, so AdLayoutListener kind 0
                // can load it when the container is first laid out.
                AdView adView = new AdView(activity);
                MainBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.adContainer.addView(adView);
                MainBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The listener is never removed here; AdLayoutListener relies on
                // MainActivity.bannerInitialized to load the banner only once.
                binding2.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(activity, adView, 0));
                AdsManager adsManager2 = activity.adHelper;
                if (adsManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                    throw null;
                }
                adsManager2.loadInterstitialAd(
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    new ActivityCallback(activity, 2)
                );
                return result;
            }
            case 1 -> {
                {
                    AdsViewModel viewModel = activity.getAdsViewModel();
                    // Passes the activity's own list object, the one ActivityCallback kind 4
                    // appends to.
                    ArrayList nativeAds = activity.nativeAds;
                    Intrinsics.checkNotNullParameter(nativeAds, "nativeAds");
                    viewModel.nativeAds.setValue(nativeAds);
                }
                return result;
            }
            case 2 -> {
                // Each call to kinds 2 to 5 builds a new instance; nothing here caches it.
                return new ViewModelFactory(activity);
            }
            case 3 -> {
                return new ReviewPrompt(activity);
            }
            case 4 -> {
                {
                    return new CompletionHandler(activity, new IndexedCallback(activity, 11));
                }
            }
            case 5 -> {
                return new FirstOpenChecker(activity);
            }
            default -> {
                return new EventReporter(activity);
            }
        }
    }
}
