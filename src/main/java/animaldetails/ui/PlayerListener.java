package animaldetails.ui;

import app.events.PlayVideoEvent;
import kotlinsupport.Intrinsics;
import logs.LogMessages;
import model.Animal;
import playerapi.VideoPlayer;
import playerimpl.WebPlayer;
import playerlistener.PlayerListenerAdapter;

/**
 * Player callbacks for one animal's video. It stores the ready player on the fragment, starts
 * videoId, and reports playback to analytics.
 */
public final class PlayerListener extends PlayerListenerAdapter {
    public final AnimalDetailsFragment fragment;
    public final String videoId;
    public final Animal animal;

    public PlayerListener(AnimalDetailsFragment animalDetailsFragment, String videoId, Animal animal) {
        this.fragment = animalDetailsFragment;
        this.videoId = videoId;
        this.animal = animal;
    }

    @Override // playerlistener.PlayerListenerAdapter
    public final void onReady(VideoPlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Stored on the fragment so later code can reach the player. The video starts at 0
        // seconds.
        this.fragment.youTubePlayer = youTubePlayer;
        ((WebPlayer) youTubePlayer).loadVideo(this.videoId, 0.0f);
    }

    @Override // playerlistener.PlayerListenerAdapter
    public final void onStateChange(VideoPlayer youTubePlayer, int state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        LogMessages.format("state", state);
        // Logged on every callback that reports state 4, so playing the video again logs again.
        if (state == 4) {
            this.fragment.getAnalytics().log(new PlayVideoEvent(this.animal.name()));
        }
    }
}
