/*
 * Forwards a loaded RewardedAd to an activity callback, and ignores load failures.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;

import app.ui.ActivityCallback;

import com.google.android.gms.ads.rewarded.RewardedAd;

import com.google.android.gms.ads.AdLoadCallback;

import kotlin.jvm.internal.Intrinsics;


public final class NativeAdCallback extends AdLoadCallback {
    public final ActivityCallback listener;

    public NativeAdCallback(AdsProvider adsProvider, ActivityCallback activityCallback) {
        this.listener = activityCallback;
    }

    /**
     * The listener is not called here, so it is never told that a load failed.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The SDK hands the ad over as Object, so this cast throws if it is not a RewardedAd.
        RewardedAd ad = (RewardedAd) obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.listener.invoke(ad);
    }
}
