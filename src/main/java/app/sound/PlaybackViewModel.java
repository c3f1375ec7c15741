/*
 * Wraps a SoundPlayer and turns its results into LiveData. play publishes PLAYING only if the
 * player actually started; stop and natural completion publish STOPPED; pause stops only while
 * playing. The constructor registers the view model as the player's completion listener, replacing
 * any earlier one.
 */
package app.sound;

import android.media.MediaPlayer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The activity's sound player: plays and stops animal sounds and publishes the playback state. */
public final class PlaybackViewModel extends ViewModel implements MediaPlayer.OnCompletionListener {
    public final SoundPlayer player;
    /** PLAYING while a sound plays; STOPPED once it is stopped, paused or finished. */
    public final MutableLiveData<PlaybackState> playbackState = new MutableLiveData<>();

    public PlaybackViewModel(SoundPlayer player) {
        this.player = player;
        player.completionListener = this;
    }

    public void play(String soundFileName) {
        // A failed start publishes STOPPED, so observers never see PLAYING for a sound that is not
        // playing.
        playbackState.setValue(player.play(soundFileName) ? PlaybackState.PLAYING : PlaybackState.STOPPED);
    }

    public void stop() {
        player.stop();
        playbackState.setValue(PlaybackState.STOPPED);
    }

    /** The screen goes to the background: the sound stops. */
    public void pause() {
        if (playbackState.getValue() == PlaybackState.PLAYING) {
            stop();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        playbackState.setValue(PlaybackState.STOPPED);
    }

    @Override
    protected void onCleared() {
        player.stop();
    }
}
