/*
 * Immutable value of a row's list position plus a payload, compared by value so that a newly built
 * instance matches the stored playing one.
 */
package app.ads.model;

import java.util.Objects;

/** The sound that plays: the list position of its row and the sound's index in that animal. */
public final class PlayingSound {
    public final int position;
    public final Object payload;

    public PlayingSound(int position, Object payload) {
        this.position = position;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlayingSound && ((PlayingSound) other).position == position && Objects.equals(((PlayingSound) other).payload, payload);
    }

    @Override
    public int hashCode() {
        // A null payload hashes as 0, so position 2 with no payload gives 2 * 31 + 0 = 62.
        return position * 31 + Objects.hashCode(payload);
    }
}
