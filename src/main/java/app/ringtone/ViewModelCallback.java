/*
 * Kotlin function object that receives a loaded ad and stores it on the ringtone fragment, with
 * kind choosing which field is set.
 */
package app.ringtone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ViewModelCallback implements Function1 {
    // 0 stores the loaded interstitial ad, anything else the loaded native ad.
    public final int kind;
    public final RingtoneFragment fragment;

    public ViewModelCallback(RingtoneFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The interstitial value is stored without a check, so a null result clears any
                // earlier ad.
                this.fragment.interstitialAd = (InterstitialAd) obj;
                return Unit.INSTANCE;
            default:
                NativeAd nativeAd = (NativeAd) obj;
                // A native ad must be non-null; a null value throws here, and the previous ad
                // stays in place.
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                this.fragment.nativeAd = nativeAd;
                return Unit.INSTANCE;
        }
    }
}
