/*
 * Starts the app shell under Robolectric and checks what MainActivity and MyApplication set up at
 * start. That covers the bottom navigation and hidden action bar, the Remote Config defaults, and
 * analytics and crash-report collection taken from the stored choices. It also covers the ad
 * container hidden during an ad-free period and a first-open stamp written once. Settings live in
 * the SharedPreferences file named by R.string.settings_key_file. The helpers write that file with
 * commit, so each start sees the values at once.
 */
package solsario.animalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.animals.PreferenceKey;
import app.date.FirstOpenChecker;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ShellStartTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences appPrefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences(context.getString(R.string.settings_key_file), 0);
    }

    @Test
    public void mainActivityStartsWithBottomNavigationAndHiddenActionBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals(View.VISIBLE, nav.getVisibility());
        // The bar has four items, and the fragments item is selected by default.
        assertEquals(4, nav.getMenu().size());
        assertEquals(R.id.nav_fragments, nav.getSelectedItemId());
        assertFalse(activity.getSupportActionBar().isShowing());
        // The Remote Config defaults come from the app's defaults XML, read by MainActivity's loop.
        assertEquals("false", FirebaseRemoteConfig.getInstance().getString("feature_inline_banner_enabled_v2"));
    }

    /** All tests share one JVM, so a new process is the stand-ins put back at their start value. */
    private void startInNewProcess() {
        // Collection is switched off before each start, so any value seen afterwards can only come
        // from what the start applies from the stored choice.
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false);
        FirebaseAnalytics.getInstance(context).resetAnalyticsData();
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    private void storeCollectionChoice(boolean allowed) {
        // Both flags get the same value, so one call stands for the user's answer to analytics and
        // to crash reports. commit writes them synchronously, before the next start reads them.
        appPrefs().edit().putBoolean(context.getString(R.string.pref_key_analytics), allowed)
                .putBoolean(context.getString(R.string.pref_key_crash_reports), allowed).commit();
    }

    @Test
    public void collectionStartsOffAndFollowsTheStoredChoiceAtEachStart() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // With no choice stored, both kinds of collection stay off and start logs no analytics
        // event.
        startInNewProcess();
        assertFalse(analytics.collectionEnabled);
        assertFalse(crashlytics.collectionEnabled);
        assertTrue(analytics.events.isEmpty());

        storeCollectionChoice(true);
        startInNewProcess();
        assertTrue(analytics.collectionEnabled);
        assertTrue(crashlytics.collectionEnabled);

        storeCollectionChoice(false);
        startInNewProcess();
        assertFalse(analytics.collectionEnabled);
        assertFalse(crashlytics.collectionEnabled);
    }

    @Test
    public void adFreePeriodHidesTheAdContainerOnResume() {
        // An ad-free-until time 3,600,000 ms (one hour) ahead lies in the future, so the container
        // must be GONE once the activity has resumed.
        appPrefs().edit().putLong(context.getString(R.string.settings_key_ad_free_until), System.currentTimeMillis() + 3_600_000L).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(View.GONE, controller.get().findViewById(R.id.ad_container).getVisibility());
    }

    @Test
    public void applicationStampsTheFirstOpenDateOnlyOnce() {
        String key = PreferenceKey.FIRST_OPEN_APP_DATE.key;
        // Application start has already run before the test body, so a stamp must already exist.
        long stamped = appPrefs().getLong(key, 0L);
        assertTrue(stamped > 0L);
        // The stamp is overwritten with 1234 and onCreate runs again. The value must still be
        // 1234, which shows that a second onCreate does not replace an existing stamp.
        appPrefs().edit().putLong(key, 1234L).commit();
        ((MyApplication) context).onCreate();
        assertEquals(1234L, appPrefs().getLong(key, 0L));
    }
}
