// Stand-in for Google Mobile Ads NativeAd (not served): a plain test ad; d/c/b/a/h/e/g are the build's names of getHeadline/getCallToAction/getBody/getAdvertiser/getStore/getIcon/getStarRating.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.Fj;

public class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String d() { return headline; }
    public String c() { return "Open"; }
    public String b() { return "Test ad"; }
    public String a() { return null; }
    public String h() { return null; }
    public Fj e() { return null; }
    public Double g() { return null; }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
