package app.ui;

import app.ads.AdContentCallback;
import app.bindings.MainBinding;
import app.functions.Function1;
import app.ads.AdEventDispatcher;
import app.interstitial.Interstitial;
import app.runtime.Intrinsics;
import app.signals.AppEvent;
import app.util.UnitValue;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.gd;

import solsario.animalsounds.MainActivity;

/**
 * Function1 over several MainActivity callbacks. kind picks the handler and p must match that
 * handler's expected type.
 */
public final class ActivityCallback implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        UnitValue result = UnitValue.INSTANCE;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0 -> {
                AppEvent event = (AppEvent) p;
                // Only the event constant with ordinal 1 triggers the dispatcher.
                if (event != null && event.ordinal() == 1) {
                    ((AdEventDispatcher) activity.adEventDispatcher.getValue()).handle();
                }
                return result;
            }
            case 1 -> {
                // Unboxing throws NullPointerException if p is null.
                Boolean shouldHideAds = (Boolean) p;
                if (shouldHideAds) {
                    MainBinding binding = activity.binding;
                    if (binding != null) {
                        ((FrameLayout) binding.adContainer).setVisibility(8);
                        return result;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    MainBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        ((FrameLayout) binding2.adContainer).setVisibility(0);
                        return result;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2 -> {
                Interstitial interstitialAd = (Interstitial) p;
                // Replaces any interstitial stored earlier.
                activity.getNavViewModel().interstitialAd = interstitialAd;
                return result;
            }
            case 3 -> {
                gd rewardedAd = (gd) p;
                Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                AdContentCallback listener = new AdContentCallback(activity, 1);
                // The listener is attached before the ad is published to hasConsent, so observers
                // get it already wired.
                rewardedAd.c.u = listener;
                activity.getNavViewModel().hasConsent.i(rewardedAd);
                return result;
            }
            default -> {
                NativeAd nativeAd = (NativeAd) p;
                Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                // Appends without checking for duplicates. Each call adds one entry.
                activity.nativeAds.add(nativeAd);
                return result;
            }
        }
    }
}
