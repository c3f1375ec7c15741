/*
 * Opens the ringtone bottom sheet as a user would, from the second sound card of the first row on
 * the Animals tab, and drives its buttons through the permission, write-settings and
 * contact-picker paths. setUp registers FakeContacts, inserts an older sound into the media store
 * and makes it both the alarm and the contact's ringtone, so each test can check that the old
 * value is remembered and restored. Outcomes are read from the new sound's media store row, from
 * RingtonePreferences, from the analytics events and from the last dialog's message.
 */
package app.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.widget.TextView;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.list.AnimalRowViewHolder;
import app.ads.list.AnimalViewHolder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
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
    /**
     * The lookup uri of the one contact that FakeContacts serves; its last segment, 5, is the
     * contact id that ContactRingtone records.
     */
    static final Uri CONTACT = Uri.parse("content://com.android.contacts/contacts/lookup/key5/5");
    // The sound set before the test as the alarm and as the contact's ringtone: a row of the host's media store.
    Uri old;
    static final String[] CONTACT_PERMISSIONS = {"android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS"};
    MainActivity activity;
    AnimalFragment2 list;
    RingtoneFragment sheet;

    @Before
    public void openSheetFromAListRow() {
        // Registered before the activity starts, so every query to the contacts authority reaches
        // FakeContacts.
        Robolectric.setupContentProvider(FakeContacts.class, "com.android.contacts");
        FirebaseAnalytics.getInstance(null).setAnalyticsCollectionEnabled(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentValues oldAlarm = new ContentValues();
        oldAlarm.put(MediaStore.MediaColumns.DISPLAY_NAME, "old_alarm.mp3");
        // The uri of the inserted row becomes the old value, which the sheet must save before it
        // overwrites anything.
        old = activity.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, oldAlarm);
        FakeContacts.ringtone = old.toString();
        RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM, old);
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_sound);
        idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        list = (AnimalFragment2) host.getChildFragmentManager().getPrimaryNavigationFragment();
        idle();
        RecyclerView rows = list.binding.recyclerView;
        // Measuring and laying out by hand makes the RecyclerView bind its rows, so
        // findViewHolderForAdapterPosition finds position 0.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 4000);
        RecyclerView cards = ((AnimalRowViewHolder) rows.findViewHolderForAdapterPosition(0)).binding.sounds;
        cards.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 720, 400);
        ((AnimalViewHolder) cards.findViewHolderForAdapterPosition(1)).playButton.performClick();
        idle();
        // The sheet lives in the list fragment's child manager under this tag; when the same
        // lookup later returns null, the sheet has been dismissed.
        sheet = (RingtoneFragment) list.getChildFragmentManager().findFragmentByTag("RingtoneSettingModalBottomSheet");
        // Clearing here drops the screen and open events, so logged() holds only what the sheet's
        // buttons cause.
        FirebaseAnalytics.getInstance(activity).events.clear();
    }

    /** The names of the events the host screen logged (through the sheet's listener). */
    List<String> logged() {
        List<String> names = new ArrayList<>();
        for (android.util.Pair<String, Bundle> event : FirebaseAnalytics.getInstance(activity).events) {
            // A screen_view event is reduced to its screen_name. Any other event becomes its name
            // plus the first key its bundle's iterator gives, as in "select_alarm COW_1".
            names.add(event.first.equals("screen_view") ? event.second.getString("screen_name") : event.first + " " + event.second.keySet().iterator().next());
        }
        return names;
    }

    /** The media store's row behind a set sound: its name, type, ringtone/alarm/notification flags and whether it holds the raw sound. */
    List<String> stored(Uri sound) throws IOException {
        ContentResolver resolver = activity.getContentResolver();
        String[] columns = {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.Audio.AudioColumns.IS_RINGTONE, MediaStore.Audio.AudioColumns.IS_ALARM, MediaStore.Audio.AudioColumns.IS_NOTIFICATION};
        // All three resources are closed together. The last stream is the raw sound the sheet
        // copies from, so equal bytes show that the new row holds exactly that file.
        try (Cursor row = resolver.query(sound, columns, null, null, null); InputStream in = resolver.openInputStream(sound); InputStream raw = resolver.openInputStream(sheet.getFilePath())) {
            row.moveToFirst();
            // The flags are joined in the order ringtone, alarm, notification, so "010" means
            // alarm only and "100" means ringtone only.
            return List.of(row.getString(0), row.getString(1), row.getString(2) + row.getString(3) + row.getString(4), Arrays.equals(in.readAllBytes(), raw.readAllBytes()) ? "raw sound" : "other bytes");
        }
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void allowWriteSettings(int mode) {
        // Sets the WRITE_SETTINGS app-op for this app's uid: with MODE_ERRORED the sheet asks for
        // the grant, and with MODE_ALLOWED it writes.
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
    public void alarmAfterWriteSettingsGrantIsSetAndOldOneKept() throws IOException {
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        click(R.id.ringtone_set_alarm);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", asked.intent.getAction());
        // The grant is switched on before the result comes back, while the result code is
        // RESULT_CANCELED. The sheet decides by checking the grant again, not by the code, as the
        // refused case below confirms.
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(List.of("animal_sounds_sound_cow_2.wav", "audio/x-wav", "010", "raw sound"), stored(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM)));
        // The preference keeps the alarm uri from before the change, so a later revert can restore
        // it.
        assertEquals(old.toString(), new RingtonePreferences(activity).preferences.getString("preference_key_default_alarm_ringtone_uri", ""));
        assertEquals(List.of("select_alarm COW_1", "complete_alarm COW_1"), logged());
        assertEquals(activity.getString(R.string.ringtone_done), dialogText());
    }

    @Test
    public void writeSettingsRefusedShowsError() {
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        click(R.id.ringtone_set_ringtone);
        // The grant is still errored when the settings screen returns, so the sheet shows the
        // storage-access error and logs no completion event.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(activity.getString(R.string.error_storageaccess), dialogText());
        assertEquals(List.of("select_ringtone COW_1"), logged());
    }

    @Test
    public void contactRingtoneIsSetThroughPickerAndOldOneKept() throws IOException {
        shadowOf(activity.getApplication()).grantPermissions(CONTACT_PERMISSIONS);
        click(R.id.ringtone_set_contact);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // The picker answers with the contact's lookup uri, and FakeContacts.update asserts that
        // the write goes to exactly that uri.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(CONTACT));
        idle();
        // The contact's custom_ringtone now points at a new media store row flagged as a ringtone
        // only.
        assertEquals(List.of("animal_sounds_sound_cow_2.wav", "audio/x-wav", "100", "raw sound"), stored(Uri.parse(FakeContacts.ringtone)));
        // A single saved entry pairs the previous ringtone uri with contact id 5; the revert later
        // writes that uri back.
        assertEquals(List.of(new ContactRingtone(old, 5)), new RingtonePreferences(activity).getContactRingtones());
        assertEquals(List.of("select_contact_ringtone COW_1", "complete_contact_ringtone COW_1"), logged());
    }

    @Test
    public void contactPermissionsRefusedShowsError() {
        click(R.id.ringtone_set_contact);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // -1 for both permissions means both were denied, and the sheet shows the no-permissions
        // error without starting the picker.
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
        // A cancelled picker brings no contact uri, so nothing is written and the contact keeps
        // its old ringtone.
        assertEquals(old.toString(), FakeContacts.ringtone);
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
        // Cancelling logs one screen_view, whose screen_name joins the sheet and the animal, and
        // no button events.
        assertEquals(List.of("ringtone_setting_modal_COW"), logged());
        assertNull(list.getChildFragmentManager().findFragmentByTag("RingtoneSettingModalBottomSheet"));
    }

    @Test
    public void revertPutsBackContactRingtones() {
        shadowOf(activity.getApplication()).grantPermissions(CONTACT_PERMISSIONS);
        click(R.id.ringtone_set_contact);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(CONTACT));
        idle();
        assertNotEquals(old.toString(), FakeContacts.ringtone);
        // The settings screen's revert test covers the default sounds.
        new DefaultRingtoneApplier(new RingtonePreferences(activity), new PermissionHelper(activity)).apply();
        assertEquals(old.toString(), FakeContacts.ringtone);
    }

    /** The host has no contacts provider: one contact, id 5 with lookup key "key5", reached by its lookup uri or as a phone row. */
    public static class FakeContacts extends ContentProvider {
        /**
         * Static so that the test can seed it and read it back. It outlives each test, and every
         * setUp overwrites it with the new old uri.
         */
        static String ringtone;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(projection);
            List<Object> row = new ArrayList<>();
            for (String column : projection) {
                // Every requested column gets a value: lookup gets "key5", custom_ringtone gets
                // the current field, and any other column gets 5, so both the contact id and
                // phone-row ids read as 5.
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
