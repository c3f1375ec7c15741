// Stand-in for the analytics-connector listener of the "clx" origin (internals, not served): the connector listener that every event goes to.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class ClxListener {
    public AnalyticsConnector.AnalyticsConnectorListener listener;
}
