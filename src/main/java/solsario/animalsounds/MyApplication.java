/*
 * Sets the app-wide night mode from the saved theme and records the time of the first launch in
 * private preferences.
 */
package solsario.animalsounds;

import kotlin.jvm.internal.Intrinsics;

import app.ui.UiHelpers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import app.animals.PreferenceKey;

import java.util.Date;

public final class MyApplication extends Application {
    public final void initializeTheme() {
        // initializeTheme calls super.onCreate itself, so onCreate calls it first and only once;
        // calling it anywhere else would run Application.onCreate again.
        super.onCreate();
        AppCompatDelegate.setDefaultNightMode(UiHelpers.loadTheme(this).nightMode);
    }

    @Override
    public final void onCreate() {
        initializeTheme();
        String prefsFileName = getString(2131952700);
        Intrinsics.checkNotNullExpressionValue(prefsFileName, "getString(...)");
        SharedPreferences sharedPreferences = getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        PreferenceKey firstOpenKey = PreferenceKey.FIRST_OPEN_APP_DATE;
        // The key's default value doubles as a "not yet set" marker. While the stored value equals
        // it, the current time is written; after that, the stored time is kept across launches.
        long storedTime = sharedPreferences.getLong(firstOpenKey.key, firstOpenKey.defaultValue.longValue());
        Long defaultTime = firstOpenKey.defaultValue;
        // remember the time of the first launch only once
        if (storedTime == defaultTime.longValue()) {
            long time = new Date().getTime();
            // apply updates the in-memory preferences at once and writes them to disk
            // asynchronously.
            sharedPreferences.edit().putLong(firstOpenKey.key, time).apply();
        }
    }
}
