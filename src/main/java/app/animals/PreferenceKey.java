/*
 * Enum that pairs each preference's stored key string with its default; both defaults are 0, so a
 * value that was never written reads as 0.
 */
package app.animals;

/** Keys of the app's own preferences (file PreferenceRepository opens) with their defaults. */
public enum PreferenceKey {
    FIRST_OPEN_APP_DATE("preference_key_first_open_app_date", 0L),
    LAST_NEW_ANIMAL_SOUND_OPENED_VERSION_CODE("preference_key_last_new_animal_sound_opened_version_code", 0L);

    public final String key;
    public final Long defaultValue;

    PreferenceKey(String key, Long defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
