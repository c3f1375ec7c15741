/*
 * Stores replaced ringtones in the ringtone_preferences file: one string per default-ringtone key,
 * and one string set of contact entries. keepDefault and keepContactRingtone each record a value
 * only the first time, and getContactRingtones parses the stored set back into ContactRingtone
 * objects.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import app.ringtone.ContactRingtone;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Keeps the defaults and contact ringtones that the ringtone sheet replaced, for the revert in settings. */
public final class RingtonePreferences {
    static final String CONTACTS = "preference_key_default_contact_ringtone_uri";
    public final SharedPreferences preferences;

    public RingtonePreferences(Context context) {
        this.preferences = context.getSharedPreferences("ringtone_preferences", Context.MODE_PRIVATE);
    }

    /** Keeps the first replaced default only, so a revert goes back to the user's own choice. */
    public void keepDefault(String key, Uri previous) {
        // Writes only when nothing is stored under key yet and there is a previous ringtone to
        // keep; a null previous leaves the slot open for a later call.
        if (preferences.getString(key, "").isEmpty() && previous != null) {
            preferences.edit().putString(key, previous.toString()).apply();
        }
    }

    /** Entries are "contactId|uri"; a contact's first replaced ringtone is kept. */
    public void keepContactRingtone(ContactRingtone old) {
        // A copy is needed because the set returned by getStringSet must not be modified. The new
        // entry goes into this copy, which is then written back.
        Set<String> set = new HashSet<>(preferences.getStringSet(CONTACTS, new HashSet<>()));
        for (ContactRingtone kept : getContactRingtones()) {
            // A contact already on record returns before anything is written.
            if (kept.contactId == old.contactId) return;
        }
        set.add(old.contactId + "|" + old.contactRingtoneUri);
        preferences.edit().putStringSet(CONTACTS, set).apply();
    }

    public List<ContactRingtone> getContactRingtones() {
        List<ContactRingtone> list = new ArrayList<>();
        // The stored set keeps no order, so the list comes back in no fixed order.
        for (String entry : preferences.getStringSet(CONTACTS, new HashSet<>())) {
            // Splits at the first '|', which the leading numeric id never contains. For example,
            // the entry 42|x yields contact 42 and uri x.
            int separator = entry.indexOf('|');
            list.add(new ContactRingtone(Uri.parse(entry.substring(separator + 1)), Integer.parseInt(entry.substring(0, separator))));
        }
        return list;
    }
}
