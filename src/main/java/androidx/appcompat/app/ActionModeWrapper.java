package androidx.appcompat.app;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

/**
 * Action mode around a menu and callback. finish() and invalidate() act only while
 * owner.mActionMode is this instance.
 */
public final class ActionModeWrapper extends ActionMode implements MenuBuilder.Callback {
    public final Context context;
    public final WindowDecorActionBar owner;
    public final MenuBuilder menu;
    public ActionMode.Callback callback;
    public WeakReference customViewRef;

    public ActionModeWrapper(WindowDecorActionBar owner, Context context, ActionMode.Callback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        MenuBuilder menu = new MenuBuilder(context);
        menu.setDefaultShowAsAction(1);
        this.menu = menu;
        this.menu.setCallback(this);
    }

    @Override
    public final void finish() {
        final WindowDecorActionBar bar = owner;
        // A wrapper that is no longer owner.mActionMode does nothing.
        if (bar.mActionMode != (Object) this) {
            return;
        } else {
            boolean firstHidden = bar.mHiddenByApp;
            boolean secondHidden = bar.mHiddenBySystem;
            // If either is set, onDestroyActionMode is not called now. This wrapper and its
            // callback are parked in owner.mDeferredDestroyActionMode and
            // owner.mDeferredModeDestroyCallback, and DeferredCleanup variant 0 calls them later.
            boolean deferCleanup = (firstHidden || secondHidden);
            if (!deferCleanup) {
                callback.onDestroyActionMode(this);
            } else {
                bar.mDeferredDestroyActionMode = this;
                bar.mDeferredModeDestroyCallback = callback;
            }
            // With callback null, onMenuItemSelected() returns false and onMenuModeChange() returns
            // early from now on.
            callback = null;
            bar.animateToMode(false);
            ActionBarContextView cv = bar.mContextView;
            cv.closeMode();
            bar.mOverlayLayout.setHideOnContentScrollEnabled(bar.mHideOnContentScroll);
            // Cleared last, so invalidate() calls made during the callback still see this as the
            // current mode.
            bar.mActionMode = null;
        }
    }

    @Override
    public final View getCustomView() {
        WeakReference ref;
        ref = this.customViewRef;
        // Returns null if no custom view was set or the view has been collected. The weak
        // reference keeps this wrapper from holding the view alive.
        return ref != null? (View)ref.get() : null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return menu;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        boolean handled;
        ActionMode.Callback current = callback;
        // After finish() has cleared the callback, every item reports unhandled.
        if(current != null) {
            handled = current.onActionItemClicked(this, item);
        } else 
            handled = false;
        return handled;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new SupportMenuInflater(context);
    }

    @Override
    public final CharSequence getSubtitle() {
        CharSequence sequence = owner.mContextView.getSubtitle();
        return sequence;
    }

    @Override
    public final CharSequence getTitle() {
        CharSequence sequence = owner.mContextView.getTitle();
        return sequence;
    }

    @Override
    public final void invalidate() {
        if (owner.mActionMode != (Object) this) {
            return;
        } else {
            MenuBuilder menu = this.menu;
            menu.stopDispatchingItemsChanged();
            // finally makes sure dispatching restarts even if onPrepareActionMode throws.
            try {
                callback.onPrepareActionMode(this, menu);
            } finally {
                menu.startDispatchingItemsChanged();
            }
        }
    }

    @Override
    public final boolean isTitleOptional() {
        boolean m = owner.mContextView.isTitleOptional();
        return m;
    }

    @Override
    public final void setCustomView(View inputView1) {
        owner.mContextView.setCustomView(inputView1);
        this.customViewRef = new WeakReference<>(inputView1);
    }

    @Override
    public final void setSubtitle(int i) {
        // Looks up the string through owner.mContext's resources, then sets it through
        // setSubtitle(CharSequence).
        String string = owner.mContext.getResources().getString(i);
        setSubtitle(string);
    }

    @Override
    public final void setSubtitle(CharSequence charS) {
        owner.mContextView.setSubtitle(charS);
    }

    @Override
    public final void setTitle(int i) {
        String string = owner.mContext.getResources().getString(i);
        setTitle(string);
    }

    @Override
    public final void setTitle(CharSequence charS) {
        owner.mContextView.setTitle(charS);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        // Does nothing once finish() has cleared the callback. Otherwise it prepares again through
        // invalidate() and then shows the overflow menu.
        if (callback == null) {
            return;
        } else {
            invalidate();
            owner.mContextView.showOverflowMenu();
        }
    }

    @Override
    public final void setTitleOptionalHint(boolean z) {
        super.setTitleOptionalHint(z);
        owner.mContextView.setTitleOptional(z);
    }
}
