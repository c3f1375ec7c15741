package app.ringtone2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import prefs.RingtonePreferences;
import solsario.animalsounds.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RingtoneSheetTest {
    static final Uri CONTACT = Uri.parse("content://com.android.contacts/contacts/lookup/key5/5");
    static final Uri OLD = Uri.parse("content://media/external/audio/media/99");
    static final Uri NEW = Uri.parse("content://media/external/audio/media/1");
    final ByteArrayOutputStream copied = new ByteArrayOutputStream();
    static final String[] CONTACT_PERMISSIONS = {"android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS"};
    AppCompatActivity activity;
    RingtoneFragment sheet;
    final List<String> heard = new ArrayList<>();

    @Before
    public void openSheet() {
        Robolectric.setupContentProvider(FakeMedia.class, "media");
        Robolectric.setupContentProvider(FakeContacts.class, "com.android.contacts");
        FakeContacts.ringtone = OLD.toString();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        activity = controller.get();
        activity.setTheme(R.style.Theme_AnimalSounds);
        controller.setup();
        shadowOf(activity.getContentResolver()).registerInputStream(
                Uri.parse("android.resource://solsario.animalsounds/raw/cow_1"), new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity.getContentResolver()).registerOutputStream(NEW, copied);
        RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM, OLD);
        sheet = new RingtoneFragment();
        Bundle args = new Bundle();
        args.putString("SOUND_FILE_NAME", "cow_1");
        args.putString("FILE_PREFIX", "animal_sounds_");
        args.putInt("RINGTONE_TITLE_RES_ID", R.string.app_name);
        sheet.setArguments(args);
        sheet.listener = new RingtoneListener() {
            public void onCancel() { heard.add("cancel"); }
            public void onSelected(EventType type) { heard.add("selected " + type); }
            public void onUpdated(EventType type) { heard.add("updated " + type); }
        };
        sheet.show(activity.getSupportFragmentManager(), "RingtoneSettingModalBottomSheet");
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void allowWriteSettings(int mode) {
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), mode);
    }

    void click(int id) {
        sheet.requireView().findViewById(id).performClick();
        idle();
    }

    static String dialogText() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        return ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
    }

    @Test
    public void alarmAfterWriteSettingsGrantIsSetAndOldOneKept() {
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        click(R.id.ringtone_set_alarm);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", asked.intent.getAction());
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(NEW, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM));
        assertEquals(3, copied.size());
        assertEquals(OLD.toString(), new RingtonePreferences(activity).preferences.getString("preference_key_default_alarm_ringtone_uri", ""));
        assertEquals(List.of("selected IS_ALARM", "updated IS_ALARM"), heard);
        assertEquals(activity.getString(R.string.ringtone_done), dialogText());
    }

    @Test
    public void writeSettingsRefusedShowsError() {
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        click(R.id.ringtone_set_ringtone);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(activity.getString(R.string.error_storageaccess), dialogText());
        assertEquals(List.of("selected IS_RINGTONE"), heard);
    }

    @Test
    public void contactRingtoneIsSetThroughPickerAndOldOneKept() {
        shadowOf(activity.getApplication()).grantPermissions(CONTACT_PERMISSIONS);
        click(R.id.ringtone_set_contact);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(CONTACT));
        idle();
        assertEquals(NEW.toString(), FakeContacts.ringtone);
        assertEquals(List.of(new ContactRingtone(OLD, 5)), new RingtonePreferences(activity).getContactRingtones());
        assertEquals(List.of("selected IS_CONTACT_RINGTONE", "updated IS_CONTACT_RINGTONE"), heard);
    }

    @Test
    public void contactPermissionsRefusedShowsError() {
        click(R.id.ringtone_set_contact);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        idle();
        assertEquals(activity.getString(R.string.error_no_permissions), dialogText());
    }

    @Test
    public void pickerReturningNothingShowsError() {
        shadowOf(activity.getApplication()).grantPermissions(CONTACT_PERMISSIONS);
        click(R.id.ringtone_set_contact);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(activity.getString(R.string.error_no_ringtone), dialogText());
        assertEquals(OLD.toString(), FakeContacts.ringtone);
    }

    @Test
    public void errorDialogButtonClosesDialogAndSheet() {
        sheet.showError(R.string.error_no_ringtone);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.dialog_action_one).performClick();
        idle();
        assertEquals(false, dialog.isShowing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RingtoneSettingModalBottomSheet"));
    }

    @Test
    public void cancellingTheSheetTellsTheHost() {
        sheet.requireDialog().cancel();
        idle();
        assertEquals(List.of("cancel"), heard);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RingtoneSettingModalBottomSheet"));
    }

    @Test
    public void revertPutsBackDefaultsAndContactRingtones() {
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        shadowOf(activity.getApplication()).grantPermissions(CONTACT_PERMISSIONS);
        click(R.id.ringtone_set_alarm);
        click(R.id.ringtone_set_contact);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(CONTACT));
        idle();
        assertEquals(NEW.toString(), FakeContacts.ringtone);
        assertEquals(NEW, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM));
        new DefaultRingtoneApplier(new RingtonePreferences(activity), new PermissionHelper(activity)).apply();
        assertEquals(OLD, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM));
        assertEquals(OLD.toString(), FakeContacts.ringtone);
    }

    /** The shared audio collection: an insert gives NEW (the test catches the copied bytes). */
    public static class FakeMedia extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) { return NEW; }
        @Override public String getType(Uri uri) { return "audio/mpeg"; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    }

    /** One contact, id 5 with lookup key "key5", reached by its lookup uri or as a phone row. */
    public static class FakeContacts extends ContentProvider {
        static String ringtone;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(projection);
            List<Object> row = new ArrayList<>();
            for (String column : projection) {
                row.add(column.equals("lookup") ? "key5" : column.equals("custom_ringtone") ? ringtone : (Object) 5);
            }
            cursor.addRow(row);
            return cursor;
        }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) {
            assertEquals(CONTACT, uri);
            ringtone = values.getAsString("custom_ringtone");
            return 1;
        }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    }
}
