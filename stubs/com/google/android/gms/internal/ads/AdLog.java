// Stand-in for the Google Mobile Ads internal logger (not served): writes to android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdLog {
    public static void debug(String msg) { Log.d("Ads", msg); }
    public static void warn(String msg, Throwable t) { Log.w("Ads", msg, t); }
    public static void warnRemote(String msg, Throwable t) { Log.w("Ads", msg, t); }
    public static void error(String msg, Throwable t) { Log.e("Ads", msg, t); }
}
