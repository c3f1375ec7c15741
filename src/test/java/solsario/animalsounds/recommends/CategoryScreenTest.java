/*
 * Drives the category screen with Robolectric, starting from MainActivity: setup clicks the first
 * category title in the home feed and builds CategorySpecificAnimalsActivity from the intent
 * MainActivity recorded. The list lives in an AnimalListFragment in the activity's
 * fragmentContainerView; helpers lay out its RecyclerView and each row's nested sounds list so
 * view holders get bound. Expected orders use the same day-of-year-seeded shuffle, so they hold on
 * any date. Screen views are counted from the analytics instance's recorded events, which are not
 * cleared, so tests compare counts before and after, and ad tests poll with AdsWait until ads have
 * loaded.
 */
package solsario.animalsounds.recommends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsWait;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import app.ads.AdsViewModel;
import app.ads.list.AnimalRowViewHolder;
import app.ads.list.AnimalListFragment;
import app.ads.list.AnimalViewHolder;
import app.ads.model.AdItemType;
import app.ads.model.AdListItem;
import app.animals.AnimalCategory;
import app.lookup.AnimalLookup;
import app.sound.PlaybackViewModel;
import app.recommend.ui.CategoryTitleItem;
import app.sound.PlaybackState;
import kotlin.collections.CollectionsKt;
import kotlin.random.RandomKt;
import solsario.animalsounds.MainActivity;
import solsario.animalsounds.R;

import storage.FavoriteStore;
import utils.AppUtils;

