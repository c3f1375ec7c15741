/*
 * Analytics event "go_related_animal_details" identified by a single animal name that serves as
 * both key and value. Two events are equal when their names match.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class GoRelatedAnimalDetailsEvent extends AnalyticsEvent {
    public final String animalName;

    public GoRelatedAnimalDetailsEvent(String animalName) {
        // Super receives the name before the null check on the next line, so that check throws
        // only after the superclass has been built.
        super("go_related_animal_details", animalName, animalName);
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoRelatedAnimalDetailsEvent)) {
            return false;
        }
        GoRelatedAnimalDetailsEvent goRelatedAnimalDetailsEvent = (GoRelatedAnimalDetailsEvent) obj;
        if (!Intrinsics.areEqual(this.animalName, goRelatedAnimalDetailsEvent.animalName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only animalName.
        return this.animalName.hashCode();
    }

    @Override
    public final String toString() {
        return "GoRelatedAnimalDetails(animalName=" + this.animalName + ")";
    }
}
