/*
 * Analytics event "remove_favorite", the counterpart of AddFavoriteEvent with the same shape: the
 * animal name is both key and value, and equality rests on that name alone.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class RemoveFavoriteEvent extends AnalyticsEvent {
    public final String animalName;

    public RemoveFavoriteEvent(String animalName) {
        // Super is called with the raw name first; the null check after it then throws if the name
        // was null.
        super("remove_favorite", animalName, animalName);
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveFavoriteEvent)) {
            return false;
        }
        RemoveFavoriteEvent removeFavoriteEvent = (RemoveFavoriteEvent) obj;
        if (!Intrinsics.areEqual(this.animalName, removeFavoriteEvent.animalName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal names yield equal hashes.
        return this.animalName.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoveFavorite(animalName=" + this.animalName + ")";
    }
}
