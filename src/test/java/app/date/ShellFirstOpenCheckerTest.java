/*
 * Shows that FirstOpenChecker reads the stored time again on every call: one checker instance
 * answers differently as the preference changes beneath it.
 */
package app.date;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solsario.animalsounds.R;

@RunWith(RobolectricTestRunner.class)
public class ShellFirstOpenCheckerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences appPrefs() {
        return context.getSharedPreferences(context.getString(R.string.settings_key_file), 0);
    }

    @Test
    public void firstOpenCheckerIsTrueOnlyBeforeTheStoredDate() {
        FirstOpenChecker checker = new FirstOpenChecker(context);
        // With nothing stored, the answer is false.
        assertFalse(checker.isBeforeStoredDate());
        // commit writes synchronously, so the checker sees the value on the next line; 60_000 ms
        // puts the stored time one minute after now.
        appPrefs().edit().putLong(context.getString(R.string.settings_key_ad_free_until), System.currentTimeMillis() + 60_000L).commit();
        assertTrue(checker.isBeforeStoredDate());
        appPrefs().edit().putLong(context.getString(R.string.settings_key_ad_free_until), System.currentTimeMillis() - 60_000L).commit();
        assertFalse(checker.isBeforeStoredDate());
    }
}
