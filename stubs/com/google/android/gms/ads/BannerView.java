// Stand-in for Google Mobile Ads AdView (not served), under the build's name BannerView: loadAd shows a plain test banner of the set size.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerView extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;
    public LoadRequest request;

    public BannerView(Context context) { super(context); }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setAdSize(BannerSize adSize) { this.adSize = adSize; }

    public void loadAd(LoadRequest request) {
        this.request = request;
        removeAllViews();
        TextView ad = new TextView(getContext());
        ad.setText("Test ad");
        // An inline adaptive size (height 0) lets the ad take its own height.
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, adSize.height > 0 ? Math.round(adSize.height * getResources().getDisplayMetrics().density) : LayoutParams.WRAP_CONTENT));
    }
}
