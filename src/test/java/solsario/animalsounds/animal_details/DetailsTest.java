/*
 * Drives the animal details screen with Robolectric, starting from a real MainActivity. Each test
 * reaches AnimalDetailsActivity by tapping a list row's details button or the feed's first item,
 * takes the intent MainActivity recorded, and builds the details activity from it. The fields hold
 * the main activity, that intent, the details controller and the fragment in the details
 * container; reopen needs opened set first and refreshes both controller and fragment. Assertions
 * read the fragment's binding and view model, the events kept by the FirebaseAnalytics instance,
 * shared preferences and shadows of started activities, the web view and the package manager,
 * idling the main looper by hand after steps that post work.
 */
package solsario.animalsounds.animal_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import animaldetails.ui.AnimalDetailsFragment;

import app.ads.AdsWait;
import app.ads.list.AnimalRowViewHolder;
import app.animals.Animal;
import app.sound.PlaybackViewModel;
import app.recommend.ui.FeaturedAnimalItem;
import app.ringtone.RingtoneFragment;
import app.sound.PlaybackState;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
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
import org.robolectric.shadows.ShadowWebView;

import solsario.animalsounds.MainActivity;
import solsario.animalsounds.R;
import solsario.animalsounds.recommends.RecommendsFragment;

import storage.FavoriteStore;
import utils.AppUtils;

