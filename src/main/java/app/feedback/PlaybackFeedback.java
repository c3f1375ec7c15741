/*
 * A static hook whose body is empty, so calls to it have no effect.
 */
package app.feedback;

import android.content.Context;

/**
 * The hook the lists call right after a sound starts playing. Its body is not in the decompiled
 * code, so it does nothing here.
 */
public final class PlaybackFeedback {
    public static void onPlaybackStarted(Context context) {
    }
}
