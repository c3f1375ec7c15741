/*
 * Analytics event for opening an animal's details. It sends "go_animal_details" with the animal
 * name as both key and value, and equality and hashing depend only on that name.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class GoAnimalDetailsEvent extends AnalyticsEvent {
    public final String animalName;

    public GoAnimalDetailsEvent(String animalName) {
        // The name goes to super before the check below can reject null, because Java requires the
        // super call first.
        super("go_animal_details", animalName, animalName);
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoAnimalDetailsEvent)) {
            return false;
        }
        GoAnimalDetailsEvent goAnimalDetailsEvent = (GoAnimalDetailsEvent) obj;
        if (!Intrinsics.areEqual(this.animalName, goAnimalDetailsEvent.animalName)) {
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
        return "GoAnimalDetails(animalName=" + this.animalName + ")";
    }
}
