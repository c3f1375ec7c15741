// Stand-in for gms Preconditions (not served), under the build's name Checks: checkNotNull and checkMainThread.
package com.google.android.gms.common.internal;

import android.os.Looper;

public class Checks {
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }

    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) throw new IllegalStateException(message);
    }
}
