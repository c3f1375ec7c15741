/*
 * Answers the ad layer's not-ready signal with a debug log line under the Ads tag. No retry or
 * other action follows.
 */
package callback;

import android.util.Log;

import app.ads.AdsListener;

/**
 * The AdsListener of MainActivity (kind 11) and CategorySpecificAnimalsActivity (kind 18):
 * showInterstitial found no interstitial loaded, which is only logged.
 */
public final class ErrorCallback implements AdsListener {
    public final Object owner;
    public final int kind;

    public ErrorCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdNotReady() {
        Log.d("Ads", "The interstitial ad wasn't ready yet.");
    }
}
