// Stand-in for the Google Mobile Ads mediation adapter creator (not served; ad loader internals): no adapters.
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
