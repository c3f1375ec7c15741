// Stand-in for the AdMob mediation adapter's interstitial listener (not served; mediation internals): holds the remote listener.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class AdapterListener implements MediationInterstitialListener {
    public Object remoteListener;
}
