/*
 * Shows the animals of one category: it reads a category id from the launching intent, adds a list
 * fragment for that id on first creation, titles the toolbar after the category and wires a search
 * field limited to 50 characters. The view models for screen state, ads and playback are built
 * lazily and are first resolved in onCreate, when the ads listener and the LiveData observers are
 * attached. The lifecycle hooks share categoryId. onResume logs a screen name built from it and
 * pushes the stored-date check into the ads view model's adFree value, and onPause pauses
 * playback.
 */
package solsario.animalsounds.recommends;

import app.ads.AdsManager;
import app.ads.AdsViewModel;
import app.ads.AdsProvider;
import app.ads.ObserverWrapper;

import analytics.EventLogger;

import app.ads.list.AnimalListFragment;

import androidx.appcompat.app.AppCompatActivity;

import callback.ErrorCallback;

import androidx.lifecycle.ViewModelLazy;

import androidx.core.view.ViewCompat;

import insets.InsetsPaddingListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.util.SynchronizedLazy;

import app.category.CategoryLookup;

import app.animals.AnimalCategory;

import app.sound.PlaybackViewModel;

import app.recommend.ui.ActivityClickHandler;
import app.recommend.ui.ActivityGetterProvider;
import app.recommend.ui.ActivityLazyFactory;
import app.recommend.ui.ActivityValueHandler;
import app.recommend.ui.CategoryBackCallback;

import solsario.animalsounds.R;


import app.animal.state.SearchEditorActionListener;
import app.animal.state.SearchTextWatcher;

import app.ui.StateViewModel;

import app.date.FirstOpenChecker;

