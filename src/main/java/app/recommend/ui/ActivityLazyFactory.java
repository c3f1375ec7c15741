/*
 * Backs several lazy values and startup actions of the category activity, one per kind. Kind 1
 * wires up the ads. It starts a native-ad load whose per-ad callback appends to the activity's
 * adList and whose kind 0 callback publishes that list to the ads view model. It then adds a
 * banner view that loads on first layout, and requests an interstitial that ends up stored in the
 * ads view model. The other kinds each build a new helper object tied to the activity on every
 * call.
 */
package app.recommend.ui;

import android.widget.FrameLayout;

import java.util.ArrayList;

import app.ads.AdsManager;
import app.ads.AdsViewModel;
import app.animal.state.ViewModelFactory;
import com.google.android.gms.ads.AdView;
import app.callbacks.IndexedCallback;
import app.date.FirstOpenChecker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.playback.CompletionHandler;
import app.ui.ReviewPrompt;
import kotlin.jvm.internal.Intrinsics;

import solsario.animalsounds.R;
import solsario.animalsounds.recommends.CategorySpecificAnimalsActivity;

public final class ActivityLazyFactory implements Function0 {

    public final int kind;

    public final CategorySpecificAnimalsActivity activity;

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final CategorySpecificAnimalsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                final AdsViewModel adsViewModel = (AdsViewModel) activity.adsViewModel.getValue();
                final ArrayList adList = activity.adList;

                // Kind 0 is handed to loadNativeAd in kind 1, next to ActivityValueHandler kind 3,
                // which appends each ad to adList. This pushes that list to the view model.
                Intrinsics.checkNotNullParameter(adList, "nativeAds");
                adsViewModel.nativeAds.setValue(adList);
                return unit;
            case 1:

                final AdsManager adsManager = activity.adsManager;
                if (adsManager != null) {
                    // Both callbacks are new objects over the same activity, so the per-ad appends
                    // and the final publish touch the same adList.
                    adsManager.loadNativeAd(3, "ca-app-pub-0000000000000000/0000000001", new ActivityValueHandler(activity, 3), new ActivityLazyFactory(activity, 0));
                    final FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.banner_container);
                    // Without a banner_container view, neither the banner nor the interstitial is
                    // set up, but the native-ad load above has already started.
                    if (frameLayout != null) {
                        final AdView bannerView = new AdView(activity);
                        frameLayout.addView(bannerView);
                        // The banner is not loaded here; ActivityLayoutListener loads it on the
                        // container's first global layout.
                        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ActivityLayoutListener(activity, bannerView, frameLayout));
                        // The ads manager is read again here, and a null value at this point also
                        // ends in the adHelper exception.
                        final AdsManager currentAdsManager = activity.adsManager;
                        if (currentAdsManager != null) {
                            currentAdsManager.loadInterstitialAd("ca-app-pub-0000000000000000/0000000002", new ActivityValueHandler(activity, 2));
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                            throw null;
                        }
                    }
                    break;
                }
                // A null adsManager is reported as uninitialized and ends in a throw.
                Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                throw null;
            case 2:
                return new ViewModelFactory(activity);
            case 3:
                return new ReviewPrompt(activity);
            case 4:
                return new CompletionHandler(activity, new IndexedCallback(activity, 16));
            // Every kind above 4 returns a new FirstOpenChecker.
            default:
                return new FirstOpenChecker(activity);
        }
        // Kind 1 returns Unit here.
        return unit;
    }

    public ActivityLazyFactory(final CategorySpecificAnimalsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
