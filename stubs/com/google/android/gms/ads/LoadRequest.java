// Stand-in for Google Mobile Ads AdRequest (not served), under the build's name LoadRequest: its content holds the builder's extras.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.RequestContent;

public class LoadRequest {
    public final RequestContent content;

    public LoadRequest(AdRequestBuilder builder) {
        this.content = new RequestContent(builder.extras);
    }
}
