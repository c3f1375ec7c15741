// Stand-in for the analytics-connector event rules (internals, not served): the stand-in has no rules of its own, so no origin is excluded and every event passes.
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

import java.util.Collections;
import java.util.Set;

public final class EventRules {
    public static final Set<String> excludedOrigins = Collections.emptySet();

    public static boolean allowedEvent(Bundle params, String name) {
        return true;
    }

    public static boolean allowedForOrigin(String origin, String name, Bundle params) {
        return true;
    }
}
