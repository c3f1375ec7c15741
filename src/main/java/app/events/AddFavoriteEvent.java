/*
 * Analytics event for adding an animal to favorites: it sends the fixed name "add_favorite" to
 * AnalyticsEvent with the animal name as both key and value, and equals, hashCode and toString
 * depend only on that name.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class AddFavoriteEvent extends AnalyticsEvent {
    public final String animalName;

    public AddFavoriteEvent(String animalName) {
        // Java requires the super call first, so a null name reaches AnalyticsEvent before the
        // check on the next line rejects it by throwing.
        super("add_favorite", animalName, animalName);
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddFavoriteEvent)) {
            return false;
        }
        AddFavoriteEvent addFavoriteEvent = (AddFavoriteEvent) obj;
        if (!Intrinsics.areEqual(this.animalName, addFavoriteEvent.animalName)) {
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
        return "AddFavorite(animalName=" + this.animalName + ")";
    }
}
