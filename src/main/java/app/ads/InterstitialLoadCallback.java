/*
 * Adapts an interstitial load to a single Function1 that receives the InterstitialAd on success,
 * or null on failure.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends AdLoadCallback {
    public final Function1 listener;

    public InterstitialLoadCallback(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The error detail is dropped, so callers only learn that no ad is available.
        this.listener.invoke(null);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The SDK passes the ad as Object, so it is cast before the null check.
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        this.listener.invoke(interstitialAd);
    }
}
