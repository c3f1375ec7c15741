package g;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import animaldetails.ui.AdContainerBinding;

import java.lang.ref.WeakReference;

/**
 * Action mode around a menu and callback. a() and h() act only while owner.k is this instance.
 */
public final class ActionModeWrapper extends k.a_2 implements l.j_2 {
    public final Context context;
    public final I_2 owner;
    public final l.l_2 menu;
    public AdContainerBinding callback;
    public WeakReference customViewRef;

    public ActionModeWrapper(I_2 owner, Context context, AdContainerBinding callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        l.l_2 menu = new l.l_2(context);
        menu.l = 1;
        this.menu = menu;
        this.menu.e = this;
    }

    @Override
    public final void a() {
        final I_2 bar = owner;
        // A wrapper that is no longer owner.k does nothing.
        if (bar.k != this) {
            return;
        } else {
            boolean firstHidden = bar.r;
            boolean secondHidden = bar.s;
            // If r or s is set, onModeDestroyed is not called now. This wrapper and its callback
            // are parked in owner.l and owner.m, and DeferredCleanup variant 0 calls them later.
            boolean deferCleanup = (firstHidden || secondHidden);
            if (!deferCleanup) {
                callback.onModeDestroyed(this);
            } else {
                bar.l = this;
                bar.m = callback;
            }
            // With callback null, d() returns false and o() returns early from now on.
            callback = null;
            bar.L(false);
            ActionBarContextView cv = bar.h;
            if (cv.E == null) {
                cv.e();
            }
            bar.e.setHideOnContentScrollEnabled(bar.x);
            // Cleared last, so h() calls made during the callback still see this as the current
            // mode.
            bar.k = null;
        }
    }

    @Override
    public final View b() {
        WeakReference ref;
        ref = this.customViewRef;
        // Returns null if no custom view was set or the view has been collected. The weak
        // reference keeps this wrapper from holding the view alive.
        return ref != null? (View)ref.get() : null;
    }

    @Override
    public final l.l_2 c() {
        return menu;
    }

    @Override
    public final boolean d(l.l_2 menu, MenuItem item) {
        boolean handled;
        AdContainerBinding current = callback;
        // After a() has cleared the callback, every item reports unhandled.
        if(current != null) {
            handled = ((U0.h)current.value).t(this, item);
        } else 
            handled = false;
        return handled;
    }

    @Override
    public final MenuInflater e() {
        return new k.h(context);
    }

    @Override
    public final CharSequence f() {
        CharSequence sequence = owner.h.getSubtitle();
        return sequence;
    }

    @Override
    public final CharSequence g() {
        CharSequence sequence = owner.h.getTitle();
        return sequence;
    }

    @Override
    public final void h() {
        if (owner.k != this) {
            return;
        } else {
            l.l_2 menu = this.menu;
            menu.w();
            // finally makes sure menu.v() runs after w() even if onModePrepared throws.
            try {
                callback.onModePrepared(this, menu);
            } finally {
                menu.v();
            }
        }
    }

    @Override
    public final boolean i() {
        boolean m = owner.h.M;
        return m;
    }

    @Override
    public final void j(View inputView1) {
        owner.h.setCustomView(inputView1);
        this.customViewRef = new WeakReference<>(inputView1);
    }

    @Override
    public final void k(int i) {
        // Looks up the string through owner.c's resources, then sets it through l().
        String string = owner.c.getResources().getString(i);
        l(string);
    }

    @Override
    public final void l(CharSequence charS) {
        owner.h.setSubtitle(charS);
    }

    @Override
    public final void m(int i) {
        String string = owner.c.getResources().getString(i);
        n(string);
    }

    @Override
    public final void n(CharSequence charS) {
        owner.h.setTitle(charS);
    }

    @Override
    public final void o(l.l_2 menu) {
        // Does nothing once a() has cleared the callback. Otherwise it prepares again through h()
        // and then calls the presenter's n().
        if (callback == null) {
            return;
        } else {
            h();
            m.l_2 menuPresenter = owner.h.x;
            if (menuPresenter != null) {
                menuPresenter.n();
            }
        }
    }

    @Override
    public final void p(boolean z) {
        this.v = z;
        owner.h.setTitleOptional(z);
    }
}
