package solsario.animalsounds.animal_details;

import views.ContentLayoutHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import app.ads.AdsManager;
import app.ads.AdsViewModel;

import app.util.Pair;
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

import animaldetails.ui.AnimalDetailsFragment;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBindings;

import analytics.EventLogger;

import solsario.animalsounds.R;

/**
 * Hosts AnimalDetailsFragment in R.id.content and keeps the layoutAdView frame for ads.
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
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.a(AdsViewModel.class), new ActivityValueSupplier(this, 1), new ActivityValueSupplier(this, 0), new ActivityValueSupplier(this, 2));
    public final SynchronizedLazy networkChecker = new SynchronizedLazy(new DetailsFactory(this, 1));
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.firebaseAnalyticsHelper = new EventLogger();
        View inflate = getLayoutInflater().inflate(R.layout.activity_animal_details, (ViewGroup) null, false);
        int i = R.id.content;
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.content)) != null) {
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
                Bundle bundleOf = k_2.c(pairArr);
                FragmentManager supportFragmentManager = ((z_2) O.v).B;
                Intrinsics.d(supportFragmentManager, "getSupportFragmentManager(...)");
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                transaction.r = true;
                transaction.b(R.id.content, AnimalDetailsFragment.class, bundleOf);
                transaction.g();
                ((AdsManager) this.connectivityObserver.getValue()).initialize(this, new DetailsFactory(this, 2));
                ((AdsViewModel) this.viewModel.getValue()).adsEnabledView.e(this, new ForwardingObserver(0, new ActivityDataHandler(this, 1)));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdProvider provider = Animal.PROVIDER;
        int i = this.animalId;
        provider.getClass();
        // An id with no matching animal is logged as COW, so the event name never depends on a
        // null.
        Animal fromId = AdProvider.fromId(i);
        if (fromId == null) {
            fromId = Animal.COW;
        }
        EventLogger eventLogger = this.firebaseAnalyticsHelper;
        if (eventLogger == null) {
            Intrinsics.h("firebaseAnalyticsHelper");
            throw null;
        }
        // For COW the event name is animal_details_COW.
        eventLogger.logEvent("AnimalDetailsActivity", "animal_details_" + fromId.name());
        AdsViewModel viewModel = (AdsViewModel) this.viewModel.getValue();
        // adsEnabled is recomputed on every resume, not only once in onCreate.
        boolean isBeforeStoredDate = ((FirstOpenChecker) this.networkChecker.getValue()).isBeforeStoredDate();
        viewModel.adsEnabled.i(isBeforeStoredDate);
    }
}
