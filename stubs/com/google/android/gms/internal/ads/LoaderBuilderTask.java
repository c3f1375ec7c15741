// Stand-in for the Google Mobile Ads task that makes the remote ad loader builder (not served; AdLoader.Builder internals): run gives a LoaderBuilder.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class LoaderBuilderTask {
    public final String adUnitId;

    public LoaderBuilderTask(ClientFactory factory, Context context, String adUnitId, AdapterCreator creator) {
        this.adUnitId = adUnitId;
    }

    public Object run(Context context, boolean remote) {
        return new LoaderBuilder(adUnitId);
    }
}
