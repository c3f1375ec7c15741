/*
 * Pushes ringtone choices stored in shared preferences back into the system settings and the
 * contacts provider, then shows a completion dialog through the settings fragment. apply runs in a
 * fixed order: runtime permissions first, then write-settings access, then the three defaults,
 * then each contact. If a permission or write-settings access is missing, it launches the
 * fragment's request and returns, and nothing is written in that call. The host field is set from
 * outside and may be null.
 */
package app.ringtone;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModel;

import callbacks.SettingsHost;
import prefs.RingtonePreferences;
import app.settings.SettingsFragment;
import solsario.animalsounds.R;

import java.util.List;

public final class DefaultRingtoneApplier extends ViewModel {
    public final RingtonePreferences preferences;
    public final PermissionHelper permissionChecker;
    /**
     * Set by the owning screen. While it is null, apply still writes when everything is granted,
     * but it launches no requests and shows no dialog.
     */
    public SettingsHost host;

    public DefaultRingtoneApplier(RingtonePreferences ringtonePreferences, PermissionHelper permissionHelper) {
        this.preferences = ringtonePreferences;
        this.permissionChecker = permissionHelper;
    }

    // Restores the saved default and per-contact ringtones once the needed permissions are granted.
    public final void apply() {
        PermissionHelper permissionChecker = this.permissionChecker;
        String[] missingPermissions = permissionChecker.getMissingPermissions();
        // Any missing contacts or storage permission stops the run here. The whole array goes to
        // the fragment's permission launcher in one request.
        if (missingPermissions.length != 0) {
            SettingsHost settingsHost = this.host;
            if (settingsHost != null) {
                ((SettingsFragment) settingsHost.fragment).permissionsLauncher.launch(missingPermissions);
            }
            return;
        }
        Context context = permissionChecker.context;
        // Changing system default ringtones needs write-settings access, which is granted on a
        // system settings screen rather than in a runtime permission dialog. The intent therefore
        // targets this package's page on that screen.
        if (!Settings.System.canWrite(context)) {
            SettingsHost settingsHost2 = this.host;
            if (settingsHost2 != null) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                final SettingsFragment settingsFragment = (SettingsFragment) settingsHost2.fragment;
                intent.setData(Uri.parse("package:" + settingsFragment.requireContext().getPackageName()));
                settingsFragment.writeSettingsLauncher.launch(intent);
                return;
            }
            return;
        }
        RingtonePreferences ringtonePreferences = this.preferences;
        ringtonePreferences.getClass();
        SharedPreferences sharedPreferences = ringtonePreferences.preferences;
        // An empty string, which is also the fallback for a missing key, leaves the phone ringtone
        // unchanged; only a non-empty saved value is parsed and applied. The notification and
        // alarm blocks below repeat the same check.
        String phoneRingtone = sharedPreferences.getString("preference_key_default_phone_ringtone_uri", "");
        Uri phoneUri = null;
        if (phoneRingtone != null && phoneRingtone.length() != 0) {
            phoneUri = Uri.parse(phoneRingtone);
        }
        if (phoneUri != null) {
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, phoneUri);
        }
        String notificationRingtone = sharedPreferences.getString("preference_key_default_notification_ringtone_uri", "");
        Uri notificationUri = null;
        if (notificationRingtone != null && notificationRingtone.length() != 0) {
            notificationUri = Uri.parse(notificationRingtone);
        }
        if (notificationUri != null) {
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, notificationUri);
        }
        String alarmRingtone = sharedPreferences.getString("preference_key_default_alarm_ringtone_uri", "");
        Uri alarmUri = null;
        if (alarmRingtone != null && alarmRingtone.length() != 0) {
            alarmUri = Uri.parse(alarmRingtone);
        }
        if (alarmUri != null) {
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, alarmUri);
        }
        // Each saved entry pairs a contact id with a URI. An empty list skips the contacts
        // provider entirely.
        List<ContactRingtone> contactRingtones = ringtonePreferences.getContactRingtones();
        if (!contactRingtones.isEmpty()) {
            for (ContactRingtone contactRingtone : contactRingtones) {
                int contactId = contactRingtone.contactId;
                Uri ringtoneUri = contactRingtone.contactRingtoneUri;
                ContentResolver contentResolver = context.getContentResolver();
                // Reads the contact's phone rows by id to get the contact id and lookup key, which
                // together form the contact's lookup URI. A contact with no phone rows yields no
                // row, so its ringtone is skipped.
                Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"contact_id", "lookup"}, "contact_id = ?", new String[]{String.valueOf(contactId)}, null);
                if (cursor != null && cursor.moveToFirst()) {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put("custom_ringtone", ringtoneUri.toString());
                    // Only the first row is used, since the query limits rows to a single contact
                    // id. The custom ringtone column is set to the URI's string form.
                    contentResolver.update(ContactsContract.Contacts.getLookupUri(cursor.getLong(0), cursor.getString(1)), contentValues, null, null);
                }
                // The cursor is closed in both outcomes, including when it has no rows.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // The confirmation dialog appears only after every write has finished and only when a host
        // is attached. Its single button dismisses it.
        SettingsHost settingsHost3 = this.host;
        if (settingsHost3 != null) {
            Context dialogContext = ((SettingsFragment) settingsHost3.fragment).requireContext();
            LayoutInflater inflater = LayoutInflater.from(dialogContext);
            View content = inflater.inflate(R.layout.dialog_content_info_done, (ViewGroup) null);
            AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
            builder.setView(content);
            final AlertDialog dialog = builder.create();
            final Button button = (Button) content.findViewById(R.id.dialog_action_one);
            if (button != null) {
                button.setOnClickListener(v -> dialog.dismiss());
            }
            dialog.show();
        }
    }
}
