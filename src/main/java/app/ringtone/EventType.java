/*
 * Order matters: the ordinal indexes RingtoneWriter's key, type and callback arrays.
 */
package app.ringtone;

/** What the ringtone sheet sets the sound as; the ordinals are those RingtoneSettingHolder switches on. */
public enum EventType {
    IS_RINGTONE,
    IS_ALARM,
    IS_NOTIFICATION,
    IS_CONTACT_RINGTONE
}
