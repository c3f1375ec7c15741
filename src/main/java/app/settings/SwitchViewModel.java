package app.settings;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import analytics.AnalyticsTracker;
import prefs.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each setting is read from shared preferences once, at construction. Both fields of a pair
 * reference the same MutableLiveData object, so a write through the Data field is seen through the other
 * field.
 */
public final class SwitchViewModel extends ViewModel {
    public final PreferenceStore preferences;
    public final AnalyticsTracker analyticsTracker;
    public final MutableLiveData firstSetting;
    public final MutableLiveData firstSettingData;
    public final MutableLiveData secondSetting;
    public final MutableLiveData secondSettingData;
    public final MutableLiveData thirdSetting;
    public final MutableLiveData thirdSettingData;

    public SwitchViewModel(PreferenceStore preferenceStore, AnalyticsTracker analyticsTracker) {
        this.preferences = preferenceStore;
        this.analyticsTracker = analyticsTracker;
        Context context = preferenceStore.context;
        // These keys must match the ones SwitchCheckListener writes, or a toggle is not restored
        // the next time the model is built.
        String string = context.getString(2131952703);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Used only when the key is absent. It is true exactly when isRelease() returns false, so
        // in that case the setting starts switched on.
        boolean firstDefault = !preferenceStore.isRelease();
        Boolean firstValue = preferenceStore.sharedPreferences().getBoolean(string, firstDefault);
        MutableLiveData firstData = new MutableLiveData(firstValue);
        this.firstSettingData = firstData;
        this.firstSetting = firstData;
        String string2 = context.getString(2131952702);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        boolean secondDefault = !preferenceStore.isRelease();
        Boolean secondValue = preferenceStore.sharedPreferences().getBoolean(string2, secondDefault);
        MutableLiveData secondData = new MutableLiveData(secondValue);
        this.secondSettingData = secondData;
        this.secondSetting = secondData;
        String string3 = context.getString(2131952708);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        boolean thirdDefault = !preferenceStore.isRelease();
        Boolean thirdValue = preferenceStore.sharedPreferences().getBoolean(string3, thirdDefault);
        MutableLiveData thirdData = new MutableLiveData(thirdValue);
        this.thirdSettingData = thirdData;
        this.thirdSetting = thirdData;
    }
}
