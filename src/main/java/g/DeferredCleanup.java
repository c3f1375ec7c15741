package g;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import animaldetails.ui.AdContainerBinding;
import Q.S_2;

import java.util.WeakHashMap;

/**
 * Deferred cleanup for owner. Variant 0 resets and hides f_3 and delivers any pending destroy
 * callback. Other variants only clear v and request layout.
 */
public final class DeferredCleanup extends a.a_2 {
    public final I_2 owner;
    public final int variant;

    public DeferredCleanup(I_2 owner, int variant) {
        super();
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void a() {
        I_2 bar = this.owner;
        switch(variant) {
            case 0: {
                // Translation is reset only when q is set and i is non-null.
                if (bar.q) {
                    View content = bar.i;
                    if (content != null) {
                        content.setTranslationY(0.0F);
                        bar.f_3.setTranslationY(0.0F);
                    }
                }
                // 8 is View.GONE.
                bar.f_3.setVisibility(8);
                bar.f_3.setTransitioning(false);
                bar.v = null;
                // ActionModeWrapper.a() parks the destroy callback in m and l. It is delivered
                // here and then cleared, so it fires at most once.
                AdContainerBinding callback = bar.m;
                if (callback != null) {
                    callback.onModeDestroyed(bar.l);
                    bar.l = null;
                    bar.m = null;
                }
                ActionBarOverlayLayout overlay = bar.e;
                if (overlay != null) {
                    WeakHashMap viewCache = S_2.a;
                    Q.D_2.c(overlay);
                }
                return;
            }
            default:
                bar.v = null;
                bar.f_3.requestLayout();
                return;
        }
    }
}
