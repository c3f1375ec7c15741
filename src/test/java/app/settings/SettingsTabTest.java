/*
 * Launches MainActivity, selects the Settings item of the bottom navigation and exercises each row
 * of the SettingsFragment that appears. The helpers keep the steps uniform: current finds the
 * primary fragment of the NavHostFragment, click taps a row and returns the next started intent,
 * and idle runs the main looper's queued tasks before each check. Results are read from started
 * intents, analytics events, AppCompatDelegate's night mode, snackbars and dialogs. The revert
 * tests first set an alarm through the Animals tab and its sheet, then revert it from this tab.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.list.AnimalRowViewHolder;
import app.ads.list.AnimalViewHolder;
import app.ringtone.RingtoneFragment;
import app.theme.AppTheme;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import solsario.animalsounds.MainActivity;
import solsario.animalsounds.MyApplication;
import solsario.animalsounds.R;
import solsario.animalsounds.animal.AnimalFragment2;
import solsario.feature_settings.SettingsComponentView;

/** The settings tab from the start: MainActivity, then the Settings item of the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SettingsFragment fragment;

    @Before
    public void start() {
        // Turned on before launch, so the settings screen_view is recorded and readable in the
        // first test.
        FirebaseAnalytics.getInstance(null).setAnalyticsCollectionEnabled(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // nav_about is the bottom-bar item that opens this settings fragment.
        openTab(R.id.nav_about);
        fragment = (SettingsFragment) current();
    }

    private void openTab(int id) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(id);
        idle();
    }

    private Fragment current() {
        // The primary navigation fragment of the host's child manager is the destination currently
        // shown.
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String subTitle(View row) {
        // Rows must be SettingsComponentView instances; a row of any other type fails with a cast
        // error.
        return ((SettingsComponentView) row).subTitleView.getText().toString();
    }

    private Intent click(View row) {
        row.performClick();
        idle();
        // Returns and consumes the next recorded started activity, so repeated clicks each read
        // their own intent; it is null when the row started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private SwitchFragment openConsentSheet() {
        fragment.binding.settingsPrivacyConsent.performClick();
        idle();
        // The consent sheet is found by tag on the settings fragment's child manager only after
        // the tap has been idled.
        return (SwitchFragment) fragment.getChildFragmentManager().findFragmentByTag("ChangePrivacyConsentModalBottomSheet");
    }

    /** Opens the theme dialog, taps Dark and closes the dialog with the given button. */
    private void pickDarkTheme(int button) {
        fragment.binding.settingsTheme.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Items are indexed by AppTheme ordinal, so the item at DARK's position is tapped. The
        // choice takes effect only with the positive button, as the cancel test shows.
        dialog.getListView().performItemClick(null, AppTheme.DARK.ordinal(), 0);
        dialog.getButton(button).performClick();
        idle();
    }

    /** The text of the last snackbar, the last child of the content view. */
    private String snackbarText() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Relies on the snackbar being the last child added to the content view, which holds right
        // after it is shown.
        TextView message = content.getChildAt(content.getChildCount() - 1).findViewById(com.google.android.material.R.id.snackbar_text);
        return message.getText().toString();
    }

    @Test
    public void theTabShowsItsRowsTheVersionAndTheThemeLabel() {
        assertTrue(fragment instanceof solsario.animalsounds.SettingsFragment);
        assertEquals(View.VISIBLE, fragment.binding.settingsScreenTitle.getVisibility());
        // Shown as a tab, the screen uses its title view and hides the toolbar.
        assertEquals(View.GONE, fragment.binding.settingsToolbar.getVisibility());
        assertEquals("1.0", subTitle(fragment.binding.settingsVersion));
        assertEquals(activity.getString(R.string.theme_system), subTitle(fragment.binding.settingsTheme));
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(activity).events;
        // The last recorded event carries the screen_name settings, so opening the tab logs a
        // screen view.
        assertEquals("settings", events.get(events.size() - 1).second.getString("screen_name"));
    }

    @Test
    public void choosingDarkSwitchesToNightModeAndAFreshStartKeepsIt() {
        pickDarkTheme(AlertDialog.BUTTON_POSITIVE);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Changing the default night mode recreates the activity, so the controller's current
        // instance and fragment must be fetched again.
        activity = controller.get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        fragment = (SettingsFragment) current();
        assertEquals(activity.getString(R.string.theme_dark), subTitle(fragment.binding.settingsTheme));

        // Resetting the mode and running MyApplication.onCreate again plays a fresh start; the
        // stored DARK choice must bring night mode back.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        ((MyApplication) activity.getApplication()).onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void cancellingTheThemeDialogChangesNothing() {
        pickDarkTheme(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        // Cancelling also leaves the stored theme at SYSTEM, not just the current mode.
        assertEquals(AppTheme.SYSTEM, app.ui.UiHelpers.loadTheme(activity));
        assertEquals(activity.getString(R.string.theme_system), subTitle(fragment.binding.settingsTheme));
    }

    @Test
    public void eachPrivacySwitchKeepsItsValueAfterReopeningAndReachesItsStandIn() {
        SwitchFragment sheet = openConsentSheet();
        // Not a debuggable build: every switch starts off.
        assertFalse(sheet.binding.firstSwitch.isChecked());
        assertFalse(sheet.binding.secondSwitch.isChecked());
        assertFalse(sheet.binding.thirdSwitch.isChecked());
        // With all switches off, the ad request carries npa set to "1". Once all three are on, the
        // extra is gone.
        assertEquals("1", activity.adHelper.createAdRequest().content.extras.getString("npa"));

        sheet.binding.firstSwitch.performClick();
        sheet.binding.secondSwitch.performClick();
        sheet.binding.thirdSwitch.performClick();
        // The switches take effect on the shared analytics and crash-reporting instances at once,
        // while the sheet is still open. Turning the first two off below turns both collections
        // off again.
        assertTrue(FirebaseAnalytics.getInstance(activity).collectionEnabled);
        assertTrue(FirebaseCrashlytics.getInstance().collectionEnabled);
        assertNull(activity.adHelper.createAdRequest().content.extras.getString("npa"));

        sheet.dismiss();
        idle();
        // Reopening builds a new sheet, so the checked states must come from storage, not from the
        // old views.
        sheet = openConsentSheet();
        assertTrue(sheet.binding.firstSwitch.isChecked());
        assertTrue(sheet.binding.secondSwitch.isChecked());
        assertTrue(sheet.binding.thirdSwitch.isChecked());
        sheet.binding.firstSwitch.performClick();
        sheet.binding.secondSwitch.performClick();
        assertFalse(FirebaseAnalytics.getInstance(activity).collectionEnabled);
        assertFalse(FirebaseCrashlytics.getInstance().collectionEnabled);
    }

    @Test
    public void storeShareLinkAndFeedbackRowsStartTheirIntents() {
        Intent review = click(fragment.binding.settingsReviewApp);
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=solsario.animalsounds", review.getDataString());
        // The version row opens the same store page as the review row.
        assertEquals(review.getDataString(), click(fragment.binding.settingsVersion).getDataString());

        Intent chooser = click(fragment.binding.settingsShareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text is the message string followed directly by the store listing address,
        // with nothing between them.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_app_message) + "https://play.google.com/store/apps/details?id=solsario.animalsounds", share.getStringExtra(Intent.EXTRA_TEXT));

        Intent policy = click(fragment.binding.settingsPrivacyPolicy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://gist.githubusercontent.com/sample-dev/privacy-policy/raw", policy.getDataString());

        assertEquals(Intent.ACTION_SENDTO, click(fragment.binding.settingsSendFeedback).getAction());
    }

    @Test
    public void licenceRowsOpenTheLicencesScreenWithItsTitleAndTheMediaCredits() {
        Intent licences = click(fragment.binding.settingsLicenses);
        assertEquals(OssLicensesMenuActivity.class.getName(), licences.getComponent().getClassName());
        // Started activities are only recorded, not run, so the licences screen is built
        // separately from the captured intent to check its title.
        Activity screen = Robolectric.buildActivity(OssLicensesMenuActivity.class, licences).setup().get();
        assertEquals(activity.getString(R.string.licenses_activity_title), screen.getTitle().toString());

        click(fragment.binding.settingsMediaLicenses);
        // Media credits are not a separate activity but a destination inside the same nav host.
        assertEquals(R.id.media_credits_fragment, host().getNavController().getCurrentDestination().getId());
        assertTrue(current() instanceof MediaCreditsFragment);
    }

    @Test
    public void deleteDataAsksThenResetsTheAnalyticsDataAndSaysSo() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        fragment.binding.settingsDeleteData.performClick();
        // Events exist before the dialog is confirmed, so the empty list afterwards shows that the
        // reset cleared them.
        assertFalse(analytics.events.isEmpty());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(analytics.events.isEmpty());
        assertEquals(activity.getString(R.string.dummy_string), snackbarText());
    }

    @Test
    public void theToolbarBackArrowGoesBack() {
        // The navigation button is found by its type among the toolbar's children and tapped.
        for (int i = 0; i < fragment.binding.settingsToolbar.getChildCount(); i++) {
            if (fragment.binding.settingsToolbar.getChildAt(i) instanceof ImageButton) {
                fragment.binding.settingsToolbar.getChildAt(i).performClick();
            }
        }
        idle();
        // Back leaves settings for the nav_fragments destination.
        assertEquals(R.id.nav_fragments, host().getNavController().getCurrentDestination().getId());
    }

    private void allowWriteSettings(int mode) {
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), mode);
    }

    private static RecyclerView laidOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Measuring at a fixed 720-pixel width and the given height, then laying out, makes the
        // list bind its first children so their view holders can be looked up.
        list.layout(0, 0, 720, height);
        return list;
    }

    /** From the Animals tab: the first row's second sound becomes the alarm sound. */
    private void setAlarmFromAListRow(Uri old) {
        openTab(R.id.nav_sound);
        AnimalFragment2 list = (AnimalFragment2) current();
        AnimalRowViewHolder row = (AnimalRowViewHolder) laidOut(list.binding.recyclerView, 4000).findViewHolderForAdapterPosition(0);
        ((AnimalViewHolder) laidOut(row.binding.sounds, 400).findViewHolderForAdapterPosition(1)).playButton.performClick();
        idle();
        RingtoneFragment sheet = (RingtoneFragment) list.getChildFragmentManager().findFragmentByTag("RingtoneSettingModalBottomSheet");
        // The caller has already allowed write settings, so the alarm is set without a detour
        // through the settings screen.
        sheet.requireView().findViewById(R.id.ringtone_set_alarm).performClick();
        idle();
        // Guards the revert check: if the alarm had never changed, restoring old would prove
        // nothing.
        assertNotEquals(old, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM));
        openTab(R.id.nav_about);
        // Returning to settings shows the fragment anew, so the field is read from the host again
        // before rows are clicked.
        fragment = (SettingsFragment) current();
    }

    @Test
    public void revertRingtonesPutsThePreviousDefaultBack() {
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        // The contact permissions are granted too, because the revert asks for them before it
        // touches the default sounds.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS");
        // The alarm before: a row of the host's own media store.
        ContentValues oldAlarm = new ContentValues();
        oldAlarm.put(MediaStore.MediaColumns.DISPLAY_NAME, "old_alarm.mp3");
        // A media store row inserted here serves as the previous alarm, so the revert's target is
        // known.
        Uri old = activity.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, oldAlarm);
        RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM, old);
        setAlarmFromAListRow(old);

        fragment.binding.settingsRevertRingtone.performClick();
        idle();
        // The revert restores exactly the uri that was saved when the alarm was first replaced.
        assertEquals(old, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM));
        android.app.AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.ringtone_done), ((TextView) done.findViewById(R.id.dialog_message)).getText().toString());
    }

    @Test
    public void revertAsksForTheMissingGrantsAndARefusalSaysSo() {
        fragment.binding.settingsRevertRingtone.performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // With both permissions answered -1, that is denied, the revert ends with the
        // permission_required snackbar.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        idle();
        assertEquals(activity.getString(R.string.permission_required), snackbarText());

        // Granting exactly the permissions that were asked for moves the second attempt on to the
        // write-settings grant.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        fragment.binding.settingsRevertRingtone.performClick();
        idle();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", asked.intent.getAction());
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        // As in the sheet, the result code does not decide: the grant is on when control returns,
        // so the revert completes with the done dialog.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(activity.getString(R.string.ringtone_done), ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_message)).getText().toString());
    }
}
