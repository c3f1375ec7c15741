// Stand-in for the Google Mobile Ads display helper (not served; AdSize internals): the screen height in dp, -1 without a context.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtil {
    public static int heightDp(Context context) {
        if (context == null) return -1;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(metrics.heightPixels / metrics.density);
    }
}
