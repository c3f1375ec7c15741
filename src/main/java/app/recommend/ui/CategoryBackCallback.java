/*
 * Back-press callback bound to one category activity: while enabled, a back press finishes that
 * activity. The enabled flag goes straight to OnBackPressedCallback, which the dispatcher consults
 * before routing a press here.
 */
package app.recommend.ui;

import androidx.activity.OnBackPressedCallback;

import solsario.animalsounds.recommends.CategorySpecificAnimalsActivity;

/** The category screen's back handler: the back key closes the screen. */
public final class CategoryBackCallback extends OnBackPressedCallback {
    public final CategorySpecificAnimalsActivity activity;

    public CategoryBackCallback(int kind, CategorySpecificAnimalsActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
