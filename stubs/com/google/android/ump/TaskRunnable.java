// Stand-in for the consent SDK's consent-update task (UMP internals of requestConsentInfoUpdate, not served): the update succeeds at once.
package com.google.android.ump;

import android.app.Activity;

public class TaskRunnable implements Runnable {
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;

    public TaskRunnable(ConsentComponent component, Activity activity, ConsentRequestParameters params, ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess, ConsentInformation.OnConsentInfoUpdateFailureListener onFailure, int unused, boolean unused2) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
