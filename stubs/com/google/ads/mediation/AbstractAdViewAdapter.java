// Stand-in for Google Mobile Ads AbstractAdViewAdapter (not served; the AdMob mediation adapter): only the type.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
