/*
 * Drives the animal list tab as a user would: start MainActivity, pick the sound item on the
 * bottom bar, then take AnimalFragment2 as the nav host's primary navigation fragment. Tests act
 * on the fragment's binding: its chips, search field, rows and buttons. They check the adapter
 * items, the playback and ads view models, the favourite store, the recorded analytics events and
 * started activities. Each action is followed by idling the main looper, because list and LiveData
 * updates are posted there. Consent is switched back on after every test.
 */
package solsario.animalsounds.animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsViewModel;
import app.ads.AdsWait;
import app.ads.list.AnimalRowViewHolder;
import app.ads.list.AnimalViewHolder;
import app.ads.model.AdItemType;
import app.ads.model.AdListItem;
import app.animals.Animal;
import app.animals.AnimalCategory;
import app.date.FirstOpenChecker;
import app.lookup.AnimalLookup;
import app.sound.PlaybackViewModel;
import app.sound.PlaybackState;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.ump.ConsentInformationImpl;
import com.google.android.ump.ConsentComponent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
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

import storage.FavoriteStore;

/** The animal list tab from the start: MainActivity, then the Animals item of the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class ListTabTest {
    private MainActivity activity;
    private AnimalFragment2 fragment;

    @Before
    public void start() {
        // Each sound reports a 500 ms length with no preparation delay, so tapping a sound card
        // starts playback at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(500, 0));
        // Collection is enabled before the activity starts so that the search test can find its
        // event among the recorded ones.
        FirebaseAnalytics.getInstance(null).setAnalyticsCollectionEnabled(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_sound);
        // The first idle lets navigation create the fragment. The second lets the fragment observe
        // its view models and fill the list.
        idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        fragment = (AnimalFragment2) host.getChildFragmentManager().getPrimaryNavigationFragment();
        idle();
    }

    @After
    public void allowAds() {
        // Restoring consent here means a test that withdraws it does not leave it off for the
        // tests that follow.
        consent().setConsent(true);
    }

    private ConsentInformationImpl consent() {
        return ConsentComponent.of(activity).consentInformationProvider.get();
    }

    private void waitForAds() {
        AdsViewModel ads = new ViewModelProvider(activity).get(AdsViewModel.class);
        // Blocks until the ads view model has published both a native ad list and a rewarded ad,
        // because the ad assertions depend on both.
        AdsWait.until(() -> ads.nativeAds.getValue() != null && ads.rewardedAd.getValue() != null);
    }

    private List<AdItemType> rowTypes() {
        List<AdItemType> types = new ArrayList<>();
        // Reads the adapter's item list rather than the views, so rows that are not laid out still
        // count.
        for (AdListItem item : fragment.adapter.items) {
            types.add(item.type);
        }
        return types;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ChipGroup chips() {
        return fragment.binding.chipGroup;
    }

    private List<Integer> shownAnimals() {
        List<Integer> ids = new ArrayList<>();
        for (AdListItem item : fragment.adapter.items) {
            if (item.type == AdItemType.ANIMAL) {
                ids.add(item.animalId);
            }
        }
        return ids;
    }

    private AnimalRowViewHolder row(int position) {
        RecyclerView list = fragment.binding.recyclerView;
        // RecyclerView binds holders only during layout, so the list is measured and laid out at
        // 720 by 4000 px before a position is requested. A position outside that area gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return (AnimalRowViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private AnimalViewHolder soundCard(AnimalRowViewHolder row, int index) {
        // The nested horizontal sound list inside the row needs its own layout pass. The index
        // picks a card within that row.
        row.binding.sounds.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        row.binding.sounds.layout(0, 0, 720, 400);
        return (AnimalViewHolder) row.binding.sounds.findViewHolderForAdapterPosition(index);
    }

    @Test
    public void chipsShowTheCategoriesAndAChipShowsItsAnimals() {
        assertEquals(AnimalCategory.values().length, chips().getChildCount());
        // Nothing stored yet (0 < 51): NEW comes second, with its badge.
        Chip newChip = (Chip) chips().getChildAt(1);
        assertEquals(activity.getString(AnimalCategory.NEW.title), newChip.getText().toString());
        assertTrue(newChip.isChipIconVisible());
        // The first chip is checked at the start: all animals.
        assertEquals(AnimalLookup.listForType(AnimalCategory.ALL.id), shownAnimals());

        // Clicking a chip checks it. After the idle, the list holds exactly that category's
        // animals, in lookup order.
        chips().getChildAt(AnimalCategory.BIRDS.ordinal() + 1).performClick();
        idle();
        assertEquals(AnimalLookup.listForType(AnimalCategory.BIRDS.id), shownAnimals());
    }

    @Test
    public void checkingNewStoresTheVersionCodeAndClearsTheBadge() {
        Chip newChip = (Chip) chips().getChildAt(1);
        newChip.performClick();
        idle();
        // Opening NEW stores 51 as the last opened version code, and the badge goes off at that
        // value.
        assertEquals(51L, fragment.getAnimalViewModel().repository.getLastNewAnimalSoundOpenedVersionCode());
        assertFalse(newChip.isChipIconVisible());
        assertEquals(AnimalLookup.listForType(AnimalCategory.NEW.id), shownAnimals());
    }

    @Test
    public void theBadgeIsOnOnlyWhileTheStoredVersionIsBelow51() {
        // Setting the LiveData directly tests the derived showNewBadge without touching storage:
        // 50 gives TRUE and 51 gives FALSE, so the badge shows only below 51.
        fragment.getAnimalViewModel().lastNewOpenedVersionCode.setValue(50L);
        assertEquals(Boolean.TRUE, fragment.getAnimalViewModel().showNewBadge.getValue());
        fragment.getAnimalViewModel().lastNewOpenedVersionCode.setValue(51L);
        assertEquals(Boolean.FALSE, fragment.getAnimalViewModel().showNewBadge.getValue());
    }

    @Test
    public void aTypedQueryNarrowsTheListAndNoMatchEmptiesIt() {
        // The two-letter query already leaves only the cow row.
        fragment.binding.searchEditText.setText("co");
        idle();
        List<Integer> cow = new ArrayList<>();
        cow.add(Animal.COW.id);
        assertEquals(cow, shownAnimals());

        fragment.binding.searchEditText.setText("zzz");
        idle();
        // When nothing matches, the list is hidden and the progress bar takes its place.
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.progressBar.getVisibility());
    }

    @Test
    public void theSearchIsCappedAt50AndTheSearchKeyLogsIt() {
        // The input is 26 + 26 + 10 = 62 characters and is cut to 50.
        fragment.binding.searchEditText.setText("abcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyzabcdefghij");
        assertEquals(50, fragment.binding.searchEditText.getText().length());
        fragment.binding.searchEditText.setText("cow");
        // Firing the search action logs a "search" event. The loop keeps the last such event, so
        // events logged earlier during start do not matter.
        fragment.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<android.util.Pair<String, android.os.Bundle>> events = FirebaseAnalytics.getInstance(activity).events;
        android.util.Pair<String, android.os.Bundle> last = null;
        for (android.util.Pair<String, android.os.Bundle> event : events) {
            if (event.first.equals("search")) last = event;
        }
        assertNotNull(last);
        assertEquals("cow", last.second.getString("search_term"));
    }

    @Test
    public void aRowTogglesItsFavourite() {
        // Position 0 is the cow row. Each tap of its favourite button flips the cow's id in
        // FavoriteStore.
        AnimalRowViewHolder row = row(0);
        row.favoriteButton.performClick();
        idle();
        assertTrue(FavoriteStore.getFavorites(activity).contains(Animal.COW.id));
        row.favoriteButton.performClick();
        idle();
        assertFalse(FavoriteStore.getFavorites(activity).contains(Animal.COW.id));
    }

    @Test
    public void aSoundCardPlaysAndStopsItsSoundAndOpensTheRingtoneSheet() {
        AnimalRowViewHolder row = row(0);
        PlaybackViewModel player = new ViewModelProvider(activity).get(PlaybackViewModel.class);
        // Index 1 picks a card in the cow row. The card is fetched again after each tap, so the
        // check always reads the holder that is currently bound. The animation view follows the
        // playing state.
        soundCard(row, 1).cardContainer.performClick();
        assertEquals(PlaybackState.PLAYING, player.playbackState.getValue());
        assertEquals(View.VISIBLE, soundCard(row, 1).soundAnimation.getVisibility());
        soundCard(row, 1).cardContainer.performClick();
        assertEquals(PlaybackState.STOPPED, player.playbackState.getValue());
        assertEquals(View.GONE, soundCard(row, 1).soundAnimation.getVisibility());

        // The play button does not play the sound. It opens the ringtone bottom sheet, which is
        // found by tag in the fragment's child manager after an idle.
        soundCard(row, 1).playButton.performClick();
        idle();
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("RingtoneSettingModalBottomSheet"));
    }

    @Test
    public void theRewardedOfferGrantsTheAdFreePeriod() {
        waitForAds();
        // Accepting the offer dialog uses the loaded rewarded ad. After the idle, the ads model
        // reports ad-free and FirstOpenChecker.isBeforeStoredDate turns true.
        fragment.binding.rewardedOfferButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        AdsViewModel ads = new ViewModelProvider(activity).get(AdsViewModel.class);
        assertEquals(Boolean.TRUE, ads.adFree.getValue());
        assertTrue(new FirstOpenChecker(activity).isBeforeStoredDate());
    }

    @Test
    public void theFeedbackButtonOpensAMail() {
        ((Button) fragment.binding.feedbackButton).performClick();
        // The test checks only the started intent's action, ACTION_SENDTO, not its address or
        // content.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, started.getAction());
    }

    @Test
    public void nativeAdsFillTheEmptySlotsAndTheFlagsAddTheBannerAndRewardedRows() {
        waitForAds();
        // Once ads have loaded, no EMPTY placeholder is left and AD rows are present. The inline
        // banner and rewarded rows stay out while both Remote Config flags keep their false
        // defaults.
        assertFalse(rowTypes().contains(AdItemType.EMPTY));
        assertTrue(rowTypes().contains(AdItemType.AD));
        assertFalse(rowTypes().contains(AdItemType.INLINE_ADAPTIVE_BANNER));
        assertFalse(rowTypes().contains(AdItemType.REWARDED_AD));

        Map<String, Object> flags = new HashMap<>();
        flags.put("feature_inline_banner_enabled_v2", "true");
        flags.put("enable_rewarded_ad_bottom_of_category_v2", "true");
        // New defaults switch both flags on. The chip click rebuilds the list, so the banner and
        // rewarded rows appear and still no EMPTY row remains.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(flags);
        chips().getChildAt(AnimalCategory.BIRDS.ordinal() + 1).performClick();
        idle();
        assertTrue(rowTypes().contains(AdItemType.INLINE_ADAPTIVE_BANNER));
        assertTrue(rowTypes().contains(AdItemType.REWARDED_AD));
        assertFalse(rowTypes().contains(AdItemType.EMPTY));
    }

    @Test
    public void withoutARewardedAdTheOfferSaysSo() {
        // With consent withdrawn, start() runs again to build a new activity and fragment. No
        // rewarded ad is available, so accepting the offer shows a message instead of granting the
        // period.
        consent().setConsent(false);
        start();
        fragment.binding.rewardedOfferButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(2131952727)));
        // No ad-free period was stored, so the checker reports false.
        assertFalse(new FirstOpenChecker(activity).isBeforeStoredDate());
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals the given string
     * exactly. contentEquals accepts any CharSequence, including styled text.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
