package app.ads;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Recomputes the mediator value when one of its sources changes. Kind 0 handles the hasConsent
 * source, and any other kind handles adsEnabled.
 */
public final class ConsentStateHandler implements Function1 {
    public final int kind;
    public final AdsViewModel manager;
    public final MediatorLiveData liveData;

    public ConsentStateHandler(AdsViewModel adsViewModel, MediatorLiveData liveData, int kind) {
        this.kind = kind;
        this.manager = adsViewModel;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                RewardedAd ad = (RewardedAd) obj;
                MutableLiveData target = this.liveData;
                // TRUE only when an ad is present and adsEnabled is exactly FALSE. A null
                // adsEnabled counts as not FALSE.
                if (ad == null || !Intrinsics.areEqual(this.manager.adsEnabled.getValue(), Boolean.FALSE)) {
                    target.setValue(Boolean.FALSE);
                } else {
                    target.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean bool = (Boolean) obj;
                MutableLiveData target = this.liveData;
                // TRUE only when hasConsent holds a value and the new flag is false.
                if (this.manager.hasConsent.getValue() == null || bool.booleanValue()) {
                    target.setValue(Boolean.FALSE);
                } else {
                    target.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
