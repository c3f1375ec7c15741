// Stand-in for the analytics-connector measurement-event listeners (internals, not served), by kind: 0 tells a FiamListener of its watched events (id 2), 1 tells a ClxListener of every event with an origin (id 3).
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class OriginEventListener implements AppMeasurementSdk.OnEventListener {
    public final Object owner;
    public final int kind;

    public OriginEventListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        if (kind == 0) {
            FiamListener fiam = (FiamListener) owner;
            if (fiam.eventNames != null && fiam.eventNames.contains(name)) {
                Bundle extras = new Bundle();
                extras.putString("events", name);
                fiam.listener.onMessageTriggered(2, extras);
            }
        } else if (origin != null) {
            Bundle extras = new Bundle();
            extras.putString("name", name);
            extras.putLong("timestampInMillis", timestampInMillis);
            extras.putBundle("params", params);
            ((ClxListener) owner).listener.onMessageTriggered(3, extras);
        }
    }
}
