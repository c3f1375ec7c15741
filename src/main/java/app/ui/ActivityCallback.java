/*
 * A single Function1 that MainActivity passes as a callback, where kind picks how the argument is
 * handled: a playback state, an ad-free flag, an interstitial ad, a rewarded ad or a native ad.
 * Each branch casts the argument to the type its kind expects. It then acts on the activity's
 * binding, its ad view model or its native ad list, and returns Unit.
 */
package app.ui;

import app.playback.CompletionHandler;
import app.bindings.MainBinding;
import kotlin.jvm.functions.Function1;
import app.ads.AdEventDispatcher;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;
import app.sound.PlaybackState;
import kotlin.Unit;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import solsario.animalsounds.MainActivity;

public final class ActivityCallback implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        Unit result = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0 -> {
                PlaybackState state = (PlaybackState) p;
                // Only STOPPED (ordinal 1) runs the completion handler.
                if (state != null && state.ordinal() == 1) {
                    ((CompletionHandler) activity.completionHandlerLazy.getValue()).onFinished();
                }
                return result;
            }
            case 1 -> {
                // Unboxing a null flag throws a NullPointerException; true hides the ad container
                // and false shows it.
                Boolean adFree = (Boolean) p;
                if (adFree) {
                    MainBinding binding = activity.binding;
                    if (binding != null) {
                        binding.adContainer.setVisibility(View.GONE);
                        return result;
                    }
                    // Reached only while binding is still null; this call throws, so the throw
                    // null after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    MainBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        binding2.adContainer.setVisibility(View.VISIBLE);
                        return result;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2 -> {
                InterstitialAd interstitialAd = (InterstitialAd) p;
                // The interstitial ad is stored as a plain field with no listener attached, unlike
                // the rewarded ad in kind 3.
                activity.getAdsViewModel().interstitialAd = interstitialAd;
                return result;
            }
            case 3 -> {
                RewardedAd rewardedAd = (RewardedAd) p;
                Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                AdEventDispatcher listener = new AdEventDispatcher(activity, 1);
                // The listener is attached before the ad is published to rewardedAd, so observers
                // get it already wired.
                rewardedAd.setFullScreenContentCallback(listener);
                activity.getAdsViewModel().rewardedAd.setValue(rewardedAd);
                return result;
            }
            // Kind 4 and any other kind append a native ad; the list reaches the view model only
            // later, through ActivityFactory kind 1.
            default -> {
                NativeAd nativeAd = (NativeAd) p;
                Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                activity.nativeAds.add(nativeAd);
                return result;
            }
        }
    }
}
