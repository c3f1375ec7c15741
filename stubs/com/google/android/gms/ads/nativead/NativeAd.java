// Stand-in for Google Mobile Ads NativeAd (not served): a plain test ad with a headline, a call to action and a body, and no advertiser, store, icon or rating.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() { return headline; }
    /**
     * Fixed here; the real NativeAd returns the loaded ad's asset, which may be null.
     */
    public String getCallToAction() { return "Open"; }
    public String getBody() { return "Test ad"; }
    public String getAdvertiser() { return null; }
    public String getStore() { return null; }
    public Image getIcon() { return null; }
    public Double getStarRating() { return null; }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An image asset of the ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
