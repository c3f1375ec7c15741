package androidx.appcompat.app;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Deferred cleanup for owner. Variant 0 resets and hides mContainerView and delivers any
 * pending destroy callback. Other variants only clear mCurrentShowAnim and request layout.
 */
public final class DeferredCleanup extends ViewPropertyAnimatorListenerAdapter {
    public final WindowDecorActionBar owner;
    public final int variant;

    public DeferredCleanup(WindowDecorActionBar owner, int variant) {
        super();
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(View view) {
        WindowDecorActionBar bar = this.owner;
        switch(variant) {
            case 0: {
                // Translation is reset only when mContentAnimations is set and mContentView is
                // non-null.
                if (bar.mContentAnimations) {
                    View content = bar.mContentView;
                    if (content != null) {
                        content.setTranslationY(0.0F);
                        bar.mContainerView.setTranslationY(0.0F);
                    }
                }
                bar.mContainerView.setVisibility(View.GONE);
                bar.mContainerView.setTransitioning(false);
                bar.mCurrentShowAnim = null;
                // ActionModeWrapper.finish() parks the destroy callback in
                // mDeferredModeDestroyCallback and mDeferredDestroyActionMode. It is delivered here
                // and then cleared, so it fires at most once.
                ActionMode.Callback callback = bar.mDeferredModeDestroyCallback;
                if (callback != null) {
                    callback.onDestroyActionMode(bar.mDeferredDestroyActionMode);
                    bar.mDeferredDestroyActionMode = null;
                    bar.mDeferredModeDestroyCallback = null;
                }
                ActionBarOverlayLayout overlay = bar.mOverlayLayout;
                if (overlay != null) {
                    ViewCompat.requestApplyInsets(overlay);
                }
                return;
            }
            default:
                bar.mCurrentShowAnim = null;
                bar.mContainerView.requestLayout();
                return;
        }
    }
}
