/*
 * Analytics event for a completed alarm pick, keyed by an animal name and an index. AnalyticsEvent
 * receives "complete_alarm" plus the name and index joined by an underscore as both key and value,
 * so "cat" and 2 give "cat_2".
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class CompleteAlarmEvent extends AnalyticsEvent {
    public final String animalName;
    public final int index;

    public CompleteAlarmEvent(String animalName, int index) {
        // The concatenation runs before the null check, so a null name becomes "null_2" here
        // before the next line throws.
        super("complete_alarm", animalName + "_" + index, animalName + "_" + index);
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompleteAlarmEvent)) {
            return false;
        }
        CompleteAlarmEvent completeAlarmEvent = (CompleteAlarmEvent) obj;
        if (!Intrinsics.areEqual(this.animalName, completeAlarmEvent.animalName)) {
            return false;
        }
        if (this.index != completeAlarmEvent.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For name "a" (hash 97) and index 2 this gives 97*31+2 = 3009.
        return this.index + (this.animalName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CompleteAlarm(animalName=" + this.animalName + ", index=" + this.index + ")";
    }
}
