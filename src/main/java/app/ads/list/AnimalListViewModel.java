package app.ads.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.time.LocalDate;
import java.util.ArrayList;

import app.ui.AnimalNameFilter;
import app.animals.AnimalCategory;
import app.category.CategoryLookup;
import app.lookup.AnimalLookup;
import kotlin.collections.CollectionsKt;
import kotlin.random.RandomKt;
import kotlin.text.StringsKt;

/**
 * Publishes the animal list for one category, either filtered by a search query or shuffled once
 * per day.
 */
public final class AnimalListViewModel extends ViewModel {
    public final MutableLiveData mutableAnimals;
    public final int categoryId;
    public final AnimalNameFilter repository;
    public final AnimalCategory filterType;
    public final MutableLiveData animals;
    public final boolean dailyShuffle;

    public AnimalListViewModel(int categoryId, boolean dailyShuffle, AnimalNameFilter repository) {
        this.categoryId = categoryId;
        this.dailyShuffle = dailyShuffle;
        this.repository = repository;
        mutableAnimals = new MutableLiveData();
        animals = mutableAnimals;
        AnimalCategory category = CategoryLookup.fromId(categoryId);
        // An id with no matching category falls back to ALL.
        filterType = category != null ? category : AnimalCategory.ALL;
    }

    public final void loadAnimals(String query) {
        ArrayList list;
        // A null query, or one for which StringsKt.isBlank is true, loads the whole category instead of
        // filtering.
        if (query == null || StringsKt.isBlank(query)) {
            list = AnimalLookup.listForType(categoryId);
        } else {
            list = repository.filterAnimalIds(query, categoryId);
        }

        // The shuffle is seeded with the day of the year, so the order changes once a day.
        if (dailyShuffle) {
            // LocalDate.now() uses the device's default time zone, so the order changes at local
            // midnight.
            CollectionsKt.shuffle(list, RandomKt.Random(LocalDate.now().getDayOfYear()));
        }

        mutableAnimals.setValue(list);
    }
}
