package app.ui;

import android.content.Context;

import app.theme.AppTheme;
import solsario.animalsounds.R;

/** Reads the theme choice that the settings screen stores. */
public final class UiHelpers {
    public static AppTheme loadTheme(Context context) {
        int value = context.getSharedPreferences(context.getString(R.string.settings_key_file), 0)
                .getInt(context.getString(R.string.theme_key_name), AppTheme.SYSTEM.prefValue);
        for (AppTheme theme : AppTheme.values()) {
            if (theme.prefValue == value) {
                return theme;
            }
        }
        return AppTheme.SYSTEM;
    }
}
