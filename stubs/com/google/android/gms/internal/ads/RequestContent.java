// Stand-in for the Google Mobile Ads request content (not served; ad request internals): the network extras of a request.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class RequestContent {
    public final Bundle extras;

    public RequestContent(Bundle extras) {
        this.extras = extras;
    }
}
