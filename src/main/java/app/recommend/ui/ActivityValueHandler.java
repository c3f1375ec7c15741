/*
 * Acts on single values for the category activity, by kind: a playback state, an ads-hidden flag,
 * a loaded interstitial or a loaded native ad. Kind 2 and the default kind are the ad-load
 * callbacks that ActivityLazyFactory wires up. Each stores its ad where the activity's ads view
 * model or adList holds it.
 */
package app.recommend.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.AdsViewModel;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.Unit;
import app.playback.CompletionHandler;
import kotlin.jvm.internal.Intrinsics;
import app.sound.PlaybackState;

import solsario.animalsounds.R;
import solsario.animalsounds.recommends.CategorySpecificAnimalsActivity;

public final class ActivityValueHandler implements Function1 {

    public final int kind;

    public final CategorySpecificAnimalsActivity activity;

    @Override
    public final Object invoke(final Object value) {
        final Unit unit = Unit.INSTANCE;
        final CategorySpecificAnimalsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                final PlaybackState state = (PlaybackState) value;
                // Only the state whose ordinal is 1 calls the completion handler. Null and every
                // other state are ignored, so reordering the PlaybackState constants would change
                // what triggers it.
                if (state != null && state.ordinal() == 1) {
                    ((CompletionHandler) activity.completionHandler.getValue()).onFinished();
                }
                return unit;
            case 1:
                final Boolean hidden = (Boolean) value;
                final View bannerContainer = (FrameLayout) activity.findViewById(R.id.banner_container);
                if (bannerContainer != null) {
                    // True hides the container with GONE, so it takes no space; false makes it
                    // visible again. A null value would fail when it is unboxed.
                    bannerContainer.setVisibility(hidden.booleanValue() ? View.GONE : View.VISIBLE);
                }
                return unit;
            case 2:
                final InterstitialAd loadedInterstitialAd = (InterstitialAd) value;
                ((AdsViewModel) activity.adsViewModel.getValue()).interstitialAd = loadedInterstitialAd;
                return unit;
            default:
                final NativeAd nativeAd = (NativeAd) value;
                Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                // Ads are appended in arrival order, and ActivityLazyFactory kind 0 later
                // publishes the whole list.
                activity.adList.add(nativeAd);
                return unit;
        }
    }

    public ActivityValueHandler(final CategorySpecificAnimalsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
