// Stand-in for the analytics-connector event rules (internals, not served): which origins may log through the connector, which events and parameters are the SDK's own, and the origins that may log "_cmp".
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class EventRules {
    /** Origins of the SDK itself, which may not log through the connector. */
    public static final Set<String> excludedOrigins = new HashSet<>(Arrays.asList("auto", "app", "am"));
    private static final List<String> sdkEvents = Arrays.asList("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd");
    private static final List<String> sdkParams = Arrays.asList("_r", "_dbg");

    /** False for an event the SDK logs itself, or parameters that carry the SDK's own keys. */
    public static boolean allowedEvent(Bundle params, String name) {
        if (sdkEvents.contains(name)) {
            return false;
        }
        if (params != null) {
            for (String key : sdkParams) {
                if (params.containsKey(key)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** "_cmp" (campaign) comes only from fcm, fdl or fiam, which it then names in "_cis". */
    public static boolean allowedForOrigin(String origin, String name, Bundle params) {
        if (!"_cmp".equals(name)) {
            return true;
        }
        if (excludedOrigins.contains(origin) || params == null) {
            return false;
        }
        switch (origin) {
            case "fcm":
            case "fdl":
            case "fiam":
                params.putString("_cis", origin + "_integration");
                return true;
            default:
                return false;
        }
    }
}
