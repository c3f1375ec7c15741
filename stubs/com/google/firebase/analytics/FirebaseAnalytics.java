// Stand-in for Firebase Analytics (served in play-services-measurement-api, but it needs a configured Firebase project and Google's servers, which can't be had here): keeps the collection switch (off at the start, as the manifest says) and, while it is on, the logged events, in memory; resetAnalyticsData drops them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** Off until the app switches it on, as the manifest's collection setting says. */
    public volatile boolean collectionEnabled;
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Drops the analytics data kept so far. */
    public void resetAnalyticsData() {
        synchronized (events) {
            events.clear();
        }
    }

    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            synchronized (events) {
                // Any name is kept; the library drops events with invalid names, such as ones over
                // 40 characters.
                events.add(Pair.create(name, params == null ? null : new Bundle(params)));
            }
        }
    }
}
