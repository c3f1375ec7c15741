// Stand-in for the analytics-connector listener of the "fiam" origin (internals, not served): the connector listener and the event names it watches.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.Set;

public final class FiamListener {
    public Set<String> eventNames;
    public AnalyticsConnector.AnalyticsConnectorListener listener;
}
