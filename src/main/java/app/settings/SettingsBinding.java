/*
 * Holds direct references to the views of the settings layout so code can reach them without
 * lookups. Every field is final and set once in the constructor, matching the parameter order. The
 * root is a ScrollView, so the whole settings list scrolls as one. Most rows share the
 * SettingsComponentView type, so code that sets a row's text or tap action can treat them alike.
 */
package app.settings;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.MaterialToolbar;

import solsario.feature_settings.SettingsComponentView;

/** View binding of fragment_settings, a field a view, named after its id. */
public final class SettingsBinding {
    public final ScrollView rootView;
    public final AppCompatTextView settingsScreenTitle;
    public final MaterialToolbar settingsToolbar;
    public final SettingsComponentView settingsReviewApp;
    public final View settingsDivider;
    public final SettingsComponentView settingsPrivacyConsent, settingsDeleteData, settingsSendFeedback, settingsLicenses,
            settingsPrivacyPolicy, settingsRevertRingtone, settingsShareApp, settingsMediaLicenses, settingsTheme, settingsVersion;

    /**
     * All ten row parameters share one type, so passing two of them in the wrong order compiles
     * and silently swaps those rows.
     */
    public SettingsBinding(ScrollView rootView, AppCompatTextView settingsScreenTitle,
            MaterialToolbar settingsToolbar, SettingsComponentView settingsReviewApp, View settingsDivider,
            SettingsComponentView settingsPrivacyConsent, SettingsComponentView settingsDeleteData,
            SettingsComponentView settingsSendFeedback, SettingsComponentView settingsLicenses,
            SettingsComponentView settingsPrivacyPolicy, SettingsComponentView settingsRevertRingtone,
            SettingsComponentView settingsShareApp, SettingsComponentView settingsMediaLicenses,
            SettingsComponentView settingsTheme, SettingsComponentView settingsVersion) {
        this.rootView = rootView;
        this.settingsScreenTitle = settingsScreenTitle;
        this.settingsToolbar = settingsToolbar;
        this.settingsReviewApp = settingsReviewApp;
        this.settingsDivider = settingsDivider;
        this.settingsPrivacyConsent = settingsPrivacyConsent;
        this.settingsDeleteData = settingsDeleteData;
        this.settingsSendFeedback = settingsSendFeedback;
        this.settingsLicenses = settingsLicenses;
        this.settingsPrivacyPolicy = settingsPrivacyPolicy;
        this.settingsRevertRingtone = settingsRevertRingtone;
        this.settingsShareApp = settingsShareApp;
        this.settingsMediaLicenses = settingsMediaLicenses;
        this.settingsTheme = settingsTheme;
        this.settingsVersion = settingsVersion;
    }
}
