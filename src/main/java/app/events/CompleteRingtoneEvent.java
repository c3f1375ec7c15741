/*
 * Analytics event for a completed ringtone choice. It sends "complete_ringtone" with key and value
 * both equal to the animal name, an underscore and the index, and equality and hashing use both
 * fields.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class CompleteRingtoneEvent extends AnalyticsEvent {
    public final String animalName;
    public final int index;

    public CompleteRingtoneEvent(String animalName, int index) {
        // The name is concatenated before its null check, so null becomes the text "null" in this
        // call and the next line then throws.
        super("complete_ringtone", animalName + "_" + index, animalName + "_" + index);
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompleteRingtoneEvent)) {
            return false;
        }
        CompleteRingtoneEvent completeRingtoneEvent = (CompleteRingtoneEvent) obj;
        if (!Intrinsics.areEqual(this.animalName, completeRingtoneEvent.animalName)) {
            return false;
        }
        if (this.index != completeRingtoneEvent.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: ("a", 3) gives 97*31+3 = 3010.
        return this.index + (this.animalName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CompleteRingtone(animalName=" + this.animalName + ", index=" + this.index + ")";
    }
}
