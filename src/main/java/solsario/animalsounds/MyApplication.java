package solsario.animalsounds;

import kotlin.jvm.internal.Intrinsics;

import app.ui.UiHelpers;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import app.animals.PreferenceKey;

import java.util.Date;

public final class MyApplication extends Application {
    /**
     * This runs Application.onCreate through super, so onCreate must call it first and only once.
     */
    public final void initializeAds() {
        super.onCreate();
        AppCompatDelegate.setDefaultNightMode(UiHelpers.loadTheme(this).nightMode);
    }

    @Override
    public final void onCreate() {
        initializeAds();
        String string = getString(2131952700);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // This is the same preferences file name resource that FirstOpenChecker reads.
        SharedPreferences sharedPreferences = getSharedPreferences(string, 0);
        PreferenceKey firstOpenDate = PreferenceKey.FIRST_OPEN_APP_DATE;
        long storedTime = sharedPreferences.getLong(firstOpenDate.key, firstOpenDate.defaultValue.longValue());
        Long defaultTime = firstOpenDate.defaultValue;
        // remember the time of the first launch only once
        if (storedTime == defaultTime.longValue()) {
            long time = new Date().getTime();
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            sharedPreferences.edit().putLong(firstOpenDate.key, time).apply();
        }
    }
}
