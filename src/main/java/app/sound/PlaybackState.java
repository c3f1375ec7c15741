/*
 * Two states only: a finished sound and a stopped one look alike.
 */
package app.sound;

/** The state of the sound player: a sound is playing, or none is (stopped or finished). */
public enum PlaybackState {
    PLAYING,
    STOPPED
}
