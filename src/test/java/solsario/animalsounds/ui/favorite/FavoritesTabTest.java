/*
 * Robolectric tests of the favourites tab, driven through the full MainActivity and its bottom
 * navigation. Favourites are made by tapping favoriteButton on the first rows of the sound list
 * tab, then the tab is switched and its fragment taken from the nav host. Assertions read the
 * favourites adapter's items, whose NativeAdItem entries are either animals or ads, along with the
 * visibility of bound rows, the shared PlaybackViewModel and the FirebaseAnalytics event list.
 * Every row lookup measures and lays out its list first, so a holder exists for the asked
 * position.
 */
package solsario.animalsounds.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsWait;
import app.ads.list.AnimalRowViewHolder;
import app.ads.list.AnimalViewHolder;
import app.favorite.NativeAdViewHolder;
import app.animals.Animal;
import app.sound.PlaybackViewModel;
import app.sound.PlaybackState;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import favorites.NativeAdItem;
import favorites.NativeAdType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import solsario.animalsounds.MainActivity;
import solsario.animalsounds.R;
import solsario.animalsounds.animal.AnimalFragment2;
import solsario.animalsounds.animal_details.AnimalDetailsActivity;

/** The favourites tab from the start: MainActivity, animals made favourite on the list tab, then the Favorites item. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTabTest {
    private MainActivity activity;

    @Before
    public void start() {
        // Every MediaPlayer source reports a 500 ms duration and no preparation delay, so sound
        // cards can play without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(500, 0));
        // With collection on, logged events are kept in the events list that lastEvent searches.
        FirebaseAnalytics.getInstance(null).setAnalyticsCollectionEnabled(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        // Runs queued main-thread work such as navigation and posted updates, so the state the
        // next step reads has settled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment openTab(int item) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(item);
        idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The shown tab is the nav host's primary navigation fragment, which is only current after
        // the idle() above.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Marks the first count animals of the list tab as favourites, then opens the Favorites tab. */
    private FavoriteFragment favourites(int count) {
        AnimalFragment2 list = (AnimalFragment2) openTab(R.id.nav_sound);
        // Favourites rows 0 to count - 1 in list order, one tap each with an idle between; for
        // count 2 the first test expects COW and HORSE.
        for (int i = 0; i < count; i++) {
            ((AnimalRowViewHolder) row(list.binding.recyclerView, i)).favoriteButton.performClick();
            idle();
        }
        return (FavoriteFragment) openTab(R.id.nav_share);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // EXACTLY 720 by 4000 gives the list a fixed size, so rows within 4000 px get holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // Gives null for a position that is not laid out, and the callers' casts then fail.
        return list.findViewHolderForAdapterPosition(position);
    }

    private static AnimalRowViewHolder row(FavoriteFragment fragment, int position) {
        return (AnimalRowViewHolder) row(fragment.binding.recyclerView, position);
    }

    /**
     * Animal ids in adapter order; ad entries are skipped.
     */
    private static List<Integer> shownAnimals(FavoriteFragment fragment) {
        List<Integer> ids = new ArrayList<>();
        for (Object item : fragment.favoritesAdapter.items) {
            if (((NativeAdItem) item).type == NativeAdType.ANIMAL) ids.add(((NativeAdItem) item).animalId);
        }
        return ids;
    }

    /**
     * Any entry whose type is not ANIMAL counts as an ad row.
     */
    private static boolean hasAdRows(FavoriteFragment fragment) {
        for (Object item : fragment.favoritesAdapter.items) {
            if (((NativeAdItem) item).type != NativeAdType.ANIMAL) return true;
        }
        return false;
    }

    /**
     * The latest event with that name, or null; callers dereference .second, so a missing event
     * fails the test.
     */
    private Pair<String, android.os.Bundle> lastEvent(String name) {
        Pair<String, android.os.Bundle> last = null;
        for (Pair<String, android.os.Bundle> event : FirebaseAnalytics.getInstance(activity).events) {
            if (event.first.equals(name)) last = event;
        }
        return last;
    }

    @Test
    public void theTabListsTheFavouritesAndRemovingThemAllShowsTheEmptyStateWhoseButtonGoesToTheAnimals() {
        FavoriteFragment fragment = favourites(2);
        assertEquals(List.of(Animal.COW.id, Animal.HORSE.id), shownAnimals(fragment));
        assertEquals(View.GONE, fragment.binding.emptyGroup.getVisibility());

        // Un-favouriting from the favourites tab is expected to drop the row at once, leaving
        // HORSE at position 0.
        row(fragment, 0).favoriteButton.performClick();
        idle();
        assertEquals(List.of(Animal.HORSE.id), shownAnimals(fragment));
        // The remove_favorite event holds the animal's name under a key that is that same name.
        assertEquals("COW", lastEvent("remove_favorite").second.getString("COW"));

        row(fragment, 0).favoriteButton.performClick();
        idle();
        // With no favourites left, the empty group replaces the list.
        assertEquals(View.VISIBLE, fragment.binding.emptyGroup.getVisibility());
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());

        // The empty state's button must select nav_sound and show AnimalFragment2 in the nav host.
        fragment.binding.actionButton.performClick();
        idle();
        assertEquals(R.id.nav_sound, ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getSelectedItemId());
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AnimalFragment2);
    }

    @Test
    public void aRowsSoundPlaysAndStopsAndItsRingtoneButtonOpensTheSheet() {
        FavoriteFragment fragment = favourites(2);
        // Activity-scoped, so this is the instance the tab's rows share when they scope to the
        // activity.
        PlaybackViewModel player = new ViewModelProvider(activity).get(PlaybackViewModel.class);
        AnimalRowViewHolder first = row(fragment, 0);
        AnimalRowViewHolder second = row(fragment, 1);
        // The first row's card 0 and the second row's card 1 are distinct sounds in separate inner
        // lists.
        soundCard(first, 0).cardContainer.performClick();
        assertEquals(View.VISIBLE, soundCard(first, 0).soundAnimation.getVisibility());
        // Another row's sound takes over: the first one's mark goes.
        soundCard(second, 1).cardContainer.performClick();
        assertEquals(PlaybackState.PLAYING, player.playbackState.getValue());
        assertEquals(View.GONE, soundCard(first, 0).soundAnimation.getVisibility());
        assertEquals(View.VISIBLE, soundCard(second, 1).soundAnimation.getVisibility());
        // The playing sound again: it stops.
        soundCard(second, 1).cardContainer.performClick();
        assertEquals(PlaybackState.STOPPED, player.playbackState.getValue());
        assertEquals(View.GONE, soundCard(second, 1).soundAnimation.getVisibility());

        // playButton is expected to add a fragment tagged RingtoneSettingModalBottomSheet to the
        // favourites fragment's child manager.
        soundCard(second, 1).playButton.performClick();
        idle();
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("RingtoneSettingModalBottomSheet"));
    }

    private static AnimalViewHolder soundCard(AnimalRowViewHolder row, int index) {
        // Lays out the row's inner sounds list; index is a position in that inner list, not in the
        // outer one.
        return (AnimalViewHolder) row(row.binding.sounds, index);
    }

    @Test
    public void nativeAdsSitBetweenTheFavouritesUntilTheAdFreePeriodAndEachVisitLogsAScreenView() {
        FavoriteFragment fragment = favourites(5);
        FavoriteFragment listed = fragment;
        // listed is an effectively final copy of fragment for the lambda; the wait ends once the
        // adapter holds loaded native ads.
        AdsWait.until(() -> !listed.favoritesAdapter.nativeAds.isEmpty());
        assertEquals(5, shownAnimals(fragment).size());
        // With 5 animals the first ad entry is expected at index 5, right after them.
        assertEquals(NativeAdType.AD, ((NativeAdItem) fragment.favoritesAdapter.items.get(5)).type);
        // The ad row's view must have a NativeAd bound to it.
        assertNotNull(((NativeAdViewHolder) row(fragment.binding.recyclerView, 5)).nativeAdView.nativeAdView.nativeAd);
        assertEquals("favorite_animals", lastEvent("screen_view").second.getString("screen_name"));

        AnimalFragment2 list = (AnimalFragment2) openTab(R.id.nav_sound);
        // The offer button opens a dialog whose positive button is accepted; on returning, the tab
        // must list the same five animals and no ad rows.
        list.binding.rewardedOfferButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        fragment = (FavoriteFragment) openTab(R.id.nav_share);
        assertEquals(5, shownAnimals(fragment).size());
        assertFalse(hasAdRows(fragment));
    }

    @Test
    public void aRowsDetailsButtonOpensItsAnimal() {
        FavoriteFragment fragment = favourites(2);
        row(fragment, 1).detailsButton.performClick();
        // Robolectric starts no activity on its own, so the recorded intent is used to build
        // AnimalDetailsActivity by hand.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        AnimalDetailsActivity details = Robolectric.buildActivity(AnimalDetailsActivity.class, opened).setup().get();
        idle();
        // Row 1 is HORSE, so the details toolbar must show HORSE's name string.
        assertEquals(activity.getString(Animal.HORSE.nameResId), ((Toolbar) details.findViewById(R.id.toolbar)).getTitle().toString());
    }
}
