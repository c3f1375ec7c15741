/*
 * Analytics event "select_ringtone" for an animal name and an index, sending name + "_" + index as
 * key and value in the same format CompleteRingtoneEvent uses.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class SelectRingtoneEvent extends AnalyticsEvent {
    public final String animalName;
    public final int index;

    public SelectRingtoneEvent(String animalName, int index) {
        // Because super comes first, a null name is folded into "null_" plus the index before the
        // check on the next line throws.
        super("select_ringtone", animalName + "_" + index, animalName + "_" + index);
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectRingtoneEvent)) {
            return false;
        }
        SelectRingtoneEvent selectRingtoneEvent = (SelectRingtoneEvent) obj;
        // The comparison tolerates null, though the constructor keeps animalName non-null.
        if (!Intrinsics.areEqual(this.animalName, selectRingtoneEvent.animalName)) {
            return false;
        }
        if (this.index != selectRingtoneEvent.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // ("a", 5) gives 97*31+5 = 3012.
        return this.index + (this.animalName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SelectRingtone(animalName=" + this.animalName + ", index=" + this.index + ")";
    }
}
