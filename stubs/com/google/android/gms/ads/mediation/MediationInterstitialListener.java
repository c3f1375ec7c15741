// Stand-in for Google Mobile Ads MediationInterstitialListener (not served): only the type.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
