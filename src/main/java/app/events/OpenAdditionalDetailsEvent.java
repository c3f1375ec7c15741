/*
 * Analytics event "open_additional_details" for one animal, passing its name as key and value. Its
 * equals, hashCode and toString all come from that single field.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class OpenAdditionalDetailsEvent extends AnalyticsEvent {
    public final String animalName;

    public OpenAdditionalDetailsEvent(String animalName) {
        // Since super must run first, a null name reaches the superclass before the check below
        // throws.
        super("open_additional_details", animalName, animalName);
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenAdditionalDetailsEvent)) {
            return false;
        }
        OpenAdditionalDetailsEvent openAdditionalDetailsEvent = (OpenAdditionalDetailsEvent) obj;
        // Intrinsics.areEqual also treats two nulls as equal, though the constructor check keeps
        // the field non-null.
        if (!Intrinsics.areEqual(this.animalName, openAdditionalDetailsEvent.animalName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.animalName.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenAdditionalDetails(animalName=" + this.animalName + ")";
    }
}
