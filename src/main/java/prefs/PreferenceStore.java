/*
 * Opens the privacy settings preferences file, whose name comes from a string resource, and
 * reports whether the app runs as a release build.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import solsario.animalsounds.R;

/** The privacy choices' preferences (analytics, crash reports, personalised ads). */
public final class PreferenceStore {
    public final Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    public SharedPreferences sharedPreferences() {
        // A new lookup happens on each call, and the file name follows the app's string table, so
        // changing that resource points at a different file.
        return context.getSharedPreferences(context.getString(R.string.settings_key_file), Context.MODE_PRIVATE);
    }

    /** A release (not debuggable) build starts with every privacy switch off until the user turns it on. */
    public boolean isRelease() {
        // FLAG_DEBUGGABLE is set for debuggable builds, so a zero bit means release.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }
}
