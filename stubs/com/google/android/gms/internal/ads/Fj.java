// Stand-in for Google Mobile Ads NativeAd.Image (not served), under the build's name Fj: w holds the Drawable.
package com.google.android.gms.internal.ads;

public class Fj {
    public final Object w;

    public Fj(Object drawable) {
        this.w = drawable;
    }
}
