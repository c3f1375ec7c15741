/*
 * Loads three privacy settings from shared preferences into live data and keeps the store so
 * listeners can write changes back. Each value is looked up under a key taken from a string
 * resource. It defaults to true unless the store reports a release build.
 */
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
    /**
     * SwitchCheckListener reads this to write each changed setting under the same keys used here.
     */
    public final PreferenceStore preferences;
    public final AnalyticsTracker analyticsTracker;
    public final MutableLiveData analyticsSetting;
    public final MutableLiveData analyticsSettingData;
    public final MutableLiveData crashReportsSetting;
    public final MutableLiveData crashReportsSettingData;
    public final MutableLiveData personalizedAdsSetting;
    public final MutableLiveData personalizedAdsSettingData;

    public SwitchViewModel(PreferenceStore preferenceStore, AnalyticsTracker analyticsTracker) {
        this.preferences = preferenceStore;
        this.analyticsTracker = analyticsTracker;
        Context context = preferenceStore.context;
        String analyticsKey = context.getString(2131952703);
        Intrinsics.checkNotNullExpressionValue(analyticsKey, "getString(...)");
        // Worked example: when isRelease returns true the default is false, so a release build
        // with no stored value starts with the switch off. Otherwise the switch starts on.
        boolean analyticsDefault = !preferenceStore.isRelease();
        // getBoolean returns the stored value when the key exists and the default only when it
        // does not. The result is boxed for LiveData.
        Boolean analyticsValue = preferenceStore.sharedPreferences().getBoolean(analyticsKey, analyticsDefault);
        // Created with a value, so observers get a Boolean on their first delivery instead of
        // waiting for a later set.
        MutableLiveData analyticsData = new MutableLiveData(analyticsValue);
        this.analyticsSettingData = analyticsData;
        // SwitchFragment observes analyticsSetting while SwitchCheckListener writes
        // analyticsSettingData, and both names refer to this one object.
        this.analyticsSetting = analyticsData;
        String crashReportsKey = context.getString(2131952702);
        Intrinsics.checkNotNullExpressionValue(crashReportsKey, "getString(...)");
        boolean crashReportsDefault = !preferenceStore.isRelease();
        Boolean crashReportsValue = preferenceStore.sharedPreferences().getBoolean(crashReportsKey, crashReportsDefault);
        MutableLiveData crashReportsData = new MutableLiveData(crashReportsValue);
        this.crashReportsSettingData = crashReportsData;
        this.crashReportsSetting = crashReportsData;
        String personalizedAdsKey = context.getString(2131952708);
        Intrinsics.checkNotNullExpressionValue(personalizedAdsKey, "getString(...)");
        boolean personalizedAdsDefault = !preferenceStore.isRelease();
        Boolean personalizedAdsValue = preferenceStore.sharedPreferences().getBoolean(personalizedAdsKey, personalizedAdsDefault);
        MutableLiveData personalizedAdsData = new MutableLiveData(personalizedAdsValue);
        this.personalizedAdsSettingData = personalizedAdsData;
        this.personalizedAdsSetting = personalizedAdsData;
    }
}
