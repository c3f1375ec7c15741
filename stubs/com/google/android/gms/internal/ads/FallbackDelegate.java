// Stand-in for the Google Mobile Ads fallback ad loader delegate (not served; AdLoader internals): loads nothing.
package com.google.android.gms.internal.ads;

public class FallbackDelegate {
}
