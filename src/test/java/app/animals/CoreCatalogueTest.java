/*
 * Checks the static animal catalogue and the favourites store without any screen. The first tests
 * walk every AnimalCategory and Animal, checking membership, equal image and sound counts, lookup
 * by id, and that every name, image and sound resolves to a resource. The favourites test writes
 * through AnimalRepository, then calls restart so that the values must come back from disk.
 */
package app.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.QueuedWork;

import org.robolectric.RuntimeEnvironment;

import app.ads.list.AnimalListViewModel;
import app.category.CategoryLookup;
import app.lookup.AnimalLookup;
import app.repository.AnimalRepository;
import app.ui.AnimalNameFilter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import storage.FavoriteStore;

@RunWith(RobolectricTestRunner.class)
public class CoreCatalogueTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyCategoryListsSeveralAnimalsOfItsOwn() {
        for (AnimalCategory category : AnimalCategory.values()) {
            List<Animal> animals = AnimalLookup.getAnimals(category.id);
            assertTrue(category.name(), animals.size() > 1);
            for (Animal animal : animals) {
                // ALL is the one category whose animals need not list its id in categoryIds; every
                // other category's animals must carry that category's id.
                assertTrue(category == AnimalCategory.ALL || animal.categoryIds.contains(category.id));
                assertEquals(animal.imageResIds.size(), animal.soundFileNames.size());
            }
            assertEquals(animals.size(), AnimalLookup.listForType(category.id).size());
        }
        assertEquals(Animal.values().length, AnimalLookup.getAnimals(AnimalCategory.ALL.id).size());
        assertTrue(AnimalLookup.getAnimals(AnimalCategory.FARM_ANIMALS.id).contains(Animal.COW));
    }

    @Test
    public void categoryListShowsItsAnimalsAndSearchFiltersThemByName() {
        AnimalListViewModel farm = new AnimalListViewModel(AnimalCategory.FARM_ANIMALS.id, false, new AnimalNameFilter(app, 0));
        farm.loadAnimals(null);
        assertEquals(List.of(Animal.COW.id, Animal.HORSE.id, Animal.SHEEP.id), farm.animals.getValue());
        farm.loadAnimals("o");
        // Search "o" keeps COW and HORSE and drops SHEEP, and the order of the unsearched list is
        // kept.
        assertEquals(List.of(Animal.COW.id, Animal.HORSE.id), farm.animals.getValue());
        AnimalListViewModel all = new AnimalListViewModel(AnimalCategory.ALL.id, false, new AnimalNameFilter(app, 0));
        all.loadAnimals("w");
        // Across ALL, "w" matches anywhere in the name, at the start as in WOLF or at the end as
        // in CROW, and the results stay in catalogue order.
        assertEquals(List.of(Animal.COW.id, Animal.WOLF.id, Animal.CROW.id), all.animals.getValue());
    }

    @Test
    public void lookupsByIdFindTheEntryOrNull() {
        assertEquals(Animal.COW, AnimalLookup.fromId(Animal.COW.id));
        assertNull(AnimalLookup.fromId(-1));
        assertEquals(AnimalCategory.FARM_ANIMALS, CategoryLookup.fromId(AnimalCategory.FARM_ANIMALS.id));
        assertNull(CategoryLookup.fromId(-1));
    }

    @Test
    public void catalogueDataResolvesToResources() {
        for (Animal animal : Animal.values()) {
            assertFalse(app.getString(animal.nameResId).isEmpty());
            for (int image : animal.imageResIds) {
                assertTrue(app.getDrawable(image) != null);
            }
            for (String sound : animal.soundFileNames) {
                // getIdentifier returns 0 when no raw resource has that name, so every sound file
                // name must match a file in res/raw.
                assertTrue(sound, app.getResources().getIdentifier(sound, "raw", app.getPackageName()) != 0);
            }
        }
    }

    @Test
    public void favouriteSurvivesRestartAndGoesAfterRemoval() {
        new AnimalRepository(app).addFavorite(Animal.COW.id);
        // toggleFavorite on an animal that is not yet a favourite adds it, so both are stored in
        // insertion order after the restart.
        new AnimalRepository(app).toggleFavorite(Animal.WOLF.id);
        restart();
        assertEquals(List.of(Animal.COW.id, Animal.WOLF.id), List.copyOf(FavoriteStore.getFavorites(app)));
        new AnimalRepository(app).removeFavorite(Animal.COW.id);
        // Toggling WOLF a second time removes it, leaving the store empty after the next restart.
        new AnimalRepository(app).toggleFavorite(Animal.WOLF.id);
        restart();
        assertTrue(FavoriteStore.getFavorites(app).isEmpty());
    }

    /** Writes the preferences to disk and drops the in-memory copies, as a new process would. */
    private static void restart() {
        // waitToFinish blocks until pending apply writes reach disk. Clearing ContextImpl's static
        // cache afterwards forces the next read to load the file again.
        QueuedWork.waitToFinish();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(CoreCatalogueTest.class.getClassLoader(), "android.app.ContextImpl"), "sSharedPrefsCache", null);
    }
}
