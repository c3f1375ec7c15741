/*
 * Enum that lists, for each group, the ids of the categories it spans; the ids come from
 * AnimalCategory, so they are defined in one place.
 */
package app.animal;

import static app.animals.AnimalCategory.*;

import java.util.List;

/** Groups of categories that each animal belongs to exactly one of: where it lives and what it eats. */
public enum CategoryGroup {
    /**
     * Gives ids 1, 2 and 3 in list order; List.of makes these lists immutable.
     */
    ECOLOGICAL_CATEGORY_GROUP(List.of(FARM_ANIMALS.id, WILD_ANIMALS.id, BIRDS.id)),
    DIETARY_CATEGORY_GROUP(List.of(HERBIVORES.id, CARNIVORES.id, OMNIVORES.id));

    public final List<Integer> categoryIds;

    CategoryGroup(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }
}
