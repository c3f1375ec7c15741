/*
 * Polls the condition, idling the main looper and sleeping 10 ms between checks.
 */
package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Mobile Ads starts on a background thread; what it loads reaches the main thread later. */
public final class AdsWait {
    private AdsWait() {
    }

    /** Idles the main thread until the condition holds, about two seconds at most. */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs even when the condition held at once or the time ran out. Running out
        // never fails here, so the callers' own assertions report a timeout.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
