/*
 * Keeps a MediatorLiveData at TRUE only while a rewarded ad is loaded and the user is not ad-free.
 * There is one instance per source: kind says which value arrives, and the other value is read
 * from the view model.
 */
package app.ads;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Recomputes the mediator value when one of its sources changes. Kind 0 handles the rewardedAd
 * source, and any other kind handles adFree.
 */
public final class RewardedAdReadyHandler implements Function1 {
    public final int kind;
    public final AdsViewModel viewModel;
    /**
     * setValue is called on every source change, even when the result is unchanged, and LiveData
     * notifies observers each time.
     */
    public final MediatorLiveData liveData;

    public RewardedAdReadyHandler(AdsViewModel adsViewModel, MediatorLiveData liveData, int kind) {
        this.kind = kind;
        this.viewModel = adsViewModel;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                RewardedAd ad = (RewardedAd) obj;
                MutableLiveData target = this.liveData;
                // TRUE only when an ad is present and adFree is exactly FALSE. A null
                // adFree counts as not FALSE.
                if (ad == null || !Intrinsics.areEqual(this.viewModel.adFree.getValue(), Boolean.FALSE)) {
                    // setValue must run on the main thread, so both sources must emit there.
                    target.setValue(Boolean.FALSE);
                } else {
                    target.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean adFree = (Boolean) obj;
                MutableLiveData target = this.liveData;
                // TRUE only when rewardedAd holds a value and the new flag is false.
                if (this.viewModel.rewardedAd.getValue() == null || adFree.booleanValue()) {
                    target.setValue(Boolean.FALSE);
                } else {
                    target.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
