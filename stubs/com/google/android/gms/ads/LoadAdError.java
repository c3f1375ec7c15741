// Stand-in for Google Mobile Ads LoadAdError (not served): only the type of the error a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
