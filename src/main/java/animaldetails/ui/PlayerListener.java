/*
 * Loads one video into the YouTube player once the player is ready, and logs a play event for the
 * animal each time the player reports PLAYING. onReady() also hands the player to the fragment, so
 * the fragment's youTubePlayer field stays null until then.
 */
package animaldetails.ui;

import app.events.PlayVideoEvent;
import kotlin.jvm.internal.Intrinsics;
import app.animals.Animal;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class PlayerListener extends AbstractYouTubePlayerListener {
    public final AnimalDetailsFragment fragment;
    public final String videoId;
    public final Animal animal;

    public PlayerListener(AnimalDetailsFragment fragment, String videoId, Animal animal) {
        this.fragment = fragment;
        this.videoId = videoId;
        this.animal = animal;
    }

    @Override // com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
    public final void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Stored so the fragment can reach the player after this callback.
        this.fragment.youTubePlayer = youTubePlayer;
        // loadVideo() starts at 0 seconds and begins playing, unlike cueVideo(), which only loads.
        youTubePlayer.loadVideo(this.videoId, 0.0f);
    }

    @Override // com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(state, "state");
        // Logged on every callback that reports PLAYING, so playing the video again logs again.
        if (state == PlayerConstants.PlayerState.PLAYING) {
            this.fragment.getAnalytics().log(new PlayVideoEvent(this.animal.name()));
        }
    }
}
