/*
 * Saves a raw sound in two stages, each of which can pause for a permission. saveAs stores the
 * type in pendingType and asks for storage access if it is missing. saveRingtone asks for the
 * write-settings grant if it is missing, so a later call can resume with the same type. With both
 * granted, store inserts a MediaStore audio row and copies the bytes in; the current default is
 * kept in preferences, the new sound becomes the default, and the onDone entry for the type runs.
 * saveForContact instead reads the contact's id and ringtone, stores the sound and writes
 * custom_ringtone.
 */
package app.ringtone;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.functions.Function0;

import prefs.RingtonePreferences;

import solsario.animalsounds.R;

/**
 * Copies a raw sound into the shared audio collection and sets it as a system default or as a
 * contact's ringtone, keeping what it replaced for the revert in settings.
 */
public final class RingtoneWriter {
    /**
     * Parallel to SYSTEM_TYPES and indexed by EventType ordinal. Only ordinals 0 to 2 have
     * entries, so saveRingtone must not run with IS_CONTACT_RINGTONE pending.
     */
    static final String[] DEFAULT_KEYS = {"preference_key_default_phone_ringtone_uri", "preference_key_default_alarm_ringtone_uri", "preference_key_default_notification_ringtone_uri"};
    static final int[] SYSTEM_TYPES = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_ALARM, RingtoneManager.TYPE_NOTIFICATION};
    final RingtoneFragment fragment;
    final RingtonePreferences preferences;
    final Function0[] onDone;
    // The type chosen before a permission detour; saveRingtone goes on with it.
    EventType pendingType = EventType.IS_RINGTONE;

    public RingtoneWriter(RingtoneFragment fragment, RingtonePreferences preferences, Function0[] onDone) {
        this.fragment = fragment;
        this.preferences = preferences;
        this.onDone = onDone;
    }

    public void saveAs(String fileName, Uri filePath, EventType type) {
        // Set before any early return, so a save resumed after a permission prompt uses this type.
        pendingType = type;
        if (!((PermissionHelper) fragment.permissionHelperDelegate.getValue()).hasStoragePermission()) {
            fragment.storagePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            return;
        }
        saveRingtone(this, fileName, filePath);
    }

    public static void saveRingtone(RingtoneWriter writer, String fileName, Uri filePath) {
        Context context = writer.fragment.requireContext();
        // setActualDefaultRingtoneUri needs the WRITE_SETTINGS grant, so without it this package's
        // settings screen opens and the save stops.
        if (!Settings.System.canWrite(context)) {
            writer.fragment.writeSettingsLauncher.launch(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName())));
            return;
        }
        // Example: IS_NOTIFICATION has ordinal 2, so the third key, TYPE_NOTIFICATION and
        // onDone[2] are used.
        int typeIndex = writer.pendingType.ordinal();
        Uri sound = writer.store(fileName, filePath, writer.pendingType);
        if (sound != null) {
            // The old default is read and kept before it is overwritten; swapping these two lines
            // would keep the new sound as the one to revert to.
            writer.preferences.keepDefault(DEFAULT_KEYS[typeIndex], RingtoneManager.getActualDefaultRingtoneUri(context, SYSTEM_TYPES[typeIndex]));
            RingtoneManager.setActualDefaultRingtoneUri(context, SYSTEM_TYPES[typeIndex], sound);
            writer.onDone[typeIndex].invoke();
        }
    }

    public void saveForContact(String fileName, Uri filePath, Uri contactUri) {
        ContentResolver resolver = fragment.requireContext().getContentResolver();
        int contactId;
        String oldRingtone;
        // The cursor closes on every path, including the early return. Columns follow the
        // projection, so index 0 is _id and index 1 is custom_ringtone.
        try (Cursor cursor = resolver.query(contactUri, new String[]{"_id", "custom_ringtone"}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                fragment.showError(R.string.error_no_ringtone);
                return;
            }
            contactId = cursor.getInt(0);
            // Null when the contact has no ringtone of its own.
            oldRingtone = cursor.getString(1);
        }
        // Because the sound is stored only after the contact is found, a missing contact writes
        // nothing to storage.
        Uri sound = store(fileName, filePath, EventType.IS_CONTACT_RINGTONE);
        if (sound != null) {
            // A contact without its own ringtone goes back to following the default one.
            preferences.keepContactRingtone(new ContactRingtone(oldRingtone != null ? Uri.parse(oldRingtone) : Settings.System.DEFAULT_RINGTONE_URI, contactId));
            ContentValues values = new ContentValues(1);
            values.put("custom_ringtone", sound.toString());
            resolver.update(contactUri, values, null, null);
            onDone[EventType.IS_CONTACT_RINGTONE.ordinal()].invoke();
        }
    }

    /** Returns the new audio entry named FILE_PREFIX + fileName, or null after showing the error. */
    Uri store(String fileName, Uri filePath, EventType type) {
        ContentResolver resolver = fragment.requireContext().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fragment.filePrefixDelegate.getValue() + fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
        // A contact ringtone is flagged as a ringtone, so it is listed among ringtones too.
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, type == EventType.IS_RINGTONE || type == EventType.IS_CONTACT_RINGTONE);
        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, type == EventType.IS_ALARM);
        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, type == EventType.IS_NOTIFICATION);
        Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        try (InputStream in = resolver.openInputStream(filePath); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time until read returns -1 at the end of the stream.
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
            return uri;
        } catch (Exception e) {
            fragment.showError(R.string.error_storageaccess);
            return null;
        }
    }
}
