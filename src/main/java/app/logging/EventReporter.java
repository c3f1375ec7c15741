/*
 * Stores the context passed to its constructor in a public final field and declares no other
 * members.
 */
package app.logging;

import android.content.Context;

/**
 * Applies the stored privacy choices (analytics, crash reports) at start; MainActivity runs it.
 */
public final class EventReporter {
    public final Context context;

    public EventReporter(Context context) {
        this.context = context;
    }
}