import androidx.core.view.WindowCompat;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class CategorySpecificAnimalsActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public boolean initialized;
    /**
     * Starts at 1 in the constructor and is overwritten in onCreate from the intent extra, whose
     * default is also 1, so a launch without the extra behaves the same as category id 1.
     */
    public int categoryId;
    public final ViewModelLazy playbackViewModel;
    public final ViewModelLazy adsViewModel;
    public final SynchronizedLazy analyticsLogger;
    public final SynchronizedLazy reviewPrompt;
    public AdsManager adsManager;
    public final ViewModelLazy categoryViewModel;
    public final SynchronizedLazy subscriptionStatus;
    public final ArrayList adList;
    public final CategoryBackCallback onBackPressedCallback;
    public final SynchronizedLazy completionHandler;

    /**
     * Nothing is resolved here; each lazy holder waits for its first getValue, which for the view
     * models first happens in onCreate.
     */
    public CategorySpecificAnimalsActivity() {
        super(R.layout.activity_category_specific_animals);
        this.onBackPressedCallback = new CategoryBackCallback(2, this, true);

        AdsProvider loggerFactory = new AdsProvider(8);
        this.analyticsLogger = new SynchronizedLazy(loggerFactory);
        this.categoryId = 1;

        ActivityGetterProvider stateFactory = new ActivityGetterProvider(this, 0);
        // The arguments follow ViewModelLazy's order: the view model class, then the store
        // producer, the factory producer and the creation-extras producer.
        this.categoryViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(StateViewModel.class),
                new ActivityGetterProvider(this, 1),
                stateFactory,
                new ActivityGetterProvider(this, 2)
        );

        ActivityGetterProvider adsFactory = new ActivityGetterProvider(this, 3);
        this.adsViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(AdsViewModel.class),
                new ActivityGetterProvider(this, 4),
                adsFactory,
                new ActivityGetterProvider(this, 5)
        );

        ActivityLazyFactory nativeAdFactory = new ActivityLazyFactory(this, 2);
        this.playbackViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(PlaybackViewModel.class),
                new ActivityGetterProvider(this, 6),
                nativeAdFactory,
                new ActivityGetterProvider(this, 7)
        );

        ActivityLazyFactory reviewPromptFactory = new ActivityLazyFactory(this, 3);
        this.reviewPrompt = new SynchronizedLazy(reviewPromptFactory);

        ActivityLazyFactory completionHandlerFactory = new ActivityLazyFactory(this, 4);
        this.completionHandler = new SynchronizedLazy(completionHandlerFactory);

        this.adList = new ArrayList();
        ActivityLazyFactory factory5 = new ActivityLazyFactory(this, 5);
        this.subscriptionStatus = new SynchronizedLazy(factory5);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int defaultIndex = 1;
        Intent activityIntent = getIntent();
        AnimalCategory fallback = AnimalCategory.FARM_ANIMALS;
        // The extra is read before the savedInstanceState check, so categoryId is set again on
        // every creation, recreations included.
        this.categoryId = activityIntent.getIntExtra("EXTRA_CATEGORY_ID", defaultIndex);

        // Only the fragment is added on first creation; a recreated screen gets it back from the
        // saved state, and the toolbar, search field and back callback are set up again below.
        if (savedInstanceState == null) {
            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putInt("ARG_CATEGORY", this.categoryId);
            // The list fragment receives the category id and a shuffle flag through its arguments
            // bundle.
            fragmentArgs.putBoolean("EXTRA_SHOULD_SHUFFLED", true);

            FragmentManager fm = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
            FragmentTransaction ft = fm.beginTransaction();
            // Reordering lets the fragment manager optimise the operations inside this single
            // transaction.
            ft.setReorderingAllowed(true);
            // Adding by class lets the fragment manager create the AnimalListFragment itself and
            // hand it fragmentArgs.
            ft.add(R.id.fragmentContainerView, AnimalListFragment.class, fragmentArgs);
            ft.commit();
        }

        int id = this.categoryId;
        AnimalCategory.Companion.getClass();

        // An id with no matching category gives null here, and the fallback below keeps the
        // toolbar title non-null. For example, an unknown id shows the FARM_ANIMALS title.
        AnimalCategory category = CategoryLookup.fromId(id);
        if (category == null) {
            category = fallback;
        }

        // The null check lets this method run on a layout that has no topAppBar, because casting a
        // null result does not throw.
        final Toolbar toolbar = (MaterialToolbar) findViewById(R.id.topAppBar);
        if (toolbar != null) {
            toolbar.setTitle(category.title);

            final ActivityClickHandler navigationListener = new ActivityClickHandler(this, 0);
            toolbar.setNavigationOnClickListener(navigationListener);
        }

        final EditText editText = findViewById(R.id.edtSearch);
        if(editText != null){
            // LengthFilter truncates any input beyond 50 characters, pasted text included.
            InputFilter.LengthFilter inputFilter = new InputFilter.LengthFilter(50);
            editText.setFilters(new InputFilter.LengthFilter[]{inputFilter});

            final SearchEditorActionListener listener = new SearchEditorActionListener(editText, this, 1);
            editText.setOnEditorActionListener(listener);

            final SearchTextWatcher textWatcher = new SearchTextWatcher(this, 1);
            editText.addTextChangedListener(textWatcher);

            final ActivityClickHandler clickListener = new ActivityClickHandler(this, 1);
            editText.setOnClickListener(clickListener);
        }

        final OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
        final CategoryBackCallback callback = this.onBackPressedCallback;
        Intrinsics.checkNotNullParameter(callback, "onBackPressedCallback");
        dispatcher.addCallback(callback);

        ((AdsViewModel) this.adsViewModel.getValue()).listener = new ErrorCallback(this, 18);
        // Both observers are bound to the activity's lifecycle, so they get values only while the
        // activity is started and are removed when it is destroyed.
        LiveData playbackState = ((PlaybackViewModel) this.playbackViewModel.getValue()).playbackState;
        ActivityValueHandler playbackHandler = new ActivityValueHandler(this, 0);
        ObserverWrapper playbackObserver = new ObserverWrapper(6, playbackHandler);
        playbackState.observe(this, playbackObserver);

        LiveData adFreeView = ((AdsViewModel) this.adsViewModel.getValue()).adFreeView;
        ActivityValueHandler adFreeHandler = new ActivityValueHandler(this, 1);
        ObserverWrapper adFreeObserver = new ObserverWrapper(6, adFreeHandler);
        adFreeView.observe(this, adFreeObserver);

        // A new AdsManager is created on every onCreate and replaces the one held in
        // adsManager.
        AdsManager adsManager = new AdsManager(this);
        this.adsManager = adsManager;
        ActivityLazyFactory onReady = new ActivityLazyFactory(this, 1);
        adsManager.initialize(this, onReady);

        // With this set to false, content draws behind the system bars, and the insets listener
        // below supplies the spacing instead.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);

        View root = this.findViewById(R.id.main);
        Intrinsics.checkNotNullExpressionValue(root, "findViewById(...)");
        // The root's layout padding is read before the listener is attached, and both values are
        // passed to it along with the root view.
        int paddingTop = root.getPaddingTop();
        int paddingBottom = root.getPaddingBottom();

        InsetsPaddingListener insetsListener = new InsetsPaddingListener(false, paddingTop, root, true, paddingBottom);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
    }

    @Override
    public final void onPause() {
        // Playback is paused whenever the activity leaves the foreground.
        super.onPause();
        ((PlaybackViewModel) this.playbackViewModel.getValue()).pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        int id = this.categoryId;
        AnimalCategory.Companion.getClass();
        // Unlike onCreate, there is no fallback here. An unknown id leaves category null, and
        // StringBuilder appends the text "null", giving "category_specific_animals_null". A known
        // category gives its enum name instead, for example
        // "category_specific_animals_FARM_ANIMALS".
        AnimalCategory category = CategoryLookup.fromId(id);
        EventLogger logger = (EventLogger) this.analyticsLogger.getValue();
        StringBuilder builder = new StringBuilder("category_specific_animals_");
        String categoryName;
        if (category != null) {
            categoryName = category.name();
        } else {
            categoryName = null;
        }
        builder.append(categoryName);
        String screenName = builder.toString();
        // After the screen is logged, adFree is set from isBeforeStoredDate on every resume, so
        // the value is refreshed each time the activity comes back.
        logger.logScreen("CategorySpecificAnimalsActivity", screenName);
        ((AdsViewModel) this.adsViewModel.getValue()).adFree.setValue(((FirstOpenChecker) this.subscriptionStatus.getValue()).isBeforeStoredDate());
    }
}
