/*
 * Shows the details screen for one animal by placing AnimalDetailsFragment in a container and
 * passing it the animal id from the launching intent. onCreate binds the layout, adds the fragment
 * on a fresh start, initializes ads and observes the ad-free state. onResume logs a screen view
 * named after the animal and refreshes the ad-free flag from FirstOpenChecker. The animal id read
 * in onCreate is kept in a field so onResume can use it.
 */
package solsario.animalsounds.animal_details;

import views.ContentLayoutHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import app.ads.AdsManager;
import app.ads.AdsViewModel;

import kotlin.Pair;
import app.util.SynchronizedLazy;

import app.date.FirstOpenChecker;

import app.lookup.AnimalLookup;

import app.animals.Animal;

import app.animal.state.UiStateObserver;

import androidx.core.os.BundleKt;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import animaldetails.ui.ActivityValueSupplier;
import animaldetails.ui.AnimalDetailsFragment;
import animaldetails.ui.DetailsFactory;
import animaldetails.ui.ForwardingObserver;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBindings;

import analytics.EventLogger;

import solsario.animalsounds.R;

/**
 * Hosts AnimalDetailsFragment in R.id.animal_details_container and keeps the layoutAdView frame for ads.
 */
public final class AnimalDetailsActivity extends AppCompatActivity {
    public ContentLayoutHolder contentLayout;
    public EventLogger firebaseAnalyticsHelper;
    public boolean initialized;
    /**
     * The lazy fields run their factories on first getValue.
     */
    public final SynchronizedLazy adsManager = new SynchronizedLazy(new DetailsFactory(this, 0));
    /**
     * Holds the COW id until onCreate reads the intent extra.
     */
    public int animalId = Animal.COW.id;
    public final ViewModelLazy adsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AdsViewModel.class), new ActivityValueSupplier(this, 1), new ActivityValueSupplier(this, 0), new ActivityValueSupplier(this, 2));
    /**
     * Despite its name, this lazy yields a FirstOpenChecker.
     */
    public final SynchronizedLazy networkChecker = new SynchronizedLazy(new DetailsFactory(this, 1));
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before anything else in onCreate, so onResume, which always runs after onCreate,
        // finds it set.
        this.firebaseAnalyticsHelper = new EventLogger();
        // Inflated with a null parent and then passed to setContentView as the root.
        View root = getLayoutInflater().inflate(R.layout.activity_animal_details, null, false);
        int missingId = R.id.animal_details_container;
        if (((FragmentContainerView) ViewBindings.findChildViewById(root, R.id.animal_details_container)) != null) {
            missingId = R.id.layoutAdView;
            FrameLayout layoutAdView = (FrameLayout) ViewBindings.findChildViewById(root, R.id.layoutAdView);
            if (layoutAdView != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                // The holder keeps only the ad frame; the container is checked but not stored.
                ContentLayoutHolder contentLayoutHolder = new ContentLayoutHolder();
                contentLayoutHolder.layoutAdView = layoutAdView;
                this.contentLayout = contentLayoutHolder;
                setContentView(rootLayout);
                Pair[] argumentPairs = new Pair[1];
                // A missing extra falls back to COW's id. The value is read under one key and
                // passed to the fragment under another, EXTRA_ANIMAL_ID.
                Integer extraAnimalId = Integer.valueOf(getIntent().getIntExtra("EXTRA_KEY_ANIMAL_ID", Animal.COW.id));
                this.animalId = extraAnimalId.intValue();
                argumentPairs[0] = new Pair("EXTRA_ANIMAL_ID", extraAnimalId);
                Bundle arguments = BundleKt.bundleOf(argumentPairs);
                FragmentManager fragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Reordering lets the fragment manager optimize the add within this transaction.
                transaction.setReorderingAllowed(true);
                // A restored activity (process death, a change it does not handle) keeps the fragment it restored.
                if (savedInstanceState == null) transaction.add(R.id.animal_details_container, AnimalDetailsFragment.class, arguments);
                // commit schedules the transaction rather than running it at once.
                transaction.commit();
                ((AdsManager) this.adsManager.getValue()).initialize(this, new DetailsFactory(this, 2));
                ((AdsViewModel) this.adsViewModel.getValue()).adFreeView.observe(this, new ForwardingObserver(0, new UiStateObserver(this, 1)));
                return;
            }
        }
        // missingId names whichever of the two views was looked up last.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An id with no match falls back to COW, so both the logged screen and the name used here
        // are COW's.
        Animal animal = AnimalLookup.fromId(this.animalId);
        if (animal == null) {
            animal = Animal.COW;
        }
        EventLogger eventLogger = this.firebaseAnalyticsHelper;
        if (eventLogger == null) {
            // Only reached if onResume runs before onCreate assigned the logger.
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
            throw null;
        }
        eventLogger.logScreen("AnimalDetailsActivity", "animal_details_" + animal.name());
        AdsViewModel adsViewModel = (AdsViewModel) this.adsViewModel.getValue();
        // adFree is recomputed on every resume, not only once in onCreate.
        boolean isBeforeStoredDate = ((FirstOpenChecker) this.networkChecker.getValue()).isBeforeStoredDate();
        // adFree becomes true exactly when isBeforeStoredDate returns true.
        adsViewModel.adFree.setValue(isBeforeStoredDate);
    }
}
