/*
 * Enum of catalogue categories, each with a numeric id and a title string resource; the Companion
 * object finds a category by id. Ids run from 0 to 7 in declaration order, and ALL uses 0, which
 * no animal lists among its own categories.
 */
package app.animals;

import app.category.CategoryLookup;

import solsario.animalsounds.R;

/** The categories of the catalogue: one chip each on the animal list and one carousel each in the feed (all but ALL). */
public enum AnimalCategory {
    ALL(0, R.string.category_all),
    FARM_ANIMALS(1, R.string.category_farm_animals),
    WILD_ANIMALS(2, R.string.category_wild_animals),
    BIRDS(3, R.string.category_birds),
    HERBIVORES(4, R.string.category_herbivores),
    CARNIVORES(5, R.string.category_carnivores),
    OMNIVORES(6, R.string.category_omnivores),
    NEW(7, R.string.category_new);

    public static final CategoryLookup Companion = new CategoryLookup();

    public final int id;
    /** The category name (string resource): chip text, feed title and toolbar title. */
    public final int title;

    AnimalCategory(int id, int title) {
        this.id = id;
        this.title = title;
    }
}
