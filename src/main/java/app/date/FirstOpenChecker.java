package app.date;

import D4.i_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.TimeZone;

public final class FirstOpenChecker {
    public final Context context;

    public FirstOpenChecker(Context context) {
        i_2.e(context, "context");
        this.context = context;
    }

    // true while the current time lies before the date stored in the preferences
    public final boolean isBeforeStoredDate() {
        // Both times use the device's default zone, which is read again on every call.
        LocalDateTime now = LocalDateTime.ofInstant(Instant.ofEpochMilli(new Date().getTime()), TimeZone.getDefault().toZoneId());
        i_2.d(now, "ofInstant(...)");
        Context context = this.context;
        i_2.e(context, "context");
        String string = context.getString(2131952701);
        i_2.d(string, "getString(...)");
        String string2 = context.getString(2131952700);
        i_2.d(string2, "getString(...)");
        // Mode 0 is Context.MODE_PRIVATE. MyApplication opens the same file name resource.
        SharedPreferences sharedPreferences = context.getSharedPreferences(string2, 0);
        i_2.d(sharedPreferences, "getSharedPreferences(...)");
        long storedMillis = sharedPreferences.getLong(string, 0L);
        // A stored 0 means no date, and then the method returns false.
        LocalDateTime storedDate = storedMillis == 0 ? null : LocalDateTime.ofInstant(Instant.ofEpochMilli(storedMillis), TimeZone.getDefault().toZoneId());
        return storedDate != null && now.isBefore(storedDate);
    }
}
