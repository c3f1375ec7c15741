/*
 * The names are sent with the event, so renaming a constant changes the logged value.
 */
package app.settings;

/** The settings rows whose taps are logged; the name is sent with the event. */
public enum SettingsItem {
    THEME,
    REVIEW_APP,
    SHARE_APP,
    PRIVACY_POLICY,
    OPEN_SOURCE_LICENSES,
    SOUND_AND_IMAGE_LICENSES,
    SEND_FEEDBACK,
    REVERT_RINGTONE,
    VERSION
}
