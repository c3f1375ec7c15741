// Stand-in for Google Mobile Ads NativeAdView (not served): a FrameLayout that keeps its asset views and the ad bound to it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public View headlineView, bodyView, callToActionView, iconView, advertiserView, storeView;
    public MediaView mediaView;
    public NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setHeadlineView(View v) { headlineView = v; }
    public void setBodyView(View v) { bodyView = v; }
    public void setCallToActionView(View v) { callToActionView = v; }
    public void setIconView(View v) { iconView = v; }
    public void setAdvertiserView(View v) { advertiserView = v; }
    public void setStoreView(View v) { storeView = v; }
    public void setMediaView(MediaView v) { mediaView = v; }
    /**
     * The real setNativeAd also registers the ad for impression and click tracking; here it is
     * only stored.
     */
    public void setNativeAd(NativeAd ad) { nativeAd = ad; }
}
