/*
 * Reads a millisecond timestamp from the app's private preferences and reports whether the current
 * local time is still before it. Both times are turned into LocalDateTime in the device's default
 * time zone, so the comparison uses the same zone on both sides.
 */
package app.date;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.TimeZone;

public final class FirstOpenChecker {
    public final Context context;

    public FirstOpenChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // true while the current time lies before the date stored in the preferences
    public final boolean isBeforeStoredDate() {
        LocalDateTime now = LocalDateTime.ofInstant(Instant.ofEpochMilli(new Date().getTime()), TimeZone.getDefault().toZoneId());
        Intrinsics.checkNotNullExpressionValue(now, "ofInstant(...)");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String adFreeUntilKey = context.getString(2131952701);
        Intrinsics.checkNotNullExpressionValue(adFreeUntilKey, "getString(...)");
        String prefsFileName = context.getString(2131952700);
        Intrinsics.checkNotNullExpressionValue(prefsFileName, "getString(...)");
        // MyApplication opens the same file name resource.
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // A missing key yields 0, which counts as no date, so the method returns false. For
        // example, a stored value one hour ahead of now gives true until that hour has passed.
        long storedMillis = sharedPreferences.getLong(adFreeUntilKey, 0L);
        LocalDateTime storedDate = storedMillis == 0 ? null : LocalDateTime.ofInstant(Instant.ofEpochMilli(storedMillis), TimeZone.getDefault().toZoneId());
        return storedDate != null && now.isBefore(storedDate);
    }
}
