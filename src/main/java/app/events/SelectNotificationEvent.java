/*
 * Analytics event "select_notification" tied to an animal name and an index, with key and value
 * both formed as name, underscore, index. Equality requires both fields to match.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class SelectNotificationEvent extends AnalyticsEvent {
    public final String animalName;
    public final int index;

    public SelectNotificationEvent(String animalName, int index) {
        // The string is built before the null check, so a null name appears as "null" in the key
        // before the next line throws.
        super("select_notification", animalName + "_" + index, animalName + "_" + index);
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectNotificationEvent)) {
            return false;
        }
        SelectNotificationEvent selectNotificationEvent = (SelectNotificationEvent) obj;
        if (!Intrinsics.areEqual(this.animalName, selectNotificationEvent.animalName)) {
            return false;
        }
        // The same name with a different index makes the events unequal.
        if (this.index != selectNotificationEvent.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // ("b", 2) gives 98*31+2 = 3040.
        return this.index + (this.animalName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SelectNotification(animalName=" + this.animalName + ", index=" + this.index + ")";
    }
}
