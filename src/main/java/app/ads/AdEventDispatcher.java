/*
 * Turns the ad SDK's full-screen content callbacks into app actions, picking the action by the
 * integer kind and the target given at construction. Each override switches on kind and casts
 * target, so the kind and target pairing set in a constructor decides which branch runs and which
 * cast must succeed. Kinds without a branch in a callback do nothing there, except on dismissal,
 * where every kind outside 0 to 2 runs the target as a Function0.
 */
package app.ads;

import com.google.ads.mediation.AdapterListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.internal.ads.AdLog;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.RemoteAdapterListener;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import solsario.animalsounds.MainActivity;

/**
 * Reactions depend on kind. Kind 0 clears the view model's interstitial, 1 clears the rewarded ad
 * on MainActivity, 2 forwards to a remote adapter listener, and 3 runs a Function0. The target's
 * type must match the kind, or the casts throw.
 */
public final class AdEventDispatcher extends FullScreenContentCallback {
    /**
     * Selects the branch in every callback and never changes after construction.
     */
    public final int kind;
    public final Object target;

    public AdEventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdClicked() {
        switch (this.kind) {
            // Only kind 3 reacts to clicks. Its Function0 is shared with impressions, dismissals
            // and show failures, so the same function can run several times for one ad.
            case 3:
                ((Function0) this.target).invoke();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((AdsViewModel) obj).interstitialAd = null;
                return;
            case 1: {
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.getAdsViewModel().rewardedAd.setValue(null);
                // Runs after the rewarded ad is cleared, so a fresh native ad is requested once
                // the full-screen ad is gone.
                mainActivity.loadNativeAd();
                return;
            }
            case 2: {
                AdapterListener adapterListener = (AdapterListener) obj;
                // Throws when called off the main thread, so the remote close notification is only
                // sent from the UI thread.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    ((RemoteAdapterListener) adapterListener.remoteListener).onAdClosed();
                } catch (RemoteException e) {
                    // A remote failure is logged and swallowed, and the dismissal still completes
                    // normally.
                    AdLog.warnRemote("#007 Could not call remote method.", e);
                }
                return;
            }
            // Reached by kind 3 and by any kind above 3 or below 0, so the target must be a
            // Function0 for all of these.
            default:
                ((Function0) obj).invoke();
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((AdsViewModel) obj).interstitialAd = null;
                return;
            case 1: {
                ((MainActivity) obj).getAdsViewModel().rewardedAd.setValue(null);
                return;
            }
            case 3:
                ((Function0) obj).invoke();
                return;
            // Kind 2 ignores show failures, so the remote listener hears nothing of them.
            default:
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 3:
                ((Function0) this.target).invoke();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (this.kind) {
            // Only kind 2 reacts to the ad opening. This mirrors the close notification sent on
            // dismissal.
            case 2: {
                AdapterListener adapterListener = (AdapterListener) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((RemoteAdapterListener) adapterListener.remoteListener).onAdOpened();
                } catch (RemoteException e) {
                    AdLog.warnRemote("#007 Could not call remote method.", e);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Fixes kind 2 with the listener as target, so only the remote-listener branches apply. The
     * adapter argument is not kept.
     */
    public AdEventDispatcher(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.kind = 2;
        this.target = listener;
    }
}
