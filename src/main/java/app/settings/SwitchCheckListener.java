/*
 * Handles the user flipping one of the three privacy switches. Each case pushes the new state into
 * the matching SwitchViewModel live data and stores it in shared preferences under a key read from
 * a string resource. Cases 0 and 1 also turn a library's data collection on or off to match.
 */
package app.settings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import firebase.FirebaseAnalyticsProvider;
import prefs.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several callbacks, and kind picks the branch. Cases 0 to 2
 * need a SwitchFragment as target; a mismatched target throws
 * ClassCastException.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SwitchCheckListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Any kind other than 0, 1 or 2 matches no case, so the change is ignored.
        switch (this.kind) {
            case 0:
                SwitchViewModel switchViewModel = ((SwitchFragment) this.target).getSwitchViewModel();
                // setValue must run on the main thread, where check-change callbacks arrive.
                // SwitchStateObserver case 0 watches this same LiveData, and setting the switch to
                // the state it already has fires no second callback.
                switchViewModel.analyticsSettingData.setValue(Boolean.valueOf(isChecked));
                PreferenceStore preferenceStore = switchViewModel.preferences;
                String analyticsKey = preferenceStore.context.getString(2131952703);
                Intrinsics.checkNotNullExpressionValue(analyticsKey, "getString(...)");
                SharedPreferences sharedPrefs = preferenceStore.sharedPreferences();
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the next SwitchViewModel that is built reads the new value.
                sharedPrefs.edit().putBoolean(analyticsKey, isChecked).apply();
                FirebaseAnalytics analytics = FirebaseAnalyticsProvider.get();
                // Turns Firebase Analytics collection on or off to match the switch.
                analytics.setAnalyticsCollectionEnabled(isChecked);
                break;
            case 1:
                SwitchViewModel switchViewModel2 = ((SwitchFragment) this.target).getSwitchViewModel();
                switchViewModel2.crashReportsSettingData.setValue(Boolean.valueOf(isChecked));
                PreferenceStore preferenceStore2 = switchViewModel2.preferences;
                String crashReportsKey = preferenceStore2.context.getString(2131952702);
                Intrinsics.checkNotNullExpressionValue(crashReportsKey, "getString(...)");
                SharedPreferences sharedPrefs2 = preferenceStore2.sharedPreferences();
                sharedPrefs2.edit().putBoolean(crashReportsKey, isChecked).apply();
                // Only case 1 also forwards the new value to crash reporting.
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(isChecked);
                break;
            case 2:
                SwitchViewModel switchViewModel3 = ((SwitchFragment) this.target).getSwitchViewModel();
                switchViewModel3.personalizedAdsSettingData.setValue(Boolean.valueOf(isChecked));
                PreferenceStore preferenceStore3 = switchViewModel3.preferences;
                String personalizedAdsKey = preferenceStore3.context.getString(2131952708);
                Intrinsics.checkNotNullExpressionValue(personalizedAdsKey, "getString(...)");
                SharedPreferences sharedPrefs3 = preferenceStore3.sharedPreferences();
                sharedPrefs3.edit().putBoolean(personalizedAdsKey, isChecked).apply();
                break;
        }
    }
}
