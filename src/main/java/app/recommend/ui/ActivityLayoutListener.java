/*
 * Starts the banner load only once the banner container has been laid out. Layout callbacks can
 * fire many times, so the activity's initialized flag makes the load happen once. On the first
 * callback it hands the banner view, its container and the window manager to the ads manager.
 */
package app.recommend.ui;

import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.ads.AdsManager;
import com.google.android.gms.ads.AdView;
import kotlin.jvm.internal.Intrinsics;

import solsario.animalsounds.recommends.CategorySpecificAnimalsActivity;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CategorySpecificAnimalsActivity activity;

    public final AdView bannerView;

    public final FrameLayout bannerContainer;

    @Override
    public final void onGlobalLayout() {
        final CategorySpecificAnimalsActivity activity = this.activity;
        // The flag is set before the load starts, so every later layout pass returns at once.
        if (!activity.initialized) {
            activity.initialized = true;
            final AdsManager adsManager = activity.adsManager;
            if (adsManager != null) {
                final WindowManager windowManager = activity.getWindowManager();
                Intrinsics.checkNotNullExpressionValue(windowManager, "getWindowManager(...)");
                adsManager.loadBannerAd("ca-app-pub-0000000000000000/0000000003", this.bannerView, this.bannerContainer, windowManager);
                return;
            }
            // A null ads manager raises an UninitializedPropertyAccessException named adHelper.
            // That call always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("adHelper");
            throw null;
        }
    }

    public ActivityLayoutListener(final CategorySpecificAnimalsActivity activity, final AdView bannerView, final FrameLayout bannerContainer) {
        this.activity = activity;
        this.bannerView = bannerView;
        this.bannerContainer = bannerContainer;
    }
}
