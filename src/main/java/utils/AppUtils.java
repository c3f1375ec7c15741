/*
 * Gives access to the app's default shared preferences file and opens an app's store page.
 */
package utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/** Small app helpers: the default preferences and the store page of an app. */
public final class AppUtils {
    public static SharedPreferences getPreferences(Context context) {
        // Uses the same file name and mode as PreferenceManager's default preferences, so both
        // reach one file.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static void openStoreListing(Context context, String packageName) {
        try {
            // NEW_TASK lets a context that is not an activity start the view. If no store app
            // handles the market scheme, ActivityNotFoundException leads to the web store page
            // instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
