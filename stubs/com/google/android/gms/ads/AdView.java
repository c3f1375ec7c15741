// Stand-in for Google Mobile Ads AdView (not served): loadAd shows a plain test banner of the set size.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdRequest request;

    public AdView(Context context) { super(context); }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    /**
     * An unset size gives NullPointerException here; the real AdView throws IllegalStateException,
     * also for an unset ad unit id.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
        removeAllViews();
        TextView ad = new TextView(getContext());
        ad.setText("Test ad");
        // An inline adaptive size (height 0) lets the ad take its own height.
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, adSize.height > 0 ? Math.round(adSize.height * getResources().getDisplayMetrics().density) : LayoutParams.WRAP_CONTENT));
    }
}
