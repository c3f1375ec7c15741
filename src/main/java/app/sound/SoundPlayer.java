/*
 * Keeps at most one MediaPlayer. Every play releases the previous one before creating a new one
 * from an android.resource Uri, and stop or completion releases it and clears the field.
 */
package app.sound;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/** Plays one sound of res/raw at a time with the platform media player, and reports when it is done. */
public final class SoundPlayer implements MediaPlayer.OnCompletionListener {
    public final Context context;
    /** Told when a sound has played to its end. */
    public MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer mediaPlayer;

    public SoundPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Stops the current sound, then plays res/raw/fileName; returns false when it can't be played. */
    public boolean play(String fileName) {
        stop();
        mediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + fileName));
        if (mediaPlayer == null) {
            return false;
        }
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.start();
        return true;
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // The player is released before the listener runs, so the listener must not use the
        // MediaPlayer it is handed.
        stop();
        if (completionListener != null) {
            completionListener.onCompletion(player);
        }
    }
}
