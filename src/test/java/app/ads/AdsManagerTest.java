/*
 * Runs AdsManager on a bare Robolectric AppCompatActivity, not on the app's own screens. Every
 * test calls initialize first and waits until its flow callback has run, so banner and native
 * loads happen only after start-up has reached the main thread. The banner tests fix the screen
 * size with Robolectric qualifiers and read back the size the manager gave the AdView. The native
 * test collects the ads and an end marker in one list.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import solsario.animalsounds.NativeAdViewForAnimals;
import solsario.animalsounds.R;

/** AdsManager's own rules: the banner size and the native ads it hands on. Consent is tested from the start (AdsStartTest). */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private AppCompatActivity activity;
    private AdsManager manager;
    private final AtomicInteger flowStarts = new AtomicInteger();
    /**
     * Receives the native ads in arrival order, followed by the string "done" from the completion
     * callback, so its size and last index show both the count and the ordering.
     */
    private final List<Object> loaded = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        manager = new AdsManager(activity);
    }

    private void initialize() {
        manager.initialize(activity, () -> {
            flowStarts.incrementAndGet();
            return Unit.INSTANCE;
        });
        AdsWait.until(() -> flowStarts.get() != 0);
    }

    private AdView loadBanner() {
        AdView banner = new AdView(activity);
        manager.loadBannerAd("banner", banner, new View(activity), activity.getWindowManager());
        return banner;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void phoneBannerTakesTheStandardBannerShapeAtTheFullWidth() {
        initialize();
        AdView banner = loadBanner();
        // 411 is the full qualifier width in dp, and 64 is the height the manager chose for that
        // width, which stays under the 90 cap that the next test checks.
        assertEquals(411, banner.adSize.width);
        assertEquals(64, banner.adSize.height);
        assertTrue(banner.adSize.adaptive);
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void wideBannerHeightIsCappedAt90dp() {
        initialize();
        assertEquals(90, loadBanner().adSize.height);
    }

    @Test
    public void nativeAdsReachTheListenerAndFinishAfterTheLast() {
        initialize();
        // The listeners return Unit.INSTANCE when add succeeds, which on an ArrayList is every
        // call, so the null branch never runs. Asking for 3 ads gives 3 entries plus "done".
        manager.loadNativeAd(3, "native", ad -> loaded.add(ad) ? Unit.INSTANCE : null, () -> loaded.add("done") ? Unit.INSTANCE : null);
        assertEquals(4, loaded.size());
        assertEquals("done", loaded.get(3));

        NativeAd ad = (NativeAd) loaded.get(0);
        // The card as the favourites list inflates it: its own id differs from the inner NativeAdView's.
        View row = LayoutInflater.from(activity).inflate(R.layout.native_ad, null);
        NativeAdViewForAnimals card = row.findViewById(R.id.native_ad_view);
        card.setNativeAd(ad);
        assertEquals(ad.getHeadline(), ((TextView) card.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(ad.getCallToAction(), ((TextView) card.findViewById(R.id.ad_call_to_action)).getText().toString());
        // Binding must also reach the inner NativeAdView: the card hands it the same ad object and
        // registers its own media view there.
        assertEquals(ad, card.nativeAdView.nativeAd);
        assertEquals(card.mediaView, card.nativeAdView.mediaView);
    }
}
