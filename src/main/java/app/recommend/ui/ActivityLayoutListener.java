package app.recommend.ui;

import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.ads.AdsManager;
import com.google.android.gms.ads.AdView;
import kotlin.jvm.internal.Intrinsics;

import solsario.animalsounds.recommends.CategorySpecificAnimalsActivity;

/**
 * Layout listener that loads the banner only once, on the first completed layout pass.
 */
public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CategorySpecificAnimalsActivity activity;

    public final AdView helper;

    public final FrameLayout layout;

    @Override
    public final void onGlobalLayout() {
        final CategorySpecificAnimalsActivity activity = this.activity;
        // The flag is set before loading, so later passes skip the load even if this one throws.
        if (!activity.initialized) {
            activity.initialized = true;
            final AdsManager adHelper = activity.adsManager;
            if (adHelper != null) {
                // The window manager is passed to the banner load together with the banner view
                // and its container.
                final WindowManager windowManager = activity.getWindowManager();
                Intrinsics.checkNotNullExpressionValue(windowManager, "getWindowManager(...)");
                adHelper.loadBannerAd("ca-app-pub-0000000000000000/0000000003", this.helper, this.layout, windowManager);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adHelper");
            throw null;
        }
    }

    public ActivityLayoutListener(final CategorySpecificAnimalsActivity activity, final AdView helper, final FrameLayout layout) {
        this.activity = activity;
        this.helper = helper;
        this.layout = layout;
    }
}
