/*
 * Applies the theme chosen in the settings theme dialog when OK is pressed. It reads the index
 * left in the shared IntRef by ChoiceClickListener and maps it to an AppTheme by ordinal. The
 * theme is pushed to the view model's state, saved to shared preferences and applied as the
 * app-wide night mode. The choice is then logged as a SelectThemeEvent.
 */
package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import analytics.EventLogger;
import app.data.ThemeStorage;
import app.theme.AppTheme;
import app.theme.ThemeViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import solsario.animalsounds.R;

public final class ThemeSelectListener implements DialogInterface.OnClickListener {
    /**
     * Holds a theme ordinal. It starts as the current theme's index and is updated on each radio
     * tap before this listener runs.
     */
    public final Ref.IntRef selection;
    public final SettingsFragment fragment;
    public ThemeSelectListener(Ref.IntRef selection, SettingsFragment fragment) {
        this.selection = selection;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // The index is used directly as an array position, so it must lie between 0 and the number
        // of themes minus 1. Any other value throws ArrayIndexOutOfBoundsException.
        AppTheme theme = AppTheme.values()[selection.element];
        ThemeViewModel themeViewModel = (ThemeViewModel) this.fragment.themeViewModel.getValue();
        // Updating the state first lets observers of the view model react before the preference is
        // written.
        themeViewModel.themeState.setValue(theme);
        ThemeStorage storage = themeViewModel.storage;
        Context context = storage.context;
        String keyName = context.getString(R.string.theme_key_name);
        String fileName = context.getString(R.string.settings_key_file);
        SharedPreferences prefs = context
                .getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // The theme's prefValue is stored, not its ordinal, under the key named by the string
        // resource. apply writes to disk asynchronously and does not report failure.
        prefs.edit().putInt(keyName, theme.prefValue).apply();
        // Changing the default night mode affects the whole app, and AppCompat may recreate
        // running activities to apply it.
        AppCompatDelegate.setDefaultNightMode(theme.nightMode);
        EventLogger eventLogger = this.fragment.firebaseAnalyticsHelper;
        if (eventLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
            throw null;
        }
        eventLogger.log(new SelectThemeEvent(theme));
    }
}
