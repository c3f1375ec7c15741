// Stand-in for the analytics-connector measurement-event listeners (internals, not served), by kind: 0 passes a FiamListener the events it watches, 1 passes a ClxListener every event; the kind goes along as the message id.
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
                fiam.listener.onMessageTriggered(kind, params);
            }
        } else {
            ((ClxListener) owner).listener.onMessageTriggered(kind, params);
        }
    }
}
