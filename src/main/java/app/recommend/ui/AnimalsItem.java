/*
 * A carousel row carrying one category's animals. equals compares the lists through
 * Intrinsics.areEqual, which tolerates null and otherwise uses List.equals, so two items match
 * only when they hold equal animals in the same order.
 */
package app.recommend.ui;

import java.util.List;

public final class AnimalsItem extends RecommendsItem {

    public final List animals;

    public AnimalsItem(final List animals) {
        super();
        this.animals = animals;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AnimalsItem)) return false;
        final AnimalsItem other = (AnimalsItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.animals, other.animals)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.animals.hashCode();
    }

    @Override
    public final String toString() {
        return "Animals(animals=" + this.animals + ")";
    }

}
