package app.ringtone2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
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

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.list.AdItemViewHolder;
import app.ads.list.AnimalViewHolder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import prefs.RingtonePreferences;
import solsario.animalsounds.MainActivity;
import solsario.animalsounds.R;
import solsario.animalsounds.animal.AnimalFragment2;

@RunWith(RobolectricTestRunner.class)
public class RingtoneSheetTest {
    static final Uri CONTACT = Uri.parse("content://com.android.contacts/contacts/lookup/key5/5");
    static final Uri OLD = Uri.parse("content://media/external/audio/media/99");
    static final Uri NEW = Uri.parse("content://media/external/audio/media/1");
    final ByteArrayOutputStream copied = new ByteArrayOutputStream();
    static final String[] CONTACT_PERMISSIONS = {"android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS"};
    MainActivity activity;
    AnimalFragment2 list;
    RingtoneFragment sheet;

    @Before
    public void openSheetFromAListRow() {
        Robolectric.setupContentProvider(FakeMedia.class, "media");
        Robolectric.setupContentProvider(FakeContacts.class, "com.android.contacts");
        FakeContacts.ringtone = OLD.toString();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM, OLD);
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_sound);
        idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        list = (AnimalFragment2) host.getChildFragmentManager().getPrimaryNavigationFragment();
        idle();
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 4000);
        RecyclerView cards = ((AdItemViewHolder) rows.findViewHolderForAdapterPosition(0)).binding.sounds;
        cards.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 720, 400);
        ((AnimalViewHolder) cards.findViewHolderForAdapterPosition(1)).playButton.performClick();
        idle();
        sheet = (RingtoneFragment) list.getChildFragmentManager().findFragmentByTag("RingtoneSettingModalBottomSheet");
        shadowOf(activity.getContentResolver()).registerInputStream(sheet.getFilePath(), new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity.getContentResolver()).registerOutputStream(NEW, copied);
        FirebaseAnalytics.getInstance(activity).events.clear();
    }

    /** The names of the events the host screen logged (through the sheet's listener). */
    List<String> logged() {
        List<String> names = new ArrayList<>();
        for (android.util.Pair<String, Bundle> event : FirebaseAnalytics.getInstance(activity).events) {
            names.add(event.first.equals("screen_view") ? event.second.getString("screen_name") : event.first + " " + event.second.keySet().iterator().next());
        }
        return names;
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
        assertEquals(List.of("select_alarm COW_1", "complete_alarm COW_1"), logged());
        assertEquals(activity.getString(R.string.ringtone_done), dialogText());
    }

    @Test
    public void writeSettingsRefusedShowsError() {
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        click(R.id.ringtone_set_ringtone);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(activity.getString(R.string.error_storageaccess), dialogText());
        assertEquals(List.of("select_ringtone COW_1"), logged());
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
        assertEquals(List.of("select_contact_ringtone COW_1", "complete_contact_ringtone COW_1"), logged());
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
        assertNull(list.getChildFragmentManager().findFragmentByTag("RingtoneSettingModalBottomSheet"));
    }

    @Test
    public void cancellingTheSheetTellsTheHost() {
        sheet.requireDialog().cancel();
        idle();
        assertEquals(List.of("ringtone_setting_modal_COW"), logged());
        assertNull(list.getChildFragmentManager().findFragmentByTag("RingtoneSettingModalBottomSheet"));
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
