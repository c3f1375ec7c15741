// Stand-in for firebase analytics-connector AnalyticsConnector (served in firebase-measurement-connector, whose interface asks for members that the app's copy of its implementation, EventRecorder, doesn't carry): logs events for an origin and registers one listener per origin.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);

    AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener);

    interface AnalyticsConnectorListener {
        void onMessageTriggered(int id, Bundle extras);
    }

    /** What a registration hands back; only the type. */
    final class AnalyticsConnectorHandle {
    }
}
