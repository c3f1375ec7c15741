/*
 * Robolectric tests of the home feed, driven through RecommendsFragment on a bare
 * AppCompatActivity or, in the ad test, inside the full MainActivity. Before each test the
 * fragment is attached and its RecyclerView is laid out, so rows near the top have view holders
 * the assertions can read. Expected orders are rebuilt from the same date-seeded Kotlin shuffles
 * the feed is expected to use, so a test depends on the test and the fragment seeing the same day.
 * Assertions read the adapter's items field directly, then check bound views, the view model's
 * playingPosition and the analytics event list.
 */
package solsario.animalsounds.recommends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsWait;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import app.animals.Animal;
import app.animals.AnimalCategory;
import app.animals.PreferenceKey;
import app.animals.PreferenceRepository;
import app.lookup.AnimalLookup;
import app.recommend.ui.AnimalsItem;
import app.recommend.ui.CategoryTitleItem;
import app.recommend.ui.ConstraintCardHolder;
import app.recommend.ui.FeaturedAnimalItem;
import app.recommend.ui.MaskedCarouselHolder;
import app.recommend.ui.NativeAdItem;
import app.recommend.ui.NativeAdViewHolder;
import app.recommend.ui.ParentChildPosition;
import app.recommend.ui.RecommendsAdapter;
import app.recommend.ui.RecyclerCardHolder;
import app.recommend.ui.SpacerItem;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.RandomKt;
import solsario.animalsounds.MainActivity;
import solsario.animalsounds.R;


/** The home feed from its fragment: the week's animal, the category carousels and their taps. */
@RunWith(RobolectricTestRunner.class)
public class FeedHomeTest {
    /**
     * Set before each test; the ad test replaces fragment and list with the ones hosted by
     * MainActivity, so items() and layOut() follow it.
     */
    private AppCompatActivity activity;
    private RecommendsFragment fragment;
    private RecyclerView list;

    @Before
    public void openFeed() {
        // Every MediaPlayer source reports a 500 ms duration and no preparation delay, so a tap
        // can start a sound without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(500, 0));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new RecommendsFragment();
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view to search.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        list = fragment.requireView().findViewById(R.id.rcyCategories);
        layOut();
    }

    private void layOut() {
        // Runs pending main-thread work first, so the layout uses the adapter's current items.
        shadowOf(Looper.getMainLooper()).idle();
        // Raw 720 and 4000 carry no mode bits, so they act as UNSPECIFIED specs: the list may grow
        // tall enough to give many rows a holder.
        list.measure(720, 4000);
        list.layout(0, 0, 720, 4000);
    }

    private List items() {
        // Reads the field on every call, so a later call sees the adapter's items after any
        // update.
        return (List) fragment.recommendsAdapter.items;
    }

    @Test
    public void showsTheWeeksAnimalThenEachCategoryWithItsCarousel() {
        // Recomputes the week's animal: all Animal values shuffled by a Random seeded with day of
        // year / 7, first taken; for example days 42 to 48 all give seed 6.
        Animal week = (Animal) CollectionsKt.first(CollectionsKt.shuffled(ArraysKt.asList(Animal.values()),
                RandomKt.Random((long) (LocalDate.now().getDayOfYear() / 7))));
        assertEquals(new FeaturedAnimalItem(week), items().get(0));
        int titles = 0;
        // Each title row must be followed directly by its AnimalsItem; otherwise the cast at i + 1
        // fails.
        for (int i = 1; i < items().size(); i++) {
            if (items().get(i) instanceof CategoryTitleItem) {
                AnimalCategory category = ((CategoryTitleItem) items().get(i)).category;
                List animals = ((AnimalsItem) items().get(i + 1)).animals;
                List all = AnimalLookup.getAnimals(category.id);
                // A carousel holds at most 10 animals of its category: 4 available give 4, 25 give
                // 10.
                assertEquals(Math.min(10, all.size()), animals.size());
                // Checks membership only, not order or which 10 were picked.
                assertTrue(all.containsAll(animals));
                titles++;
            }
        }
        // All categories but one get a title; the next test shows ALL is the one left out.
        assertEquals(AnimalCategory.values().length - 1, titles);
        // Position 2 is the first carousel (0 featured, 1 first title) and must be bound as a
        // RecyclerCardHolder.
        assertTrue(list.findViewHolderForAdapterPosition(2) instanceof RecyclerCardHolder);
    }

    @Test
    public void newIsPinnedFirstUntilOpenedOnVersion51AndSpacersComeBeforeEveryThirdCategory() {
        // With default preferences NEW is pinned as the first title, right after the featured row.
        List pinned = (List) new RecommendsAdapter(new PreferenceRepository(activity)).items;
        assertEquals(new CategoryTitleItem(AnimalCategory.NEW), pinned.get(1));

        // commit writes synchronously, so the adapter built next reads 51 and is expected to
        // shuffle NEW with the rest.
        new PreferenceRepository(activity).preferences.edit()
                .putLong(PreferenceKey.LAST_NEW_ANIMAL_SOUND_OPENED_VERSION_CODE.key, 51L).commit();
        List feed = (List) new RecommendsAdapter(new PreferenceRepository(activity)).items;
        List<AnimalCategory> categories = new ArrayList<>();
        for (AnimalCategory category : AnimalCategory.values()) {
            if (category != AnimalCategory.ALL) categories.add(category);
        }
        // Seeded by day of year, not by week as the featured animal, so the category order is
        // expected to change daily.
        List shuffled = CollectionsKt.shuffled(categories, RandomKt.Random((long) LocalDate.now().getDayOfYear()));
        List<Object> expected = new ArrayList<>();
        // A spacer goes before the 2nd, 5th, 8th title (i % 3 == 2); 7 categories give T S T T T S
        // T T T.
        for (int i = 1; i <= shuffled.size(); i++) {
            if (i % 3 == 2) expected.add(SpacerItem.INSTANCE);
            expected.add(new CategoryTitleItem((AnimalCategory) shuffled.get(i - 1)));
        }
        List<Object> actual = new ArrayList<>();
        // The featured row and carousels are filtered out; only spacers and titles are compared in
        // order.
        for (Object item : feed) {
            if (item instanceof SpacerItem || item instanceof CategoryTitleItem) actual.add(item);
        }
        assertEquals(expected, actual);
    }

