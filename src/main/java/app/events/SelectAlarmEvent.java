/*
 * Analytics event "select_alarm" for an animal name and an index, sending name + "_" + index as
 * both key and value. It uses the same key format as CompleteAlarmEvent and differs only in event
 * name.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class SelectAlarmEvent extends AnalyticsEvent {
    public final String animalName;
    public final int index;

    public SelectAlarmEvent(String animalName, int index) {
        // A null name becomes "null_" plus the index in this call, since the check below can only
        // run after super.
        super("select_alarm", animalName + "_" + index, animalName + "_" + index);
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectAlarmEvent)) {
            return false;
        }
        SelectAlarmEvent selectAlarmEvent = (SelectAlarmEvent) obj;
        if (!Intrinsics.areEqual(this.animalName, selectAlarmEvent.animalName)) {
            return false;
        }
        if (this.index != selectAlarmEvent.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // ("a", 0) gives 3007.
        return this.index + (this.animalName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SelectAlarm(animalName=" + this.animalName + ", index=" + this.index + ")";
    }
}
