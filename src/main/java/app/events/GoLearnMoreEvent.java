/*
 * Analytics event "go_learn_more" carrying one animal name, used as both key and value. Its
 * equals, hashCode and toString are all based on that name.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class GoLearnMoreEvent extends AnalyticsEvent {
    public final String animalName;

    public GoLearnMoreEvent(String animalName) {
        // A null name is passed here first and rejected only by the check that follows, because
        // super must come first.
        super("go_learn_more", animalName, animalName);
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoLearnMoreEvent)) {
            return false;
        }
        GoLearnMoreEvent goLearnMoreEvent = (GoLearnMoreEvent) obj;
        if (!Intrinsics.areEqual(this.animalName, goLearnMoreEvent.animalName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, matching equals.
        return this.animalName.hashCode();
    }

    @Override
    public final String toString() {
        return "GoLearnMore(animalName=" + this.animalName + ")";
    }
}
