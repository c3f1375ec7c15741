/*
 * Tracks app launches and uses in shared preferences and decides when to show the Google Play
 * in-app review. countLaunch and countUse each add one to their counter. shouldRequestReview
 * checks both counters and the days since the stored first-open date against thresholds.
 * requestReview starts the review flow and zeroes both counters through resetCounters, which also
 * logs a review-request event.
 */
package app.ui;

import app.ads.AdsProvider;
import app.animals.PreferenceKey;
import utils.AppUtils;
import app.events.RequestReviewEvent;
import analytics.EventLogger;
import kotlin.jvm.internal.Intrinsics;
import app.util.SynchronizedLazy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.animals.PreferenceRepository;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.TimeZone;

import solsario.animalsounds.R;

public final class ReviewPrompt {
    public final PreferenceRepository preferences;
    /**
     * The lazy holder builds the event logger on first use, not when the prompt is created.
     */
    public final SynchronizedLazy eventLoggerLazy = new SynchronizedLazy(new AdsProvider(1));
    public final Context context;

    public ReviewPrompt(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.preferences = new PreferenceRepository(context);
    }

    /**
     * Both counters go back to 0, so the thresholds in shouldRequestReview must be reached again
     * from scratch.
     */
    public final void resetCounters() {
        AppUtils.getPreferences(context)
          .edit()
          .putInt(
            context.getString(R.string.app_launch_counter),
            0
          )
          .apply();
        AppUtils.getPreferences(context)
          .edit()
          .putInt(
            context.getString(R.string.app_use_counter),
            0
          )
          .apply();
        ((EventLogger) eventLoggerLazy.getValue()).log(RequestReviewEvent.REQUEST_REVIEW);
    }

    public final boolean shouldRequestReview() {
        // Both dates are local date-times in the default zone. DAYS.between counts only whole
        // days, so 2 days 23 hours gives 2, and a first-open date in the future gives a negative
        // count.
        final LocalDateTime now = LocalDateTime.now();
        final PreferenceKey firstOpenKey = PreferenceKey.FIRST_OPEN_APP_DATE;
        final LocalDateTime firstOpenDate = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(
              preferences.preferences.getLong(firstOpenKey.key, firstOpenKey.defaultValue)
            ),
            TimeZone.getDefault().toZoneId()
        );
        Intrinsics.checkNotNullExpressionValue(firstOpenDate, "ofInstant(...)");
        final long passedDays = ChronoUnit.DAYS.between(
            firstOpenDate,
            now
        );
        Intrinsics.checkNotNullParameter(context, "context");
        final String launchCounterKey = context.getString(R.string.app_launch_counter);
        // True after at least 3 days with 5 launches, or after 20 launches with 5 uses whatever
        // the days. For example, 1 day with 20 launches and 4 uses gives false, while 3 days with
        // 5 launches gives true even with no uses.
        return (
          (
          passedDays >= 3L
          )
            &&
          (
            AppUtils.getPreferences(context).getInt(
              launchCounterKey,
              0
            )
            >=
            5
          ))
            ||
          (
            (
              AppUtils.getPreferences(context).getInt(
                context.getString(R.string.app_launch_counter),
                0
              )
              >=
              20
            )
              &&
            (
              AppUtils.getPreferences(context).getInt(
                context.getString(R.string.app_use_counter),
                0
              )
              >=
              5
            ));
    }

    /** Counts one launch of the app. */
    public final void countLaunch() {
        count(R.string.app_launch_counter);
    }

    /** Counts one use: a sound has been played. */
    public final void countUse() {
        count(R.string.app_use_counter);
    }

    private void count(int keyResId) {
        SharedPreferences preferences = AppUtils.getPreferences(context);
        String key = context.getString(keyResId);
        // Reads the value, then writes it plus one. A missing key counts from 0, so the first call
        // stores 1. apply saves asynchronously.
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
    }

    /** Asks Google Play for the in-app review flow and shows it over the activity; the counters start again. */
    public final void requestReview(Activity activity) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                manager.launchReviewFlow(activity, task.getResult());
            }
        });
        // Runs at once rather than from the listener, so the counters reset even if the review
        // flow request fails.
        resetCounters();
    }
}
