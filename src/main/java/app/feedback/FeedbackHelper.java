/*
 * Starts a mailto send intent with a subject from resources, and does nothing when no app can
 * handle it.
 */
package app.feedback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import solsario.animalsounds.R;

/** Opens the user's mail app on a feedback message about this app. */
public final class FeedbackHelper {
    public static void sendFeedback(Activity activity) {
        // A bare mailto URI with ACTION_SENDTO limits the choice to email apps; no recipient is
        // filled in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.list_feedback_subject));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No mail app: nothing to open.
        }
    }
}
