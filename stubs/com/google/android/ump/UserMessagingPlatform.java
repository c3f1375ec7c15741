// Stand-in for the consent SDK's UserMessagingPlatform (UMP, not served): the stand-in has no form to show, so it is dismissed at once.
package com.google.android.ump;

import android.app.Activity;

public class UserMessagingPlatform {
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
