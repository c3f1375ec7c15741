/*
 * On each finish it fetches the ReviewPrompt through the supplier and records one use. It then
 * asks that same prompt whether a review is due and, if so, requests it for the stored activity.
 */
package app.playback;

import android.app.Activity;

import app.ui.ReviewPrompt;

import kotlin.jvm.functions.Function0;

/**
 * Runs when a sound has stopped playing: counts one use of the app and, once ReviewPrompt's rule
 * holds, asks for the in-app review.
 */
public final class CompletionHandler {
    public final Activity activity;
    /** Gives the activity's ReviewPrompt. */
    public final Function0 reviewPrompt;

    public CompletionHandler(Activity activity, Function0 reviewPrompt) {
        this.activity = activity;
        this.reviewPrompt = reviewPrompt;
    }

    public void onFinished() {
        ReviewPrompt prompt = (ReviewPrompt) reviewPrompt.invoke();
        // Counting comes before the check, so this finish already counts toward the review rule.
        prompt.countUse();
        if (prompt.shouldRequestReview()) {
            prompt.requestReview(activity);
        }
    }
}
