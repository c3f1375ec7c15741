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
    public final MutableLiveData canShowAds = new MutableLiveData();
    /**
     * Each View field is the same object as its backing field, so writes through either one are
     * shared.
     */
    public final MutableLiveData canShowAdsView = canShowAds;
    public final MutableLiveData hasConsent = new MutableLiveData();
    public final MutableLiveData hasConsentView = hasConsent;
    public final MutableLiveData adsEnabled = new MutableLiveData();
    public final MutableLiveData adsEnabledView = adsEnabled;
    public final MediatorLiveData mediator;

    public AdsViewModel() {
        MediatorLiveData liveData = new MediatorLiveData();
        // Both sources feed one mediator, and each handler overwrites its value, so the latest
        // change from either source decides it.
        liveData.addSource(hasConsentView, new ObserverWrapper(0, new ConsentStateHandler(this, liveData, 0)));
        liveData.addSource(adsEnabledView, new ObserverWrapper(0, new ConsentStateHandler(this, liveData, 1)));
        mediator = liveData;
    }

    public final void showInterstitial(AppCompatActivity activity) {
        // No interstitial is shown while adsEnabled is TRUE. Null or FALSE allow it.
        if (Intrinsics.areEqual(this.adsEnabled.getValue(), Boolean.TRUE)) {
            return;
        }
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            // This callback clears interstitialAd after dismissal or a show failure.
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
