package solsario.animalsounds.animal_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import animaldetails.ui.AnimalDetailsFragment;

import app.ads.list.AdItemViewHolder;
import app.animals.Animal;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import solsario.animalsounds.MainActivity;
import solsario.animalsounds.R;

/** The details screen from the start: MainActivity, then a list row's details button or the feed's animal of the week. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    private MainActivity main;
    private ActivityController<AnimalDetailsActivity> controller;
    private AnimalDetailsFragment fragment;

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(500, 0));
        FirebaseAnalytics.getInstance(null).setAnalyticsCollectionEnabled(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the list tab and taps the details button of its first row (COW). */
    private void openFromListRow() {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_sound);
        idle();
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 4000);
        ((AdItemViewHolder) rows.findViewHolderForAdapterPosition(0)).detailsButton.performClick();
        open(shadowOf(main).getNextStartedActivity());
    }

    private void open(Intent intent) {
        controller = Robolectric.buildActivity(AnimalDetailsActivity.class, intent).setup();
        idle();
        fragment = (AnimalDetailsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.animal_details_container);
    }

    @Test
    public void aListRowOpensTheDetailsOfItsAnimal() {
        openFromListRow();
        assertEquals(main.getString(Animal.COW.nameResId), fragment.binding.toolbar.getTitle().toString());
        assertEquals(main.getString(Animal.COW.summary), fragment.binding.summaryText.getText().toString());
    }
}
