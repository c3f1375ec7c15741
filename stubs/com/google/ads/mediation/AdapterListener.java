// Stand-in for the AdMob mediation adapter's interstitial listener (not served; mediation internals): holds the remote listener.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.InterstitialListener;

public class AdapterListener implements InterstitialListener {
    public Object remoteListener;
}
