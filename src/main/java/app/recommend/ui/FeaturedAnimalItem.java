/*
 * The featured-animal row at the top of the feed. The constructor rejects a null animal, and
 * equality compares the enum constant by identity. As a result, two rows match only for the same
 * animal.
 */
package app.recommend.ui;

import app.animals.Animal;

public final class FeaturedAnimalItem extends RecommendsItem {

    public final Animal animal;

    public FeaturedAnimalItem(Animal animal) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animal, "animal");
        this.animal = animal;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FeaturedAnimalItem)) return false;
        final FeaturedAnimalItem featuredAnimal = (FeaturedAnimalItem) obj;
        return this.animal == featuredAnimal.animal;
    }

    @Override
    public final int hashCode() {
        return this.animal.hashCode();
    }

    @Override
    public final String toString() {
        return "FeaturedAnimal(animal=" + this.animal + ")";
    }

}
