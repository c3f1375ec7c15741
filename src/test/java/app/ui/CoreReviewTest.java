/*
 * Exercises the review-prompt rule through CompletionHandler.onFinished, the path taken when a
 * sound finishes. ReviewPrompt counts launches, and the shared preferences hold the first-open
 * time and the launch and use counters. Each test backdates the first-open time, adds launches and
 * calls onFinished. It then checks the stored counters and how many review requests appear in the
 * log. Once a request goes out, both counters are expected back at zero.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.SharedPreferences;

import app.animals.PreferenceKey;
import app.animals.PreferenceRepository;
import app.playback.CompletionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import solsario.animalsounds.R;
import utils.AppUtils;

/** ReviewPrompt's rule, reached as the app reaches it: each finished sound goes through CompletionHandler. */
@RunWith(RobolectricTestRunner.class)
public class CoreReviewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ReviewPrompt prompt = new ReviewPrompt(activity);
    /**
     * The supplier gives the handler this test's own prompt, so launches counted through prompt
     * and uses counted by the handler are judged together.
     */
    private final CompletionHandler handler = new CompletionHandler(activity, () -> prompt);

    @Test
    public void afterThreeDaysFiveLaunchesAskForTheReview() {
        firstOpenedDaysAgo(3);
        launches(4);
        // With four launches stored, one finished sound only raises the use counter to 1 and makes
        // no request.
        handler.onFinished();
        assertEquals(1, counter(R.string.app_use_counter));
        assertEquals(0, reviewRequests());
        // The fifth launch, with the first open three days back, makes the next finished sound ask
        // for the review.
        prompt.countLaunch();
        handler.onFinished();
        assertReviewRequested();
    }

    @Test
    public void soonerItTakesTwentyLaunchesAndFiveUses() {
        firstOpenedDaysAgo(2);
        launches(20);
        // The loop runs for uses 1 to 4, which leaves the use counter one short of the five needed
        // when only two days have passed.
        for (int use = 1; use < 5; use++) {
            handler.onFinished();
        }
        assertEquals(4, counter(R.string.app_use_counter));
        assertEquals(0, reviewRequests());
        handler.onFinished();
        assertReviewRequested();
    }

    private void assertReviewRequested() {
        assertEquals(0, counter(R.string.app_launch_counter));
        assertEquals(0, counter(R.string.app_use_counter));
        assertEquals(1, reviewRequests());
    }

    /** How often the app asked Play's review service for the flow (it logs each request). */
    private static long reviewRequests() {
        return ShadowLog.getLogsForTag("PlayCore").stream().filter(item -> item.msg.contains("requestInAppReview")).count();
    }

    private void firstOpenedDaysAgo(int days) {
        PreferenceKey key = PreferenceKey.FIRST_OPEN_APP_DATE;
        // The extra 60,000 ms keeps the stored time strictly more than the given number of whole
        // days ago. For days = 3 that is 259,200,000 ms plus one minute before now. The 24L keeps
        // the product in long arithmetic.
        long time = System.currentTimeMillis() - days * 24L * 3600 * 1000 - 60_000;
        new PreferenceRepository(activity).preferences.edit().putLong(key.key, time).apply();
    }

    private void launches(int count) {
        for (int i = 0; i < count; i++) {
            prompt.countLaunch();
        }
    }

    private int counter(int keyResId) {
        SharedPreferences preferences = AppUtils.getPreferences(activity);
        // An absent key reads as 0, so a counter never written and a counter that was reset look
        // the same.
        return preferences.getInt(activity.getString(keyResId), 0);
    }
}