/** The category screen from the start: MainActivity, the home feed, a tap on a category title. */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {
    private AnimalCategory category;
    private ActivityController<CategorySpecificAnimalsActivity> controller;
    private CategorySpecificAnimalsActivity screen;

    @Before
    public void openFromTheFeed() {
        // A 60-second duration keeps a started sound playing until a second click stops it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(60000, 0));
        FirebaseAnalytics.getInstance(null).setAnalyticsCollectionEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        RecommendsFragment feed = (RecommendsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView rows = feed.requireView().findViewById(R.id.rcyCategories);
        layOut(rows);
        // The scan starts at 1, past the feed's featured animal, and stops at the first category
        // title; a feed with no title would run past the end of the list.
        int title = 1;
        while (!(((List) feed.recommendsAdapter.items).get(title) instanceof CategoryTitleItem)) title++;
        category = ((CategoryTitleItem) ((List) feed.recommendsAdapter.items).get(title)).category;
        rows.findViewHolderForAdapterPosition(title).itemView.performClick();
        open(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Replaces both controller and screen, so later helpers act on the newest activity.
     */
    private void open(Intent intent) {
        controller = Robolectric.buildActivity(CategorySpecificAnimalsActivity.class, intent).setup();
        screen = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so pending adapter changes are applied before measuring; at 720 by 4000 pixels
     * many rows get bound.
     */
    private static void layOut(RecyclerView list) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
    }

    private AnimalListFragment list() {
        return (AnimalListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }

    /**
     * Ad and empty slots are skipped, leaving animal ids in display order.
     */
    private List<Integer> shownAnimals() {
        List<Integer> ids = new ArrayList<>();
        for (AdListItem item : list().adapter.items) {
            if (item.type == AdItemType.ANIMAL) ids.add(item.animalId);
        }
        return ids;
    }

    /**
     * Shuffles with a Random seeded by the day of the year: on day 45 both this helper and the
     * screen would use seed 45, so the lists match only if the screen shuffles with that same
     * seed.
     */
    private static List<Integer> inTheDaysOrder(List<Integer> ids) {
        return CollectionsKt.shuffled(ids, RandomKt.Random(LocalDate.now().getDayOfYear()));
    }

    private String title() {
        return ((MaterialToolbar) screen.findViewById(R.id.topAppBar)).getTitle().toString();
    }

    private AnimalRowViewHolder row(int position) {
        RecyclerView rows = list().binding.recyclerView;
        layOut(rows);
        return (AnimalRowViewHolder) rows.findViewHolderForAdapterPosition(position);
    }

    private static AnimalViewHolder soundCard(AnimalRowViewHolder row, int index) {
        layOut(row.binding.sounds);
        return (AnimalViewHolder) row.binding.sounds.findViewHolderForAdapterPosition(index);
    }

    /**
     * Counts screen views with exactly this screen name across every test's recorded events so
     * far.
     */
    private static int screenViews(String screenName) {
        int count = 0;
        for (android.util.Pair<String, android.os.Bundle> event : FirebaseAnalytics.getInstance(null).events) {
            if (event.first.equals("screen_view") && screenName.equals(event.second.getString("screen_name"))) count++;
        }
        return count;
    }

    @Test
    public void aCategoryTitleOpensTheScreenWithItsAnimalsInTheDaysOrder() {
        assertEquals(screen.getString(category.title), title());
        assertEquals(inTheDaysOrder(AnimalLookup.listForType(category.id)), shownAnimals());
    }

    @Test
    public void withoutAnIdItIsFarmAnimalsAndAnUnknownIdKeepsTheFarmTitleOverNoAnimals() {
        // With no category extra the screen shows farm animals under the farm title.
        open(new Intent(screen, CategorySpecificAnimalsActivity.class));
        assertEquals(screen.getString(AnimalCategory.FARM_ANIMALS.title), title());
        assertEquals(inTheDaysOrder(AnimalLookup.listForType(AnimalCategory.FARM_ANIMALS.id)), shownAnimals());

        int before = screenViews("category_specific_animals_null");
        // Id 99 matches no category: the farm title stays, no animals show, and the screen view is
        // logged with a null suffix, counted against the value before.
        open(new Intent(screen, CategorySpecificAnimalsActivity.class).putExtra("EXTRA_CATEGORY_ID", 99));
        assertEquals(screen.getString(AnimalCategory.FARM_ANIMALS.title), title());
        assertTrue(shownAnimals().isEmpty());
        assertEquals(before + 1, screenViews("category_specific_animals_null"));
    }

    @Test
    public void typingNarrowsTheListAndAQueryThatMatchesNothingEmptiesIt() {
        int first = shownAnimals().get(0);
        // The query is the first shown animal's name in lower case; the expected list is every
        // animal of the category whose lower-cased name contains it, in the day's order.
        String query = screen.getString(AnimalLookup.fromId(first).nameResId).toLowerCase(Locale.ROOT);
        List<Integer> matching = new ArrayList<>();
        for (int id : AnimalLookup.listForType(category.id)) {
            if (screen.getString(AnimalLookup.fromId(id).nameResId).toLowerCase(Locale.ROOT).contains(query)) matching.add(id);
        }
        ((EditText) screen.findViewById(R.id.edtSearch)).setText(query);
        idle();
        assertTrue(shownAnimals().contains(first));
        assertEquals(inTheDaysOrder(matching), shownAnimals());

        ((EditText) screen.findViewById(R.id.edtSearch)).setText("zzz");
        idle();
        assertTrue(list().adapter.items.isEmpty());
    }

    @Test
    public void aRecreatedScreenKeepsItsTitleSearchAndUpButton() {
        // After recreation the title is restored and the search field still filters the list.
        controller.recreate();
        screen = controller.get();
        idle();
        assertEquals(screen.getString(category.title), title());
        ((EditText) screen.findViewById(R.id.edtSearch)).setText("zzz");
        idle();
        assertTrue(list().adapter.items.isEmpty());
        ((MaterialToolbar) screen.findViewById(R.id.topAppBar)).getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theToolbarAndTheBannerStayClearOfTheSystemBars() {
        View root = screen.findViewById(R.id.main);
        // System bars of 60 pixels at the top and 40 at the bottom push the toolbar down by 60 and
        // pad the root's bottom by 40.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 60, 0, 40)).build());
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1600);
        int[] toolbar = new int[2];
        screen.findViewById(R.id.topAppBar).getLocationInWindow(toolbar);
        assertEquals(60, toolbar[1]);
        assertEquals(40, root.getPaddingBottom());
    }

    @Test
    public void theUpButtonAndTheBackKeyCloseTheScreen() {
        ((MaterialToolbar) screen.findViewById(R.id.topAppBar)).getChildAt(0).performClick();
        assertTrue(screen.isFinishing());

        // The first activity is already finishing, so a fresh one is opened to test the back key.
        open(new Intent(screen, CategorySpecificAnimalsActivity.class));
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRowPlaysAndStopsItsSoundTogglesItsFavouriteAndOpensTheDetailsAndTheRingtoneSheet() {
        // An activity-scoped provider returns the same PlaybackViewModel the list's cards drive.
        PlaybackViewModel player = new ViewModelProvider(screen).get(PlaybackViewModel.class);
        AnimalRowViewHolder row = row(0);
        AnimalViewHolder card = soundCard(row, 0);
        // The first click on a card plays its sound and shows the animation; the second stops it
        // and hides the animation.
        card.cardContainer.performClick();
        assertEquals(PlaybackState.PLAYING, player.playbackState.getValue());
        assertEquals(View.VISIBLE, card.soundAnimation.getVisibility());
        card.cardContainer.performClick();
        assertEquals(PlaybackState.STOPPED, player.playbackState.getValue());
        assertEquals(View.GONE, card.soundAnimation.getVisibility());
        // A stopped sound counts one use toward the review prompt.
        assertEquals(1, AppUtils.getPreferences(screen).getInt(screen.getString(R.string.app_use_counter), 0));

        int animal = shownAnimals().get(0);
        // Two favorite clicks add the animal to the store and then remove it.
        row.favoriteButton.performClick();
        assertTrue(FavoriteStore.getFavorites(screen).contains(animal));
        row.favoriteButton.performClick();
        assertFalse(FavoriteStore.getFavorites(screen).contains(animal));
        row.detailsButton.performClick();
        assertEquals(animal, shadowOf(screen).getNextStartedActivity().getIntExtra("EXTRA_KEY_ANIMAL_ID", -1));

        // The card's play button opens the ringtone sheet as a child of the list fragment.
        card.playButton.performClick();
        idle();
        assertNotNull(list().getChildFragmentManager().findFragmentByTag("RingtoneSettingModalBottomSheet"));
    }

    @Test
    public void pausingStopsTheSoundAndEachResumeLogsTheScreenAndTheList() {
        PlaybackViewModel player = new ViewModelProvider(screen).get(PlaybackViewModel.class);
        soundCard(row(0), 0).cardContainer.performClick();
        // Counts before pausing; a resume logs one more screen view for the activity and one for
        // the list, each named after the category.
        int screens = screenViews("category_specific_animals_" + category.name());
        int lists = screenViews("animal_list_" + category.name());
        controller.pause();
        assertEquals(PlaybackState.STOPPED, player.playbackState.getValue());
        controller.resume();
        assertEquals(screens + 1, screenViews("category_specific_animals_" + category.name()));
        assertEquals(lists + 1, screenViews("animal_list_" + category.name()));
    }

    @Test
    public void nativeAdsFillTheSlotsAStoppedSoundShowsTheInterstitialAndTheAdFreePeriodHidesTheBanner() {
        // Every category of the feed has fewer animals than make an ad slot; all of them do.
        open(new Intent(screen, CategorySpecificAnimalsActivity.class).putExtra("EXTRA_CATEGORY_ID", AnimalCategory.ALL.id));
        AdsViewModel ads = new ViewModelProvider(screen).get(AdsViewModel.class);
        // Waits until native ads and the interstitial have both loaded.
        AdsWait.until(() -> ads.nativeAds.getValue() != null && ads.interstitialAd != null);
        List<AdItemType> types = new ArrayList<>();
        for (AdListItem item : list().adapter.items) types.add(item.type);
        assertTrue(types.contains(AdItemType.AD));
        // Once native ads arrive, every ad slot holds an ad and no empty placeholder remains.
        assertFalse(types.contains(AdItemType.EMPTY));
        InterstitialAd interstitial = ads.interstitialAd;
        AnimalViewHolder card = soundCard(row(0), 0);
        // Playing and then stopping a sound shows the interstitial exactly once.
        card.cardContainer.performClick();
        card.cardContainer.performClick();
        assertEquals(1, interstitial.shows);
        FrameLayout banner = screen.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // Setting adFree hides the banner at once, without a pause or resume.
        ads.adFree.setValue(true);
        assertEquals(View.GONE, banner.getVisibility());
    }
}
