package androidx.appcompat.app;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;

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
        menu.setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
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
            boolean hiddenByApp = bar.mHiddenByApp;
            boolean hiddenBySystem = bar.mHiddenBySystem;
            // If either is set, onDestroyActionMode is not called now. This wrapper and its
            // callback are parked in owner.mDeferredDestroyActionMode and
            // owner.mDeferredModeDestroyCallback, and DeferredCleanup variant 0 calls them later.
            boolean deferCleanup = (hiddenByApp || hiddenBySystem);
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
            bar.mContextView.closeMode();
            bar.mOverlayLayout.setHideOnContentScrollEnabled(bar.mHideOnContentScroll);
            // Cleared last, so invalidate() calls made during the callback still see this as the
            // current mode.
            bar.mActionMode = null;
        }
    }

    @Override
    public final View getCustomView() {
        WeakReference ref = this.customViewRef;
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
        return owner.mContextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return owner.mContextView.getTitle();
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
        return owner.mContextView.isTitleOptional();
    }

    @Override
    public final void setCustomView(View view) {
        owner.mContextView.setCustomView(view);
        this.customViewRef = new WeakReference<>(view);
    }

    @Override
    public final void setSubtitle(int resId) {
        // Looks up the string through owner.mContext's resources, then sets it through
        // setSubtitle(CharSequence).
        setSubtitle(owner.mContext.getResources().getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        owner.mContextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(owner.mContext.getResources().getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        owner.mContextView.setTitle(title);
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
    public final void setTitleOptionalHint(boolean titleOptional) {
        super.setTitleOptionalHint(titleOptional);
        owner.mContextView.setTitleOptional(titleOptional);
    }
}
