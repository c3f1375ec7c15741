/*
 * Analytics event for a completed notification sound choice, carrying an animal name and an index.
 * The key and value handed to AnalyticsEvent are both name + "_" + index.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class CompleteNotificationEvent extends AnalyticsEvent {
    public final String animalName;
    public final int index;

    public CompleteNotificationEvent(String animalName, int index) {
        // Key and value are identical strings, for example "dog_1" for ("dog", 1); a null name is
        // caught only after this call.
        super("complete_notification", animalName + "_" + index, animalName + "_" + index);
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompleteNotificationEvent)) {
            return false;
        }
        CompleteNotificationEvent completeNotificationEvent = (CompleteNotificationEvent) obj;
        if (!Intrinsics.areEqual(this.animalName, completeNotificationEvent.animalName)) {
            return false;
        }
        if (this.index != completeNotificationEvent.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplying the name hash by 31 before adding the index keeps ("a",1) and ("b",0) apart:
        // 3008 versus 3038.
        return this.index + (this.animalName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CompleteNotification(animalName=" + this.animalName + ", index=" + this.index + ")";
    }
}
