/*
 * Handles back on the details screen by toggling fullscreen on the owner's player.
 */
package animaldetails.ui;

import androidx.activity.OnBackPressedCallback;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * Back handler of the details screen (kind 1, owner the AnimalDetailsFragment). FullscreenCallback
 * enables it while the video is fullscreen; back then leaves fullscreen through the ready player.
 */
public final class DetailsBackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public DetailsBackCallback(int kind, Object owner, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        // owner must be an AnimalDetailsFragment or this cast throws. While the player is still
        // null, an enabled callback consumes the back press and nothing happens.
        YouTubePlayer player = ((AnimalDetailsFragment) owner).youTubePlayer;
        if (player != null) {
            player.toggleFullscreen();
        }
    }
}
