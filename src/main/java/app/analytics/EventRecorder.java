package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.p0_2;

import f2.z_2;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import k1.d_2;

import p.j_2;

/**
 * Sends events to the measurement client and keeps listeners by origin, built only for the "fiam"
 * and "clx" origins.
 */
public final class EventRecorder implements b_2 {
    public static volatile EventRecorder instance;
    public final d_2 client;
    public final ConcurrentHashMap listeners;

    public EventRecorder(d_2 client) {
        z_2.h(client);
        this.client = client;
        this.listeners = new ConcurrentHashMap();
    }

    public final void a(String origin, String name, Bundle bundle) {
        if (s3.a_2.c.contains(origin)) {
            return;
        }
        if (s3.a_2.a(bundle, name) && s3.a_2.b(origin, name, bundle)) {
            // The "_r" entry goes into the caller's own Bundle, so the caller sees the added key
            // after this returns.
            if ("clx".equals(origin) && "_ae".equals(name)) {
                bundle.putLong("_r", 1L);
            }
            g0_2 measurementClient = (g0_2) this.client.v;
            measurementClient.getClass();
            measurementClient.f(new p0_2(measurementClient, origin, name, bundle, true));
        }
    }

    /**
     * Returns null for an excluded origin, an origin that already has a listener, or any origin
     * other than "fiam" and "clx".
     */
    public final p.a_2 b(String appId, j_2 subscriber) {
        if (s3.a_2.c.contains(appId)) {
            return null;
        }
        Object listener = null;
        // only one listener may be registered per non-empty origin
        if (appId.isEmpty() || !this.listeners.containsKey(appId) || this.listeners.get(appId) == null) {
            if ("fiam".equals(appId)) {
                j_2 fiamListener = new j_2(6, false);
                listener = fiamListener;
                fiamListener.w = subscriber;
                this.client.x(new s3.b_2(listener, 0));
                fiamListener.v = new HashSet();
            } else if ("clx".equals(appId)) {
                a4.c_2 clxListener = new a4.c_2();
                listener = clxListener;
                clxListener.u = subscriber;
                this.client.x(new s3.b_2(listener, 1));
            }
        }
        // Only the two origins above build a listener, so every other origin stores nothing here.
        if (listener != null) {
            this.listeners.put(appId, listener);
            return new p.a_2(3);
        }
        return null;
    }
}
