/*
 * Loads a banner ad into an activity's ad container the first time a layout pass runs. Kind 0
 * serves MainActivity and any other kind serves AnimalDetailsActivity. The listener stays
 * registered, so each branch uses a boolean flag on its activity to load only once. The activity's
 * ad helper, ad container and window manager are passed along with the AdView the listener was
 * built with.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.AdsManager;
import com.google.android.gms.ads.AdView;
import app.bindings.MainBinding;
import views.ContentLayoutHolder;
import kotlin.jvm.internal.Intrinsics;

import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import solsario.animalsounds.MainActivity;
import solsario.animalsounds.animal_details.AnimalDetailsActivity;

public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AppCompatActivity owner;
    public final AdView adView;
    public final int kind;

    public AdLayoutListener(AppCompatActivity owner, AdView adView, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.adView = adView;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0 -> {
                // The cast throws ClassCastException unless the owner is a MainActivity; the
                // default branch likewise needs an AnimalDetailsActivity.
                MainActivity activity = (MainActivity) this.owner;
                // onGlobalLayout fires on every layout pass. Because the flag is set before
                // anything else, later passes skip this block, and a throw below leaves the flag
                // true, so the banner is not tried again.
                if (!activity.bannerInitialized) {
                    activity.bannerInitialized = true;
                    AdsManager adsManager = activity.adHelper;
                    if (adsManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                        throw null;
                    }
                    MainBinding binding = activity.binding;
                    if (binding != null) {
                        FrameLayout adContainer = binding.adContainer;
                        WindowManager windowManager = activity.getWindowManager();
                        Intrinsics.checkNotNullExpressionValue(windowManager, "getWindowManager(...)");
                        // This runs inside a layout callback, so the container has already been
                        // through a layout pass when it is handed over.
                        adsManager.loadBannerAd(
                                "YOUR_MAIN_BANNER_AD_UNIT_ID", this.adView, adContainer, windowManager);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
            default -> {
                AnimalDetailsActivity activity = (AnimalDetailsActivity) this.owner;
                // Same one-time guard as kind 0, using the details activity's own flag.
                if (!activity.initialized) {
                    activity.initialized = true;
                    // The AdsManager comes from adsManager's value rather than a field,
                    // and this branch does not null-check it.
                    AdsManager adsManager = (AdsManager) activity.adsManager.getValue();
                    ContentLayoutHolder binding = activity.contentLayout;
                    if (binding != null) {
                        FrameLayout adContainer = binding.layoutAdView;
                        WindowManager windowManager = activity.getWindowManager();
                        Intrinsics.checkNotNullExpressionValue(windowManager, "getWindowManager(...)");
                        adsManager.loadBannerAd(
                                "YOUR_DETAILS_BANNER_AD_UNIT_ID", this.adView, adContainer, windowManager);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
    }
}
