/*
 * Holds an Android Context for analytics work; the class does nothing else with it.
 */
package analytics;

import android.content.Context;

/** The analytics side of the privacy choices; the consent sheet's view model keeps it. */
public final class AnalyticsTracker {
    public final Context context;

    public AnalyticsTracker(Context context) {
        this.context = context;
    }
}