/** The details screen from the start: MainActivity, then a list row's details button or the feed's animal of the week. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    private MainActivity main;
    private Intent opened;
    private ActivityController<AnimalDetailsActivity> controller;
    private AnimalDetailsFragment fragment;

    @Before
    public void start() {
        // Every media source reports a 500 ms duration with no preparation delay, so a play click
        // reaches the playing state without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(500, 0));
        FirebaseAnalytics.getInstance(null).setAnalyticsCollectionEnabled(true);
        // The analytics instance is static and outlives a test, so its recorded events are cleared
        // here; events() would otherwise also see earlier tests' screen views and sounds.
        FirebaseAnalytics.getInstance(null).events.clear();
        // setup() runs create, start and resume, so the bottom navigation and the feed exist
        // before any test touches them.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Robolectric's main looper runs posted work only when idled, so fragment transactions, posted
     * LiveData values and snackbars appear only after this call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measuring and laying out at an exact 720-pixel width makes a RecyclerView bind its view
     * holders; without this findViewHolderForAdapterPosition returns null. Lists get 4000 pixels
     * to bind many rows, the short similar list only 300.
     */
    private static void layOut(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, height);
    }

    /** Opens the list tab and taps the details button of its first row (COW). */
    private void openFromListRow() {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_sound);
        idle();
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        layOut(rows, 4000);
        ((AnimalRowViewHolder) rows.findViewHolderForAdapterPosition(0)).detailsButton.performClick();
        // The click only records the intent on main's shadow and nothing is launched, so the test
        // takes the intent and builds the details activity itself.
        opened = shadowOf(main).getNextStartedActivity();
        reopen();
    }

    /**
     * Builds a fresh details activity from opened, idles so the fragment transaction commits, then
     * looks the fragment up. Called again after a destroy, it yields a new activity and fragment
     * from the same intent.
     */
    private void reopen() {
        controller = Robolectric.buildActivity(AnimalDetailsActivity.class, opened).setup();
        idle();
        fragment = (AnimalDetailsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.animal_details_container);
    }

    private String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Collects, in recorded order, one value per event of the given name: the screen_name extra
     * for screen views, otherwise the first key of the event's bundle. A play_sound event whose
     * bundle key is sound_COW_0 thus yields "sound_COW_0", which assumes such bundles carry one
     * key.
     */
    private List<String> events(String name) {
        List<String> values = new ArrayList<>();
        for (android.util.Pair<String, Bundle> event : FirebaseAnalytics.getInstance(null).events) {
            if (event.first.equals(name)) {
                values.add(name.equals("screen_view") ? event.second.getString("screen_name") : event.second.keySet().iterator().next());
            }
        }
        return values;
    }

    @Test
    public void aListRowOpensTheDetailsOfItsAnimal() {
        openFromListRow();
        // -1 is the fallback if the extra were absent, so a match shows the row put COW's id in
        // the intent.
        assertEquals(Animal.COW.id, opened.getIntExtra("EXTRA_KEY_ANIMAL_ID", -1));
        assertEquals(main.getString(Animal.COW.nameResId), fragment.binding.toolbar.getTitle().toString());
        // getCreatedFromResId compares the drawable's source resource with COW's first image.
        assertEquals(Animal.COW.imageResIds.get(0).intValue(), shadowOf(fragment.binding.animalImage.getDrawable()).getCreatedFromResId());
        assertEquals(main.getString(Animal.COW.subtitle), text(fragment.binding.subtitleText));
        assertEquals(main.getString(Animal.COW.summary), text(fragment.binding.summaryText));
        assertEquals(main.getString(Animal.COW.details), text(fragment.binding.detailsText));
        assertEquals(main.getString(Animal.COW.facts), text(fragment.binding.factsText));
        assertEquals(main.getString(Animal.COW.trivia), text(fragment.binding.triviaText));
        // Cleared per test by Robolectric, the favorite store starts empty, so COW is not yet a
        // favorite.
        assertEquals(Boolean.FALSE, fragment.getViewModel().favorite.getValue());
        // COW shows no custom-sound button; LION shows one in the test below.
        assertEquals(View.GONE, fragment.binding.buyCustomSoundButton.getVisibility());
    }

    @Test
    public void withoutAnIdTheScreenShowsTheCow() {
        // An intent with no animal id extra; the fragment falls back to COW and logs the screen as
        // animal_details_COW.
        opened = new Intent(main, AnimalDetailsActivity.class);
        reopen();
        assertEquals(Animal.COW.id, fragment.getViewModel().animalId);
        assertTrue(events("screen_view").contains("animal_details_COW"));
    }

    @Test
    public void aRecreatedScreenHoldsOneDetailsFragment() {
        openFromListRow();
        // recreate destroys and rebuilds the activity with saved state; a count of one shows the
        // restored fragment is not joined by a second one.
        controller.recreate();
        idle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AnimalDetailsFragment).count());
    }

    @Test
    public void theCustomSoundButtonOpensThePartnerAppOrElseItsStorePage() {
        opened = new Intent(main, AnimalDetailsActivity.class).putExtra("EXTRA_KEY_ANIMAL_ID", Animal.LION.id);
        reopen();
        assertEquals(View.VISIBLE, fragment.binding.buyCustomSoundButton.getVisibility());
        fragment.binding.buyCustomSoundButton.performClick();
        // No app is registered for LION's package yet, so the click falls back to the store page
        // built from that package name.
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + Animal.LION.packageName), store.getData());

        ResolveInfo partner = new ResolveInfo();
        partner.activityInfo = new ActivityInfo();
        partner.activityInfo.packageName = Animal.LION.packageName;
        partner.activityInfo.name = "Main";
        // Registering a launcher activity for LION's package makes the package manager report the
        // app as installed, so the second click starts it instead of the store.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(Animal.LION.packageName), partner);
        fragment.binding.buyCustomSoundButton.performClick();
        assertEquals(Animal.LION.packageName, shadowOf(controller.get()).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void theFeedsAnimalOfTheWeekOpensItsDetails() {
        RecyclerView feed = main.findViewById(R.id.rcyCategories);
        layOut(feed, 4000);
        RecommendsFragment home = (RecommendsFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // The feed's first item is read before the click so the test knows which animal the
        // details screen should show.
        Animal week = ((FeaturedAnimalItem) ((List) home.recommendsAdapter.items).get(0)).animal;
        feed.findViewHolderForAdapterPosition(0).itemView.performClick();
        opened = shadowOf(main).getNextStartedActivity();
        reopen();
        assertEquals(week.id, fragment.getViewModel().animalId);
        assertEquals(main.getString(week.nameResId), fragment.binding.toolbar.getTitle().toString());
    }

    @Test
    public void aSimilarAnimalOpensItsDetailsInTheSameContainer() {
        openFromListRow();
        RecyclerView similar = fragment.binding.similarList;
        layOut(similar, 300);
        List<Animal> shown = new ArrayList<>();
        for (int i = 0; i < similar.getAdapter().getItemCount(); i++) {
            // Reads the animals straight from the adapter's items, in displayed order, to compare
            // with the screen after the click.
            shown.add((Animal) ((animaldetails.ui.AnimalListAdapter) similar.getAdapter()).items.get(i));
        }
        // COW is a herbivore farm animal: the others that are both.
        assertEquals(2, shown.size());
        assertTrue(shown.contains(Animal.HORSE) && shown.contains(Animal.SHEEP));
        // Tapping a similar animal swaps the fragment inside the same activity, so the old
        // fragment reference is stale and the fragment is looked up again after idling.
        similar.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        fragment = (AnimalDetailsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.animal_details_container);
        assertEquals(shown.get(0).id, fragment.getViewModel().animalId);
        assertEquals(main.getString(shown.get(0).nameResId), fragment.binding.toolbar.getTitle().toString());
    }

    @Test
    public void eachVisitIsLoggedAndCounted() {
        openFromListRow();
        // Opening counted one entry; the extra pause and resume counts a second, so the stored
        // counter reads 2.
        controller.pause().resume();
        assertEquals(2, AppUtils.getPreferences(main).getInt(main.getString(R.string.key_animal_details_entries), 0));
        // The fragment's own screen view, apart from the activity's one of the same name.
        assertTrue(FirebaseAnalytics.getInstance(null).events.stream().anyMatch(e -> "AnimalDetailsFragment".equals(e.second.getString("screen_class")) && "animal_details_COW".equals(e.second.getString("screen_name"))));
    }

    @Test
    public void playWarnsOfAMutedVolumeThenPlaysTheFirstSound() {
        openFromListRow();
        // Music stream volume 0 is what triggers the muted warning on play.
        controller.get().getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        fragment.binding.playSoundButton.performClick();
        PlaybackViewModel player = (PlaybackViewModel) fragment.mediaViewModel.getValue();
        // The state changes during the click itself, while the snackbar with the warning shows
        // only after the looper idles.
        assertEquals(PlaybackState.PLAYING, player.playbackState.getValue());
        idle();
        TextView snackbar = fragment.binding.root.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(main.getString(R.string.media_volume_muted), snackbar.getText().toString());
        // One play_sound event whose key names COW and sound index 0.
        assertEquals(List.of("sound_COW_0"), events("play_sound"));
    }

    @Test
    public void theFavouriteIsStoredItsIconFollowsAndItIsSeenAgainAfterReopening() {
        openFromListRow();
        fragment.binding.favoriteButton.performClick();
        // Idling lets the store write and the icon update land before the checks.
        idle();
        assertTrue(FavoriteStore.getFavorites(main).contains(Animal.COW.id));
        assertEquals(R.drawable.ic_favorite, shadowOf(((MaterialButton) fragment.binding.favoriteButton).getIcon()).getCreatedFromResId());
        // Destroying and rebuilding from the same intent shows the favorite is read back from the
        // store, not held in the old fragment.
        controller.pause().stop().destroy();
        reopen();
        assertEquals(Boolean.TRUE, fragment.getViewModel().favorite.getValue());
        assertEquals(R.drawable.ic_favorite, shadowOf(((MaterialButton) fragment.binding.favoriteButton).getIcon()).getCreatedFromResId());
        fragment.binding.favoriteButton.performClick();
        assertTrue(FavoriteStore.getFavorites(main).isEmpty());
        assertEquals(R.drawable.ic_favorite_border, shadowOf(((MaterialButton) fragment.binding.favoriteButton).getIcon()).getCreatedFromResId());
    }

    @Test
    public void theRingtoneButtonOpensTheSheetWithThisSoundAndAChoiceSetsIt() throws IOException {
        openFromListRow();
        fragment.binding.ringtoneButton.performClick();
        idle();
        // The sheet is a child of the details fragment, found by its tag, and carries COW's first
        // sound file.
        RingtoneFragment sheet = (RingtoneFragment) fragment.getChildFragmentManager().findFragmentByTag("RingtoneSettingModalBottomSheet");
        assertEquals(Animal.COW.soundFileNames.get(0), sheet.getFileName());
        // Grants this app the write-settings app op, so choosing an alarm in the sheet may change
        // the system alarm sound.
        shadowOf(main.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), main.getPackageName(), AppOpsManager.MODE_ALLOWED);
        sheet.requireView().findViewById(R.id.ringtone_set_alarm).performClick();
        idle();
        Uri alarm = RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_ALARM);
        // The alarm's content is compared byte for byte with the sheet's sound file, proving the
        // chosen sound itself became the alarm.
        try (InputStream set = main.getContentResolver().openInputStream(alarm); InputStream raw = main.getContentResolver().openInputStream(sheet.getFilePath())) {
            assertTrue(Arrays.equals(raw.readAllBytes(), set.readAllBytes()));
        }
        assertEquals(List.of("COW_0"), events("complete_alarm"));
    }

    @Test
    public void learnMoreOpensTheAnimalsLink() {
        openFromListRow();
        fragment.binding.learnMoreButton.performClick();
        Intent link = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse(main.getString(Animal.COW.learnMoreUrlResId)), link.getData());
    }

    @Test
    public void readMoreRevealsTheDetails() {
        openFromListRow();
        // Details start hidden; read more shows them and hides itself.
        assertEquals(View.GONE, fragment.binding.detailsText.getVisibility());
        fragment.binding.readMoreButton.performClick();
        assertEquals(View.VISIBLE, fragment.binding.detailsText.getVisibility());
        assertEquals(View.GONE, fragment.binding.readMoreButton.getVisibility());
    }

    /**
     * Depth-first search of a view tree for the first WebView, returning null when none is found;
     * the YouTube player view holds its WebView somewhere inside.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theVideoLoadsTheAnimalsIdGoesFullscreenAndBackAndIsReleasedOnClose() {
        openFromListRow();
        WebView web = webView(fragment.binding.youtubePlayer);
        ShadowWebView shadowWeb = shadowOf(web);
        // The player waits for a network.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(main.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()) {
            // Each registered network callback is told a network is available, which lets the
            // player load its page.
            callback.onAvailable(main.getSystemService(ConnectivityManager.class).getActiveNetwork());
        }
        idle();
        // The page the player loaded carries its options, here with controls turned on.
        assertTrue(shadowWeb.getLastLoadDataWithBaseURL().data.contains("\"controls\":1"));
        // The test plays the iframe page's part through the JavaScript bridge: API ready, then
        // player ready, idling after each so posted callbacks run. Only then is youTubePlayer set
        // and loadVideo called with COW's video id.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowWeb.getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        idle();
        bridge.sendReady();
        idle();
        assertNotNull(fragment.youTubePlayer);
        assertTrue(shadowWeb.getLastLoadedUrl().contains("loadVideo('" + main.getString(R.string.animal_video_cow) + "'"));
        // A PLAYING state change logs one play_video event for COW.
        bridge.sendStateChange("PLAYING");
        idle();
        assertEquals(List.of("video_COW"), events("play_video"));

        View full = new View(main);
        // Showing a custom view stands for the page entering fullscreen: the fragment moves that
        // view into its fullscreen container, hides the player and asks for landscape.
        shadowWeb.getWebChromeClient().onShowCustomView(full, () -> { });
        assertEquals(full, fragment.binding.fullscreenContainer.getChildAt(0));
        assertEquals(View.GONE, fragment.binding.youtubePlayer.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, controller.get().getRequestedOrientation());
        // The turn to landscape keeps the screen as it is: no second fragment, the video stays fullscreen.
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        assertEquals(fragment, controller.get().getSupportFragmentManager().findFragmentById(R.id.animal_details_container));
        // Back leaves fullscreen through the player, not the screen.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        idle();
        // The back press ran the player's toggleFullscreen script and left the activity open.
        assertTrue(shadowWeb.getLastLoadedUrl().contains("toggleFullscreen"));
        assertFalse(controller.get().isFinishing());
        // Hiding the custom view undoes each fullscreen step: container emptied, player shown,
        // portrait requested.
        shadowWeb.getWebChromeClient().onHideCustomView();
        assertEquals(0, fragment.binding.fullscreenContainer.getChildCount());
        assertEquals(View.VISIBLE, fragment.binding.youtubePlayer.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, controller.get().getRequestedOrientation());

        controller.pause().stop().destroy();
        // Destroying the activity also destroys the player's WebView.
        assertTrue(shadowWeb.wasDestroyCalled());
    }

    @Test
    public void backClosesTheScreen() {
        openFromListRow();
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void upShowsTheInterstitialThenClosesTheScreen() {
        openFromListRow();
        // Polls until the fragment holds a loaded interstitial, since ads load asynchronously.
        AdsWait.until(() -> fragment.interstitialAd != null);
        // The toolbar's up button is an ImageButton child; clicking it shows the interstitial once
        // and then finishes the activity.
        for (int i = 0; i < fragment.binding.toolbar.getChildCount(); i++) {
            if (fragment.binding.toolbar.getChildAt(i) instanceof ImageButton) {
                fragment.binding.toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(1, fragment.interstitialAd.shows);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void theBannerAndTheNativeAdsTakeThePlaceholdersPlaceUntilAnAdFreePeriod() {
        openFromListRow();
        // Waits for the native ad to load; after that the ad container replaces the placeholder
        // and the activity's banner slot holds an AdView.
        AdsWait.until(() -> fragment.binding.nativeAdView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fragment.binding.adContainer.getVisibility());
        assertEquals(View.GONE, fragment.binding.adPlaceholder.getVisibility());
        assertTrue(controller.get().contentLayout.layoutAdView.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, controller.get().contentLayout.layoutAdView.getVisibility());
        // In an ad-free period (FirstOpenChecker's stored date ahead) the banner goes on resume.
        main.getSharedPreferences(main.getString(2131952700), 0).edit().putLong(main.getString(2131952701), System.currentTimeMillis() + 60000).apply();
        // The stored expiry lies one minute (60000 ms) ahead, so the check on resume hides the
        // banner.
        controller.pause().resume();
        assertEquals(View.GONE, controller.get().contentLayout.layoutAdView.getVisibility());
    }
}
