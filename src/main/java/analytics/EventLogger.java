/*
 * Turns the app's events into Firebase Analytics calls: log sends an event name with one string
 * parameter, and logScreen sends screen_view with screen_class and screen_name.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import firebase.FirebaseAnalyticsProvider;

/**
 * The app's analytics helper: logs the app's events and screen views to Firebase Analytics.
 */
public final class EventLogger {
    /**
     * Fetched once, when this logger is constructed.
     */
    public final FirebaseAnalytics analytics = FirebaseAnalyticsProvider.get();

    public final void log(AnalyticsEvent event) {
        Bundle params = new Bundle();
        params.putString(event.key, event.value);
        analytics.logEvent(event.name, params);
    }

    public final void logScreen(String screenClass, String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_class", screenClass);
        params.putString("screen_name", screenName);
        analytics.logEvent("screen_view", params);
    }
}
