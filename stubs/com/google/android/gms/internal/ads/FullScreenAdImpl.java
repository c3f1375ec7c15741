// Stand-in for Google Mobile Ads RewardedAd (not served), under the build's name FullScreenAdImpl: load hands a plain test ad to the callback; show reports shown, grants the reward and reports dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class FullScreenAdImpl {
    public final String adUnitId;
    public FullScreenContentCallback callback;
    public int shows;

    public FullScreenAdImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, LoadRequest request, AdLoadCallback callback) {
        callback.onAdLoaded(new FullScreenAdImpl(adUnitId));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        shows++;
        if (callback != null) callback.onAdShowedFullScreenContent();
        listener.onUserEarnedReward(new RewardItem() {});
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}
