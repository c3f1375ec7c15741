/*
 * Holds the ad state that screens observe: the loaded interstitial, native and rewarded ads, the
 * ad-free flag and a derived readiness value. rewardedAdReady is a mediator that is recomputed
 * whenever the rewarded ad or the ad-free flag changes. showInterstitial uses the stored
 * interstitial, which the dispatcher clears on dismissal or on a failed show.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class AdsViewModel extends ViewModel {
    public InterstitialAd interstitialAd;
    public AdsListener listener;
    public final MutableLiveData nativeAds = new MutableLiveData();
    /**
     * Each View field is the same instance as its backing field, so observers and writers share
     * one LiveData.
     */
    public final MutableLiveData nativeAdsView = nativeAds;
    public final MutableLiveData rewardedAd = new MutableLiveData();
    public final MutableLiveData rewardedAdView = rewardedAd;
    public final MutableLiveData adFree = new MutableLiveData();
    public final MutableLiveData adFreeView = adFree;
    public final MediatorLiveData rewardedAdReady;

    public AdsViewModel() {
        MediatorLiveData liveData = new MediatorLiveData();
        // Each source gets its own handler kind, and both handlers write into the same mediator.
        liveData.addSource(rewardedAdView, new ObserverWrapper(0, new RewardedAdReadyHandler(this, liveData, 0)));
        liveData.addSource(adFreeView, new ObserverWrapper(0, new RewardedAdReadyHandler(this, liveData, 1)));
        rewardedAdReady = liveData;
    }

    public final void showInterstitial(AppCompatActivity activity) {
        // No interstitial is shown while adFree is TRUE. Null or FALSE allow it.
        if (Intrinsics.areEqual(this.adFree.getValue(), Boolean.TRUE)) {
            return;
        }
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            // Kind 0 clears interstitialAd after dismissal or a failed show, so later calls report
            // not ready until a new ad is stored.
            ad.setFullScreenContentCallback(new AdEventDispatcher(this, 0));
            InterstitialAd currentAd = this.interstitialAd;
            if (currentAd != null) {
                currentAd.show(activity);
            }
        } else {
            AdsListener adsListener = this.listener;
            if (adsListener != null) {
                adsListener.onAdNotReady();
            }
        }
    }
}
