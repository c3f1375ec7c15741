// Stand-in for Google Mobile Ads AdError (not served): only the type.
package com.google.android.gms.ads;

public class AdError {
}
