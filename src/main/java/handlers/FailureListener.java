/*
 * Receives a failed consent-information update and writes one warning log line under the
 * AdsManager tag, error code first and then the message. No retry or fallback happens here.
 */
package handlers;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * AdsManager's consent-update failure listener (kind 19): the error is logged and ads stay as the
 * stored consent allows.
 */
public final class FailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("AdsManager", formError.getErrorCode() + ": " + formError.getMessage());
    }
}
