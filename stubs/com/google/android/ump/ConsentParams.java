// Stand-in for the consent SDK's ConsentRequestParameters (UMP, not served), under the build's name ConsentParams: no settings.
package com.google.android.ump;

public class ConsentParams {
    public ConsentParams(int unused) {
    }
}
