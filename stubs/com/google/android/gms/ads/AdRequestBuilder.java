// Stand-in for Google Mobile Ads AdRequest.Builder (not served), under the build's name: keeps the network extras.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequestBuilder {
    public final Bundle extras = new Bundle();

    public AdRequestBuilder(int unused) {
    }

    public void addNetworkExtras(Bundle bundle) {
        extras.putAll(bundle);
    }
}
