/*
 * Lists the preference keys for the saved default phone, notification and alarm ringtones and for
 * the contact entries, each with its default value. The constructor discards both arguments.
 */
package app.ringtone;

import kotlin.collections.EmptySet;

import java.io.Serializable;

public enum DefaultRingtoneKey {
    DEFAULT_PHONE_RINGTONE_URI("preference_key_default_phone_ringtone_uri", ""),
    DEFAULT_NOTIFICATION_RINGTONE_URI("preference_key_default_notification_ringtone_uri", ""),
    DEFAULT_ALARM_RINGTONE_URI("preference_key_default_alarm_ringtone_uri", ""),
    DEFAULT_CONTACT_RINGTONE_URI("preference_key_default_contact_ringtone_uri", EmptySet.INSTANCE);

    DefaultRingtoneKey(String key, Serializable defaultValue) {
    }
}
