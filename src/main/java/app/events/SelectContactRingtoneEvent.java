/*
 * Analytics event "select_contact_ringtone" for an animal name and an index. Key and value are
 * both name + "_" + index, the same format CompleteContactRingtoneEvent uses under a different
 * event name.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class SelectContactRingtoneEvent extends AnalyticsEvent {
    public final String animalName;
    public final int index;

    public SelectContactRingtoneEvent(String animalName, int index) {
        // For ("owl", 4) both strings are "owl_4"; a null name gives "null_4" here and is rejected
        // only afterwards.
        super("select_contact_ringtone", animalName + "_" + index, animalName + "_" + index);
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectContactRingtoneEvent)) {
            return false;
        }
        SelectContactRingtoneEvent selectContactRingtoneEvent = (SelectContactRingtoneEvent) obj;
        if (!Intrinsics.areEqual(this.animalName, selectContactRingtoneEvent.animalName)) {
            return false;
        }
        if (this.index != selectContactRingtoneEvent.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both compared fields; ("a", 4) yields 97*31+4 = 3011, and large string hashes
        // wrap around in int arithmetic.
        return this.index + (this.animalName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SelectContactRingtone(animalName=" + this.animalName + ", index=" + this.index + ")";
    }
}
