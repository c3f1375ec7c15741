// Stand-in for Google Mobile Ads MediationInterstitialListener (not served), under the build's name InterstitialListener: only the type.
package com.google.android.gms.ads.mediation;

public interface InterstitialListener {
}
