/*
 * Finds a category by its numeric id by scanning the enum in declaration order.
 */
package app.category;

import app.animals.AnimalCategory;

/** The category lookup by id (AnimalCategory.Companion). */
public final class CategoryLookup {
    /** The category with this id, or null when there is none. */
    public static AnimalCategory fromId(int id) {
        // Linear scan over eight constants; values() returns a fresh copy of the array on each
        // call.
        for (AnimalCategory category : AnimalCategory.values()) {
            if (category.id == id) {
                return category;
            }
        }
        return null;
    }
}
