/*
 * Wraps the app's private preferences file, which the constructor opens once using a file name
 * from a string resource, and reads values through each PreferenceKey's key and default.
 */
package app.animals;

import android.content.Context;
import android.content.SharedPreferences;

import solsario.animalsounds.R;

/**
 * The app's own preferences (the PreferenceKey values), in the file MyApplication stamps the first
 * open date into (string 0x7f13043c).
 */
public final class PreferenceRepository {
    public final Context context;
    public final SharedPreferences preferences;

    public PreferenceRepository(Context context) {
        this.context = context;
        // MODE_PRIVATE keeps the file readable by this app alone.
        this.preferences = context.getSharedPreferences(context.getString(R.string.settings_key_file), Context.MODE_PRIVATE);
    }

    /** The version code the app had when the NEW category was last opened (0: never). */
    public long getLastNewAnimalSoundOpenedVersionCode() {
        PreferenceKey key = PreferenceKey.LAST_NEW_ANIMAL_SOUND_OPENED_VERSION_CODE;
        return preferences.getLong(key.key, key.defaultValue);
    }
}
