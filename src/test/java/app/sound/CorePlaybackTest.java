/*
 * Drives PlaybackViewModel through play, stop and pause, and after each step checks two things:
 * the Robolectric MediaPlayer shadow state and the playbackState LiveData. The @Before hook makes
 * every data source report a 500 ms clip. It also records each MediaPlayer the code under test
 * creates, so the tests can reach the player that play() built without touching the view model's
 * fields.
 */
package app.sound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;

import org.robolectric.RuntimeEnvironment;

import app.animal.state.ViewModelFactory;
import app.animals.Animal;
import app.sound.PlaybackViewModel;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class CorePlaybackTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The create listener overwrites this with each new MediaPlayer, so it holds the most recent
     * player. Tests copy it to a local before a second play() replaces it.
     */
    private MediaPlayer created;

    @Before
    public void sounds() {
        // MediaInfo(500, 0) means a 500 ms duration with no preparation delay. Playback therefore
        // starts at once, and the one-second idle in the first test is long enough for the clip to
        // end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created = player);
    }

    @Test
    public void tapPlaysSecondTapStopsAndTheEndIsReported() {
        PlaybackViewModel player = (PlaybackViewModel) new ViewModelFactory(app).create(PlaybackViewModel.class);
        player.play(Animal.COW.soundFileNames.get(0));
        MediaPlayer first = created;
        assertEquals(State.STARTED, shadowOf(first).getState());
        assertEquals(PlaybackState.PLAYING, player.playbackState.getValue());

        player.stop();
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(PlaybackState.STOPPED, player.playbackState.getValue());

        player.play(Animal.WOLF.soundFileNames.get(1));
        assertEquals(PlaybackState.PLAYING, player.playbackState.getValue());
        // Advancing the main looper by one second passes the 500 ms end of the clip. The
        // completion path must then release the player and report STOPPED without any call from
        // the test.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(State.END, shadowOf(created).getState());
        assertEquals(PlaybackState.STOPPED, player.playbackState.getValue());
    }

    @Test
    public void aNewSoundStopsTheOneThatPlays() {
        PlaybackViewModel player = (PlaybackViewModel) new ViewModelFactory(app).create(PlaybackViewModel.class);
        player.play(Animal.COW.soundFileNames.get(0));
        MediaPlayer first = created;
        // Starting a second sound must end the first player before the new one reaches STARTED.
        player.play(Animal.COW.soundFileNames.get(1));
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(State.STARTED, shadowOf(created).getState());
        // pause() is expected to end the player too, so the state goes to STOPPED rather than to a
        // paused value.
        player.pause();
        assertEquals(State.END, shadowOf(created).getState());
        assertEquals(PlaybackState.STOPPED, player.playbackState.getValue());
    }
}
