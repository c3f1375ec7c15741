/*
 * Filters analytics events and listener registrations by origin before passing them to the
 * measurement client. logEvent drops events from excluded origins and events that EventRules
 * rejects, tags one special case, and then forwards the event. registerAnalyticsConnectorListener
 * builds a FiamListener or ClxListener for the matching origin and subscribes it to the client's
 * measurement events. It then remembers that listener in the listeners map, which is the only
 * state shared between calls.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.internal.ClxListener;
import com.google.firebase.analytics.connector.internal.EventRules;
import com.google.firebase.analytics.connector.internal.FiamListener;
import com.google.firebase.analytics.connector.internal.OriginEventListener;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class EventRecorder implements AnalyticsConnector {
    /**
     * Volatile, so a write from one thread is seen by readers on other threads.
     */
    public static volatile EventRecorder instance;
    public final AppMeasurementSdk client;
    /**
     * Maps an origin to its registered FiamListener or ClxListener; only
     * registerAnalyticsConnectorListener fills it.
     */
    public final ConcurrentHashMap listeners;

    public EventRecorder(AppMeasurementSdk client) {
        Preconditions.checkNotNull(client);
        this.client = client;
        this.listeners = new ConcurrentHashMap();
    }

    public final void logEvent(String origin, String name, Bundle bundle) {
        // Events from excluded origins are dropped silently, before any rule check runs.
        if (EventRules.excludedOrigins.contains(origin)) {
            return;
        }
        if (EventRules.allowedEvent(bundle, name) && EventRules.allowedForOrigin(origin, name, bundle)) {
            // Only origin "clx" with event "_ae" gets the extra long "_r" set to 1, and it is
            // written into the caller's own bundle before forwarding.
            if ("clx".equals(origin) && "_ae".equals(name)) {
                bundle.putLong("_r", 1L);
            }
            this.client.logEvent(origin, name, bundle);
        }
    }

    public final AnalyticsConnector.AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnector.AnalyticsConnectorListener subscriber) {
        // A refused origin returns null, the same result as an unsupported one, so callers cannot
        // tell the two apart.
        if (EventRules.excludedOrigins.contains(origin)) {
            return null;
        }
        Object listener = null;
        // only one listener may be registered per non-empty origin
        if (origin.isEmpty() || !this.listeners.containsKey(origin) || this.listeners.get(origin) == null) {
            // Only "fiam" and "clx" produce a listener; any other origin leaves listener null, so
            // nothing is stored and null is returned.
            if ("fiam".equals(origin)) {
                FiamListener fiamListener = new FiamListener();
                listener = fiamListener;
                fiamListener.listener = subscriber;
                this.client.registerOnMeasurementEventListener(new OriginEventListener(listener, 0));
                fiamListener.eventNames = new HashSet();
            } else if ("clx".equals(origin)) {
                ClxListener clxListener = new ClxListener();
                listener = clxListener;
                clxListener.listener = subscriber;
                this.client.registerOnMeasurementEventListener(new OriginEventListener(listener, 1));
            }
        }
        if (listener != null) {
            this.listeners.put(origin, listener);
            // Success returns a new handle; callers test the result for null to detect a refused
            // registration.
            return new AnalyticsConnector.AnalyticsConnectorHandle();
        }
        return null;
    }
}
