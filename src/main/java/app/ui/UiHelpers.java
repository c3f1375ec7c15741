/*
 * loadTheme reads the int stored under the theme key and maps it back to an AppTheme by prefValue;
 * a missing key and an unknown value both yield SYSTEM. openUri starts a browsable VIEW intent and
 * turns the no-handler exception into a call of onNoBrowser.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.theme.AppTheme;
import kotlin.jvm.functions.Function0;
import solsario.animalsounds.R;

/** Reads the theme choice that the settings screen stores, and opens web links. */
public final class UiHelpers {
    public static AppTheme loadTheme(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        int value = context.getSharedPreferences(context.getString(R.string.settings_key_file), 0)
                .getInt(context.getString(R.string.theme_key_name), AppTheme.SYSTEM.prefValue);
        for (AppTheme theme : AppTheme.values()) {
            if (theme.prefValue == value) {
                return theme;
            }
        }
        return AppTheme.SYSTEM;
    }

    /** Opens the link in a browser; onNoBrowser runs when no app can show it. */
    public static void openUri(Activity activity, Uri uri, Function0 onNoBrowser) {
        try {
            // CATEGORY_BROWSABLE limits the match to activities that accept links opened from a
            // browser.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE));
        } catch (ActivityNotFoundException e) {
            onNoBrowser.invoke();
        }
    }
}
