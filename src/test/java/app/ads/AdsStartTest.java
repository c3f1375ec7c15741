/*
 * Launches the real MainActivity and checks which ads exist once start-up settles, under the
 * consent value read through ConsentComponent. start waits for nativeAds to become non-null. When
 * consent refuses, nativeAds stays null, so the wait runs to its limit and the test goes on with
 * nothing loaded. The consent value is held by the application, so tearDown sets it back to
 * allowing after every test.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.date.FirstOpenChecker;
import app.rewards.RewardCallback;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.ump.ConsentInformationImpl;
import com.google.android.ump.ConsentComponent;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import solsario.animalsounds.MainActivity;
import solsario.animalsounds.R;

/** The ad jobs from the start: MainActivity launched with consent allowing or refusing. */
@RunWith(RobolectricTestRunner.class)
public class AdsStartTest {
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // Without this, a test that refuses consent would leave the application-wide value refused
        // for the tests after it.
        consent().setConsent(true);
    }

    private ConsentInformationImpl consent() {
        return ConsentComponent.of(RuntimeEnvironment.getApplication()).consentInformationProvider.get();
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // A non-null nativeAds is the sign that the ad loads have landed; with consent refused it
        // never comes, and AdsWait gives up after its time limit.
        AdsWait.until(() -> activity.getAdsViewModel().nativeAds.getValue() != null);
        return activity;
    }

    @Test
    public void consentAllowingFillsTheBannerNativeAdsInterstitialAndRewardedAd() {
        MainActivity activity = start();
        AdsViewModel ads = activity.getAdsViewModel();
        assertEquals(3, ((List<?>) ads.nativeAds.getValue()).size());
        assertNotNull(ads.interstitialAd);
        assertNotNull(ads.rewardedAd.getValue());
        // The rewarded offer is shown to whoever observes it (the animal list does).
        ads.rewardedAdReady.observeForever(value -> { });
        assertEquals(Boolean.TRUE, ads.rewardedAdReady.getValue());
        // The banner is the container's first child, and a set adSize plus one child inside it
        // show that it was both sized and filled.
        AdView banner = (AdView) activity.binding.adContainer.getChildAt(0);
        assertNotNull(banner.adSize);
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void consentRefusingRequestsNoAd() {
        consent().setConsent(false);
        MainActivity activity = start();
        AdsViewModel ads = activity.getAdsViewModel();
        assertNull(ads.nativeAds.getValue());
        assertNull(ads.interstitialAd);
        assertNull(ads.rewardedAd.getValue());
        // With consent refused, no banner view is added to the container at all.
        assertEquals(0, activity.binding.adContainer.getChildCount());
    }

    @Test
    public void interstitialIsShownOnceAndClearedAfterItCloses() {
        MainActivity activity = start();
        AdsViewModel ads = activity.getAdsViewModel();
        InterstitialAd interstitial = ads.interstitialAd;
        ads.showInterstitial(activity);
        assertEquals(1, interstitial.shows);
        // The first show consumes the stored ad and clears the field, so the second call finds
        // nothing to show and the count stays at 1.
        assertNull(ads.interstitialAd);
        ads.showInterstitial(activity);
        assertEquals(1, interstitial.shows);
    }

    @Test
    public void earningTheRewardHidesAdsUntilTheStoredTime() {
        MainActivity activity = start();
        AdsViewModel ads = activity.getAdsViewModel();
        RewardedAd rewarded = (RewardedAd) ads.rewardedAd.getValue();
        ads.rewardedAdReady.observeForever(value -> { });
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Showing the ad with a RewardCallback on the nav host fragment runs the earn path at
        // once, so the assertions that follow hold straight after this call.
        rewarded.show(activity, new RewardCallback(fragment, 6));
        assertTrue(new FirstOpenChecker(activity).isBeforeStoredDate());
        assertEquals(Boolean.TRUE, ads.adFree.getValue());
        assertEquals(View.GONE, activity.binding.adContainer.getVisibility());
        // The closed rewarded ad is replaced by a new one, which is not offered while ads are off.
        assertNotSame(rewarded, ads.rewardedAd.getValue());
        assertFalse((Boolean) ads.rewardedAdReady.getValue());
        ads.showInterstitial(activity);
        // While ads are off, showInterstitial leaves the loaded interstitial unshown instead of
        // consuming it, so the field is still non-null here.
        assertEquals(0, ads.interstitialAd.shows);

        // Once the stored time has passed, the next resume brings the ads back.
        Context context = activity;
        // A time one millisecond before now makes the stored time already passed. apply updates
        // the in-memory copy at once, so the resume below sees the new value.
        context.getSharedPreferences(context.getString(2131952700), 0).edit().putLong(context.getString(2131952701), System.currentTimeMillis() - 1).apply();
        controller.pause().resume();
        assertEquals(Boolean.FALSE, ads.adFree.getValue());
        assertEquals(View.VISIBLE, activity.binding.adContainer.getVisibility());
    }
}
