package app.settings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import firebase.FirebaseAnalyticsProvider;
import prefs.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several callbacks, and switching_field picks the branch. Cases 0 to 2
 * need a SwitchFragment as target; a mismatched target throws
 * ClassCastException.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int switching_field;
    public final Object target;

    public SwitchCheckListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bIsChecked) {
        // Each switch case first updates the view model value. It then persists under the same
        // string key SwitchViewModel reads at construction. apply() writes in the background, so a
        // crash right after the toggle can lose the write.
        switch (this.switching_field) {
            case 0:
                SwitchViewModel switchViewModel = ((SwitchFragment) this.target).getSwitchViewModel();
                switchViewModel.firstSettingData.setValue(Boolean.valueOf(bIsChecked));
                PreferenceStore preferenceStore = switchViewModel.preferences;
                String string = preferenceStore.context.getString(2131952703);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                SharedPreferences sharedPrefs = preferenceStore.sharedPreferences();
                sharedPrefs.edit().putBoolean(string, bIsChecked).apply();
                // Only case 0 also forwards the new value to the analytics instance.
                FirebaseAnalytics analytics = FirebaseAnalyticsProvider.get();
                Boolean enabled = Boolean.valueOf(bIsChecked);
                analytics.setAnalyticsCollectionEnabled(enabled);
                break;
            case 1:
                SwitchViewModel switchViewModel2 = ((SwitchFragment) this.target).getSwitchViewModel();
                switchViewModel2.secondSettingData.setValue(Boolean.valueOf(bIsChecked));
                PreferenceStore preferenceStore2 = switchViewModel2.preferences;
                String string2 = preferenceStore2.context.getString(2131952702);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                SharedPreferences sharedPrefs2 = preferenceStore2.sharedPreferences();
                sharedPrefs2.edit().putBoolean(string2, bIsChecked).apply();
                // Only case 1 also forwards the new value to crash reporting.
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(bIsChecked);
                break;
            case 2:
                SwitchViewModel switchViewModel3 = ((SwitchFragment) this.target).getSwitchViewModel();
                switchViewModel3.thirdSettingData.setValue(Boolean.valueOf(bIsChecked));
                PreferenceStore preferenceStore3 = switchViewModel3.preferences;
                String string3 = preferenceStore3.context.getString(2131952708);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                SharedPreferences sharedPrefs3 = preferenceStore3.sharedPreferences();
                sharedPrefs3.edit().putBoolean(string3, bIsChecked).apply();
                break;
        }
    }
}
