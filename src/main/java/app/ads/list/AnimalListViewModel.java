package app.ads.list;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import java.time.LocalDate;
import java.util.ArrayList;

import app.ui.EmojiInitializer;
import catalog.AnimalCategory;
import lookup.CategoryLookup;
import providers.AdProvider;

/**
 * Publishes the animal list for one category, either filtered by a search query or shuffled once
 * per day.
 */
public final class AnimalListViewModel extends U_2 {
    public final D_2 mutableAnimals;
    public final int categoryId;
    public final EmojiInitializer repository;
    public final AnimalCategory filterType;
    public final D_2 animals;
    public final boolean dailyShuffle;

    public AnimalListViewModel(int categoryId, boolean dailyShuffle, EmojiInitializer repository) {
        this.categoryId = categoryId;
        this.dailyShuffle = dailyShuffle;
        this.repository = repository;
        mutableAnimals = new D_2();
        animals = mutableAnimals;
        AnimalCategory category = CategoryLookup.fromId(categoryId);
        // An id with no matching category falls back to ALL.
        filterType = category != null ? category : AnimalCategory.ALL;
    }

    public final void loadAnimals(String query) {
        ArrayList list;
        // A null query, or one for which K4.l_2.Y is true, loads the whole category instead of
        // filtering.
        if (query == null || K4.l_2.Y(query)) {
            list = AdProvider.animalsForCategory(categoryId);
        } else {
            list = repository.filterEmojiIds(query, categoryId);
        }

        // The shuffle is seeded with the day of the year, so the order changes once a day.
        if (dailyShuffle) {
            // LocalDate.now() uses the device's default time zone, so the order changes at local
            // midnight.
            s4.h.X(list, X4.b_2.c(LocalDate.now().getDayOfYear()));
        }

        mutableAnimals.i(list);
    }
}
