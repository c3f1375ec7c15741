// Stand-in for Google Mobile Ads AdRequest and its Builder (not served): the request's content holds the builder's network extras.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.internal.ads.RequestContent;

public class AdRequest {
    public final RequestContent content;

    public AdRequest(Builder builder) {
        this.content = new RequestContent(builder.extras);
    }

    public static class Builder {
        public final Bundle extras = new Bundle();

        /**
         * The int is ignored; the real AdRequest.Builder takes no argument.
         */
        public Builder(int unused) {
        }

        public void addNetworkExtras(Bundle bundle) {
            extras.putAll(bundle);
        }
    }
}
