/*
 * Ties each theme to its label string, the int written to preferences and the AppCompatDelegate
 * night mode. prefValue is what gets stored, so changing one orphans saved choices, which then
 * fall back to SYSTEM in loadTheme.
 */
package app.theme;

import androidx.appcompat.app.AppCompatDelegate;

import solsario.animalsounds.R;

/** The themes the user can pick: label, value kept in the preferences, and night mode. */
public enum AppTheme {
    SYSTEM(R.string.theme_system, 0, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    LIGHT(R.string.theme_light, 1, AppCompatDelegate.MODE_NIGHT_NO),
    DARK(R.string.theme_dark, 2, AppCompatDelegate.MODE_NIGHT_YES);

    public final int labelRes;
    public final int prefValue;
    public final int nightMode;

    AppTheme(int labelRes, int prefValue, int nightMode) {
        this.labelRes = labelRes;
        this.prefValue = prefValue;
        this.nightMode = nightMode;
    }
}
