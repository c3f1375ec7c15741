/*
 * Answers catalogue queries by scanning Animal.values() from the start on every call: by id, by
 * category, and by category as a list of ids. listForType builds on getAnimals, so both share the
 * same category rule and the same order.
 */
package app.lookup;

import app.animals.Animal;
import app.animals.AnimalCategory;

import java.util.ArrayList;
import java.util.List;

/** The catalogue lookups (Animal.Companion). Category ALL (id 0) holds every animal. */
public final class AnimalLookup {
    /** The animal with this id, or null when there is none. */
    public static Animal fromId(int id) {
        // The first animal with a matching id wins, so if two animals shared an id, the earlier
        // one in declaration order would be returned.
        for (Animal animal : Animal.values()) {
            if (animal.id == id) {
                return animal;
            }
        }
        return null;
    }

    /** The animals of a category, in catalogue order. */
    public static List<Animal> getAnimals(int categoryId) {
        List<Animal> animals = new ArrayList<>();
        for (Animal animal : Animal.values()) {
            // The ALL id skips the membership test, so an animal with no categories still appears
            // under ALL; any other id that no animal carries yields an empty list.
            if (categoryId == AnimalCategory.ALL.id || animal.categoryIds.contains(categoryId)) {
                animals.add(animal);
            }
        }
        return animals;
    }

    /** The ids of the animals of a category, in catalogue order. */
    public static ArrayList<Integer> listForType(int categoryId) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Animal animal : getAnimals(categoryId)) {
            ids.add(animal.id);
        }
        return ids;
    }
}