    @Test
    public void aRecycledTitleRowShowsTheNewIconOnlyForNew() {
        for (int position = 1; position < items().size(); position++) {
            // Each scroll in a 300 px window lets title holders be recycled and rebound, so a
            // stale NEW icon would show up.
            list.scrollToPosition(position);
            // EXACTLY 300 keeps only rows near the scroll target laid out, unlike the unspecified
            // 4000 of layOut.
            list.measure(720, View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 300);
            if (items().get(position) instanceof CategoryTitleItem) {
                ConstraintCardHolder row = (ConstraintCardHolder) list.findViewHolderForAdapterPosition(position);
                boolean isNew = ((CategoryTitleItem) items().get(position)).category == AnimalCategory.NEW;
                // The icon must be VISIBLE for NEW and GONE for every other category, including in
                // a holder reused from the NEW row.
                assertEquals(isNew ? View.VISIBLE : View.GONE, ((View) row.binding.firstView).getVisibility());
            }
        }
    }

    @Test
    public void aCardTapPlaysItsSoundAndASecondTapStopsIt() {
        // Position 2 holds the first carousel; its inner list is measured and laid out directly so
        // card 0 has a holder to click.
        RecyclerView carousel = ((RecyclerCardHolder) list.findViewHolderForAdapterPosition(2)).binding.recyclerView;
        carousel.measure(720, 400);
        carousel.layout(0, 0, 720, 400);
        MaskedCarouselHolder card = (MaskedCarouselHolder) carousel.findViewHolderForAdapterPosition(0);
        ((View) card.binding.root).performClick();
        // playingPosition pairs the outer row (2) with the card inside it (0).
        assertEquals(new ParentChildPosition(2, 0), fragment.getRecommendsViewModel().playingPosition);
        assertEquals(View.VISIBLE, ((View) card.binding.animation).getVisibility());
        ((View) card.binding.root).performClick();
        assertNull(fragment.getRecommendsViewModel().playingPosition);
        assertEquals(View.GONE, ((View) card.binding.animation).getVisibility());
    }

    @Test
    public void nativeAdsFillTheSpacersAndGoWhileAdFreeAndEachResumeLogsTheScreen() {
        // With collection on, logged events land in the events list that screenViews counts.
        FirebaseAnalytics.getInstance(null).setAnalyticsCollectionEnabled(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The feed is the nav host's primary navigation fragment; the fields are switched to it so
        // the helpers read this instance.
        fragment = (RecommendsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        list = fragment.requireView().findViewById(R.id.rcyCategories);
        // Waits until no spacer is left in the items; the checks below expect NativeAdItem rows in
        // the feed.
        AdsWait.until(() -> !items().contains(SpacerItem.INSTANCE));
        layOut();
        int ad = -1;
        // Finds the first NativeAdItem; the loop stops as soon as ad is set.
        for (int i = 0; i < items().size() && ad < 0; i++) {
            if (items().get(i) instanceof NativeAdItem) ad = i;
        }
        // Must be past 0, which is the featured row.
        assertTrue(ad > 0);
        list.scrollToPosition(ad);
        layOut();
        NativeAdViewHolder row = (NativeAdViewHolder) list.findViewHolderForAdapterPosition(ad);
        assertEquals(View.VISIBLE, ((ConstraintLayout) row.binding.container).getVisibility());

        int screens = screenViews();
        Context context = main;
        // Stores, under two preference names read from string resources by id, a time 60000 ms
        // past now; after the resume the ad row is expected hidden.
        context.getSharedPreferences(context.getString(2131952700), 0).edit().putLong(context.getString(2131952701), System.currentTimeMillis() + 60000).apply();
        // Pausing and resuming runs onResume again, which must log exactly one more
        // RecommendsFragment screen_view.
        controller.pause().resume();
        layOut();
        assertEquals(screens + 1, screenViews());
        // The holder is fetched again after the relayout, since the row may have been rebound.
        row = (NativeAdViewHolder) list.findViewHolderForAdapterPosition(ad);
        assertEquals(View.GONE, ((ConstraintLayout) row.binding.container).getVisibility());
    }

    /**
     * Counts screen_view events whose screen_class is RecommendsFragment; other screens' views are
     * ignored.
     */
    private static int screenViews() {
        int count = 0;
        for (android.util.Pair<String, android.os.Bundle> event : FirebaseAnalytics.getInstance(null).events) {
            if (event.first.equals("screen_view") && "RecommendsFragment".equals(event.second.getString("screen_class"))) count++;
        }
        return count;
    }
}
