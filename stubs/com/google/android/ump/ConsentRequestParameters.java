// Stand-in for the consent SDK's ConsentRequestParameters (UMP, not served): no settings.
package com.google.android.ump;

public class ConsentRequestParameters {
    public ConsentRequestParameters(int unused) {
    }
}
