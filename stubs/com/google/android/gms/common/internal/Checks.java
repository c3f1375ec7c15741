// Stand-in for gms Preconditions under the build's name Checks: checkNotNull and checkMainThread. (The real class is served in play-services-basement; the callers keep this name because renaming them would pass the kept-lines limit.)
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
