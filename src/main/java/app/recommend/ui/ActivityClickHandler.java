/*
 * Acts as a click listener with two behaviours chosen by kind. Kind 0 closes the category
 * activity, and any other kind logs a search-bar tap through the activity's lazily obtained event
 * logger.
 */
package app.recommend.ui;

import android.view.View;

import analytics.EventLogger;
import app.events.TapSearchBarEvent;

import solsario.animalsounds.recommends.CategorySpecificAnimalsActivity;

public final class ActivityClickHandler implements View.OnClickListener {

    public final int kind;

    public final CategorySpecificAnimalsActivity activity;

    @Override
    public final void onClick(final View view) {
        final CategorySpecificAnimalsActivity activity = this.activity;
        // Every kind other than 0 takes the logging branch, so kinds 1, 2 and higher all behave
        // the same.
        switch (this.kind) {
            case 0:
                activity.finish();
                break;
            default:
                ((EventLogger) activity.analyticsLogger.getValue()).log(TapSearchBarEvent.TAP_SEARCH_BAR);
                break;
        }
    }

    public ActivityClickHandler(final CategorySpecificAnimalsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
