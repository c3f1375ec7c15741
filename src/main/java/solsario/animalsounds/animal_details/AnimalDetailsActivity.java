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
import android.view.ViewGroup;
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
    public final SynchronizedLazy connectivityObserver = new SynchronizedLazy(new DetailsFactory(this, 0));
    /**
     * Stays COW until onCreate reads the intent extra.
     */
    public int animalId = Animal.COW.id;
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AdsViewModel.class), new ActivityValueSupplier(this, 1), new ActivityValueSupplier(this, 0), new ActivityValueSupplier(this, 2));
    public final SynchronizedLazy networkChecker = new SynchronizedLazy(new DetailsFactory(this, 1));
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.firebaseAnalyticsHelper = new EventLogger();
        View inflate = getLayoutInflater().inflate(R.layout.activity_animal_details, (ViewGroup) null, false);
        int i = R.id.animal_details_container;
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.animal_details_container)) != null) {
            i = R.id.layoutAdView;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.layoutAdView);
            if (frameLayout != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                ContentLayoutHolder contentLayoutHolder = new ContentLayoutHolder();
                contentLayoutHolder.layoutAdView = frameLayout;
                this.contentLayout = contentLayoutHolder;
                setContentView(constraintLayout);
                Pair[] pairArr = new Pair[1];
                // A missing extra falls back to COW's id. The value is read under
                // EXTRA_KEY_ANIMAL_ID but passed to the fragment under EXTRA_ANIMAL_ID, so the two
                // keys must be kept apart.
                Integer valueOf = Integer.valueOf(getIntent().getIntExtra("EXTRA_KEY_ANIMAL_ID", Animal.COW.id));
                this.animalId = valueOf.intValue();
                pairArr[0] = new Pair("EXTRA_ANIMAL_ID", valueOf);
                Bundle bundleOf = BundleKt.bundleOf(pairArr);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.setReorderingAllowed(true);
                // A restored activity (process death, a change it does not handle) keeps the fragment it restored.
                if (bundle == null) transaction.add(R.id.animal_details_container, AnimalDetailsFragment.class, bundleOf);
                transaction.commit();
                ((AdsManager) this.connectivityObserver.getValue()).initialize(this, new DetailsFactory(this, 2));
                ((AdsViewModel) this.viewModel.getValue()).adsEnabledView.observe(this, new ForwardingObserver(0, new UiStateObserver(this, 1)));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnimalLookup provider = Animal.Companion;
        int i = this.animalId;
        provider.getClass();
        // An id with no matching animal is logged as COW, so the event name never depends on a
        // null.
        Animal fromId = AnimalLookup.fromId(i);
        if (fromId == null) {
            fromId = Animal.COW;
        }
        EventLogger eventLogger = this.firebaseAnalyticsHelper;
        if (eventLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
            throw null;
        }
        // For COW the event name is animal_details_COW.
        eventLogger.logScreen("AnimalDetailsActivity", "animal_details_" + fromId.name());
        AdsViewModel viewModel = (AdsViewModel) this.viewModel.getValue();
        // adsEnabled is recomputed on every resume, not only once in onCreate.
        boolean isBeforeStoredDate = ((FirstOpenChecker) this.networkChecker.getValue()).isBeforeStoredDate();
        viewModel.adsEnabled.setValue(isBeforeStoredDate);
    }
}
