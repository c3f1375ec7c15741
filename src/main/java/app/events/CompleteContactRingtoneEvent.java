/*
 * Analytics event for a completed contact ringtone assignment, identified by an animal name and an
 * index. It sends "complete_contact_ringtone" with key and value both set to the name, an
 * underscore and the index.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class CompleteContactRingtoneEvent extends AnalyticsEvent {
    public final String animalName;
    public final int index;

    public CompleteContactRingtoneEvent(String animalName, int index) {
        // Java requires super first, so the key is built from whatever name was passed, null
        // included. Only afterwards does the check reject a null.
        super("complete_contact_ringtone", animalName + "_" + index, animalName + "_" + index);
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompleteContactRingtoneEvent)) {
            return false;
        }
        CompleteContactRingtoneEvent completeContactRingtoneEvent = (CompleteContactRingtoneEvent) obj;
        if (!Intrinsics.areEqual(this.animalName, completeContactRingtoneEvent.animalName)) {
            return false;
        }
        if (this.index != completeContactRingtoneEvent.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares; "a" with index 0 hashes to 97*31 =
        // 3007.
        return this.index + (this.animalName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CompleteContactRingtone(animalName=" + this.animalName + ", index=" + this.index + ")";
    }
}
