/*
 * Recomputes the expected order on its own, apart from AnimalListViewModel, and compares it with
 * what the model publishes.
 */
package app.ads.list;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.animals.AnimalCategory;
import app.lookup.AnimalLookup;
import app.ui.AnimalNameFilter;
import kotlin.collections.CollectionsKt;
import kotlin.random.RandomKt;

/** The category screen's list is in the order of the day: kotlin's Random seeded by the day of the year. */
@RunWith(RobolectricTestRunner.class)
public class FeedDayOrderTest {
    @Test
    public void theCategoryIsInTheOrderOfTheDay() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // true and the filter's 0 are passed as given. Passing null to loadAnimals means no search
        // text, so the whole category is listed.
        AnimalListViewModel model = new AnimalListViewModel(AnimalCategory.WILD_ANIMALS.id, true, new AnimalNameFilter(activity, 0));
        model.loadAnimals(null);
        List<Integer> expected = AnimalLookup.listForType(AnimalCategory.WILD_ANIMALS.id);
        // The shuffle reorders the returned list in place. With today's day of the year as the
        // seed, for example 45, it matches the model's order only when both run on the same day.
        CollectionsKt.shuffle(expected, RandomKt.Random(LocalDate.now().getDayOfYear()));
        assertEquals(expected, model.animals.getValue());
    }
}
