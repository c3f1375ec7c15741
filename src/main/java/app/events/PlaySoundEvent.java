/*
 * Analytics event "play_sound" for a sound identified by an animal name and an index, with key and
 * value both "sound_" + name + "_" + index. StopSoundEvent builds the same key, so a play and a
 * stop for the same name and index carry identical keys.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class PlaySoundEvent extends AnalyticsEvent {
    public final String animalName;
    public final int index;

    public PlaySoundEvent(String animalName, int index) {
        // The string is built before the null check, so a null name yields "sound_null_" and the
        // index here.
        super("play_sound", "sound_" + animalName + "_" + index, "sound_" + animalName + "_" + index);
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaySoundEvent)) {
            return false;
        }
        PlaySoundEvent playSoundEvent = (PlaySoundEvent) obj;
        if (!Intrinsics.areEqual(this.animalName, playSoundEvent.animalName)) {
            return false;
        }
        if (this.index != playSoundEvent.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // ("b", 1) gives 98*31+1 = 3039.
        return this.index + (this.animalName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PlaySound(animalName=" + this.animalName + ", index=" + this.index + ")";
    }
}
