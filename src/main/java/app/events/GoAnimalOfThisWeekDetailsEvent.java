/*
 * Analytics event named "go_animal_of_this_week_details", with the animal name as both key and
 * value. Two instances are equal exactly when their names are equal.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class GoAnimalOfThisWeekDetailsEvent extends AnalyticsEvent {
    public final String animalName;

    public GoAnimalOfThisWeekDetailsEvent(String animalName) {
        super("go_animal_of_this_week_details", animalName, animalName);
        // This runs after super, so it stops construction with an exception on null but does not
        // keep the null from reaching the superclass.
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoAnimalOfThisWeekDetailsEvent)) {
            return false;
        }
        GoAnimalOfThisWeekDetailsEvent goAnimalOfThisWeekDetailsEvent = (GoAnimalOfThisWeekDetailsEvent) obj;
        if (!Intrinsics.areEqual(this.animalName, goAnimalOfThisWeekDetailsEvent.animalName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // No null guard is needed because the constructor rejects null.
        return this.animalName.hashCode();
    }

    @Override
    public final String toString() {
        return "GoAnimalOfThisWeekDetails(animalName=" + this.animalName + ")";
    }
}
