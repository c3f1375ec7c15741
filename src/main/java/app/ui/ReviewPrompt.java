package app.ui;

import app.ads.ValueInitializer;
import app.animals.PreferenceKey;
import app.common.AppUtils;
import app.events.RequestReviewEvent;
import app.logging.EventLogger;
import app.runtime.Intrinsics;
import app.util.SynchronizedLazy;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.L1_2;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.TimeZone;

import solsario.animalsounds.R;

public final class ReviewPrompt {
    public final L1_2 preferences;
    /**
     * The EventLogger is only created on first use, inside resetCounters.
     */
    public final SynchronizedLazy reviewLazy = new SynchronizedLazy(new ValueInitializer(1));
    public final Context context;

    public ReviewPrompt(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.preferences = new L1_2(context, 25);
    }

    /**
     * Zeroes both counters and then logs the request, so the thresholds in shouldRequestReview
     * must be reached again.
     */
    public final void resetCounters() {
        AppUtils.getSharedPreferences(context)
          .edit()
          .putInt(
            context.getString(R.string.app_launch_counter),
            0
          )
          .apply();
        AppUtils.getSharedPreferences(context)
          .edit()
          .putInt(
            context.getString(R.string.app_use_counter),
            0
          )
          .apply();
        ((EventLogger) reviewLazy.getValue()).log(RequestReviewEvent.REQUEST_REVIEW);
    }

    /**
     * True when (at least 3 days since first open and launch counter at least 5) or (launch
     * counter at least 20 and use counter at least 5).
     */
    public final boolean shouldRequestReview() {
        final LocalDateTime now = LocalDateTime.now();
        final PreferenceKey firstOpenKey = PreferenceKey.FIRST_OPEN_APP_DATE;
        // The stored value is in epoch milliseconds and is read in the device's current time zone.
        // If it is absent, firstOpenKey.defaultValue is used.
        final LocalDateTime firstOpenDate = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(
              ((SharedPreferences) preferences.w).getLong(firstOpenKey.key, firstOpenKey.defaultValue)
            ),
            TimeZone.getDefault().toZoneId()
        );
        Intrinsics.checkNotNullExpressionValue(firstOpenDate, "ofInstant(...)");
        // Counts only whole 24-hour days. A first open on day 1 at 23:00 and a check on day 4 at
        // 22:00 gives 2.
        final long passedDays = ChronoUnit.DAYS.between(
            firstOpenDate,
            now
        );
        Intrinsics.checkNotNullParameter(context, "context");
        final String appUseCounter = context.getString(R.string.app_launch_counter);
        return (
          (
          passedDays >= 3L
          )
            &&
          (
            AppUtils.getSharedPreferences(context).getInt(
              appUseCounter,
              0
            )
            >=
            5
          ))
            ||
          (
            (
              AppUtils.getSharedPreferences(context).getInt(
                context.getString(R.string.app_launch_counter),
                0
              )
              >=
              20
            )
              &&
            (
              AppUtils.getSharedPreferences(context).getInt(
                context.getString(R.string.app_use_counter),
                0
              )
              >=
              5
            ));
    }
}
