// Stand-in for the Google Mobile Ads request parcel factory (not served; ad request internals): the parcel is the content itself.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class RequestParcels {
    public static RequestContent create(Context context, RequestContent content) {
        return content;
    }
}
