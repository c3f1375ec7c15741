// Stand-in for the Google Mobile Ads fallback ad loader (not served; AdLoader internals), used when building fails: loads nothing.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoader;

public class FallbackAdLoader implements AdLoader.Client {
    public FallbackAdLoader(FallbackDelegate delegate) {
    }

    public void loadAds(Object parcel, int count) {
    }

    public boolean isLoading() {
        return false;
    }
}
