package app.settings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.material.chip.Chip;
import com.google.firebase.analytics.FirebaseAnalytics;

import checkable.CheckedStateListener;
import firebase.FirebaseAnalyticsProvider;
import groups.AudioInput;
import prefs.PreferenceStore;
import runtime.Intrinsics;
import shared.FavoriteStore;
import wrappers.CallbackHolder;

/**
 * One listener class serves several callbacks, and switching_field picks the branch. Cases 0 to 2
 * need a SwitchFragment as target, and any other value needs a Chip; a mismatched target throws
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
                switchViewModel.firstSettingData.i(Boolean.valueOf(bIsChecked));
                PreferenceStore preferenceStore = switchViewModel.preferences;
                String string = preferenceStore.context.getString(2131952703);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                SharedPreferences sharedPrefs = preferenceStore.sharedPreferences();
                sharedPrefs.edit().putBoolean(string, bIsChecked).apply();
                // Only case 0 also forwards the new value to the analytics instance.
                FirebaseAnalytics analytics = FirebaseAnalyticsProvider.get();
                Boolean enabled = Boolean.valueOf(bIsChecked);
                g0_2 measurement = analytics.a;
                measurement.f(new k0_2(measurement, enabled, 0));
                break;
            case 1:
                SwitchViewModel switchViewModel2 = ((SwitchFragment) this.target).getSwitchViewModel();
                switchViewModel2.secondSettingData.i(Boolean.valueOf(bIsChecked));
                PreferenceStore preferenceStore2 = switchViewModel2.preferences;
                String string2 = preferenceStore2.context.getString(2131952702);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                SharedPreferences sharedPrefs2 = preferenceStore2.sharedPreferences();
                sharedPrefs2.edit().putBoolean(string2, bIsChecked).apply();
                // Only case 1 also pushes the value into the shared FavoriteStore instance.
                FavoriteStore.instance().update(bIsChecked);
                break;
            case 2:
                SwitchViewModel switchViewModel3 = ((SwitchFragment) this.target).getSwitchViewModel();
                switchViewModel3.thirdSettingData.i(Boolean.valueOf(bIsChecked));
                PreferenceStore preferenceStore3 = switchViewModel3.preferences;
                String string3 = preferenceStore3.context.getString(2131952708);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                SharedPreferences sharedPrefs3 = preferenceStore3.sharedPreferences();
                sharedPrefs3.edit().putBoolean(string3, bIsChecked).apply();
                break;
            // For a chip, the group listener runs first, and notifyChanged fires only when select
            // or deselect returns true. The chip's own listener C is called afterwards in either
            // case.
            default:
                Chip chip = (Chip) this.target;
                CheckedStateListener checkedStateListener = chip.D;
                if (checkedStateListener != null) {
                    AudioInput audioInput = (AudioInput) ((CallbackHolder) checkedStateListener).target;
                    if (bIsChecked ? audioInput.select(chip) : audioInput.deselect(chip, audioInput.selectionRequired)) {
                        audioInput.notifyChanged();
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.C;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, bIsChecked);
                    break;
                }
                break;
        }
    }
}
