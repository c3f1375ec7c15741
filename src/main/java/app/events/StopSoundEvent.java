/*
 * Analytics event "stop_sound" for an animal name and an index, with key and value "sound_" + name
 * + "_" + index. This is the same string PlaySoundEvent builds for matching arguments.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class StopSoundEvent extends AnalyticsEvent {
    public final String animalName;
    public final int index;

    public StopSoundEvent(String animalName, int index) {
        // The string is built before the null check, so a null name produces "sound_null_" and the
        // index here, and the next line then throws.
        super("stop_sound", "sound_" + animalName + "_" + index, "sound_" + animalName + "_" + index);
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopSoundEvent)) {
            return false;
        }
        StopSoundEvent stopSoundEvent = (StopSoundEvent) obj;
        if (!Intrinsics.areEqual(this.animalName, stopSoundEvent.animalName)) {
            return false;
        }
        // Both name and index must match for the events to be equal.
        if (this.index != stopSoundEvent.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // ("a", 1) gives 97*31+1 = 3008.
        return this.index + (this.animalName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StopSound(animalName=" + this.animalName + ", index=" + this.index + ")";
    }
}
