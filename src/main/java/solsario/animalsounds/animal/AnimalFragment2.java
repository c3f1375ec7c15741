/*
 * Shows a list of animal rows in a RecyclerView beneath a search field, a chip row and two
 * buttons, where EMPTY rows are placeholders that become native-ad rows. onCreateView inflates the
 * layout, fails fast if any required child view is missing, and then wires the search field, the
 * buttons and the adapter. onViewCreated subscribes observers on four view models for the life of
 * the view. addNativeAds hands ads to the adapter and swaps them into the listing's EMPTY slots,
 * and clearPlayingMark uses the listing's pending update to clear a row's playing mark. View
 * models and helpers are created on first use, not in the constructor.
 */
package solsario.animalsounds.animal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import app.ads.AdsManager;
import app.ads.AdsViewModel;
import app.ads.AdsProvider;
import app.ads.ObserverWrapper;

import app.animal.state.AnimalListViewModel;
import app.animal.state.DialogClickListener;
import app.animal.state.FragmentClickListener;
import app.animal.state.FragmentDataHandler;
import app.animal.state.FragmentObjectFactory;
import app.animal.state.FragmentValueSupplier;
import app.animal.state.LazyViewModelSupplier;
import app.animal.state.SearchEditorActionListener;
import app.animal.state.SearchTextWatcher;

import app.events.ShowRewardedAdDialogEvent;

import app.ads.list.AdListAdapter;
import app.ads.list.AnimalRowViewHolder;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animal.state.AnimalRowCallbacks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

import app.binding.AnimalFragmentBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.util.SynchronizedLazy;

import app.ads.model.AdListItem;
import app.ads.model.AdItemType;
import app.listing.ListingViewModel;
import app.ads.model.PlayingSound;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import analytics.EventLogger;

import app.sound.PlaybackViewModel;

import solsario.animalsounds.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Fragment that lists animals with native-ad slots. onCreateView builds the view and binding,
 * onViewCreated registers the observers, and onResume starts the ads manager and logs a screen view.
 */
public final class AnimalFragment2 extends Fragment {
    /**
     * Assigned in onCreateView, so every path that reads it before then hits the
     * uninitialized-property exception.
     */
    public AnimalFragmentBinding binding;
    /**
     * Null until onCreateView creates it; addNativeAds checks for null before each use.
     */
    public AdListAdapter adapter;
    /**
     * The four ViewModelLazy fields create their view model on the first getValue, not when the
     * fragment is constructed.
     */
    public final ViewModelLazy listingViewModel;
    public final ViewModelLazy animalViewModel;
    public final ViewModelLazy adsViewModel;
    public final ViewModelLazy playerViewModel;
    /**
     * The five SynchronizedLazy fields likewise run their factory on the first getValue and return
     * that value afterwards.
     */
    public final SynchronizedLazy analyticsHelper;
    public final SynchronizedLazy repository;
    public final SynchronizedLazy firstOpenChecker;
    public final SynchronizedLazy adsManager;
    public final SynchronizedLazy remoteFlags;

    public AnimalFragment2() {
        // The owner lazy is shared by the store and extras producers of each view model.
        FragmentObjectFactory viewModelFactory = new FragmentObjectFactory(this, 0);
        Lazy viewModelOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentValueSupplier(this, 5));
        // The listing and animal view models each pair a factory with their own owner lazy, while
        // the ads and playback view models below take fragment suppliers directly.
        this.listingViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ListingViewModel.class), new LazyViewModelSupplier(viewModelOwner, 0), viewModelFactory, new LazyViewModelSupplier(viewModelOwner, 1));
        FragmentObjectFactory animalViewModelFactory = new FragmentObjectFactory(this, 1);
        Lazy animalViewModelOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentValueSupplier(this, 6));
        this.animalViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AnimalListViewModel.class), new LazyViewModelSupplier(animalViewModelOwner, 2), animalViewModelFactory, new LazyViewModelSupplier(animalViewModelOwner, 3));
        this.adsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AdsViewModel.class), new FragmentValueSupplier(this, 0), new FragmentValueSupplier(this, 2), new FragmentValueSupplier(this, 1));
        this.playerViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlaybackViewModel.class), new FragmentValueSupplier(this, 3), new FragmentObjectFactory(this, 2), new FragmentValueSupplier(this, 4));
        // Built from AdsProvider values rather than fragment factories, so this helper and
        // remoteFlags do not depend on the fragment.
        this.analyticsHelper = new SynchronizedLazy(new AdsProvider(4));
        this.repository = new SynchronizedLazy(new FragmentObjectFactory(this, 3));
        this.firstOpenChecker = new SynchronizedLazy(new FragmentObjectFactory(this, 4));
        this.adsManager = new SynchronizedLazy(new FragmentObjectFactory(this, 5));
        this.remoteFlags = new SynchronizedLazy(new AdsProvider(5));
    }

    public final AdsViewModel getAdsViewModel() {
        return (AdsViewModel) this.adsViewModel.getValue();
    }

    public final ListingViewModel getListingViewModel() {
        return (ListingViewModel) this.listingViewModel.getValue();
    }

    public final EventLogger getAnalyticsHelper() {
        return (EventLogger) this.analyticsHelper.getValue();
    }

    public final AnimalListViewModel getAnimalViewModel() {
        return (AnimalListViewModel) this.animalViewModel.getValue();
    }

    public final void addNativeAds(List ads) {
        // Without current listing items there are no slots to fill, so the ads are dropped and not
        // even stored in the adapter.
        List list = getListingViewModel().items.getValue();
        if (list == null) {
            return;
        }
        AdListAdapter adListAdapter = this.adapter;
        if (adListAdapter != null) {
            // When the adapter is null, the ads are not stored and no slot is replaced, but the
            // loop below still runs.
            Intrinsics.checkNotNullParameter(ads, "nativeAds");
            adListAdapter.nativeAds.addAll(ads);
        }
        int i = 0;
        // The index walks the view model's list, not the adapter's, so replaceItem assumes both
        // lists have the same order. For items [row, EMPTY, row, EMPTY], positions 1 and 3 are
        // replaced.
        for (Object item : list) {
            int next = i + 1;
            if (((AdListItem) item).type == AdItemType.EMPTY) {
                // Each EMPTY slot gets its own new AD item; none of these items carries a
                // particular ad.
                AdListItem adItem = new AdListItem(AdItemType.AD, null, false, null, 14);
                // The adapter field is read again on every match instead of reusing the earlier
                // local.
                AdListAdapter latestAdapter = this.adapter;
                if (latestAdapter != null) {
                    latestAdapter.replaceItem(adItem, i);
                }
            }
            i = next;
        }
    }

    /**
     * The dialog event is logged even when there is no context and no dialog is shown.
     */
    public final void showRewardedAdDialog() {
        // Logged before the context check, as the javadoc notes.
        getAnalyticsHelper().log(ShowRewardedAdDialogEvent.SHOW_REWARDED_AD_DIALOG);
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The title, message and positive label come from string resources, and the negative
        // button uses a resource ID directly.
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
        String title = getResources().getString(2131952726);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(getResources().getString(2131952725));
        // Index 0 goes to the negative button and index 1 to the positive one; the same indices
        // are used nowhere else in this fragment.
        DialogClickListener dismissListener = new DialogClickListener(this, 0);
        dialogBuilder.setNegativeButton(2131951868, dismissListener);
        String showAdText = getResources().getString(2131952724);
        DialogClickListener showAdListener = new DialogClickListener(this, 1);
        dialogBuilder.setPositiveButton(showAdText, showAdListener);
        // Nothing keeps a reference to the dialog, so it lives only as long as the window shows
        // it.
        dialogBuilder.create().show();
    }

    public final void clearPlayingMark() {
        // Nothing to clear if no row was marked as playing.
        PlayingSound pendingUpdate = getListingViewModel().pendingUpdate;
        if (pendingUpdate == null) {
            return;
        }
        AnimalFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // RecyclerView returns null when no holder is bound at that adapter position, for example
        // when the row is scrolled off screen, and then the mark is left alone.
        ViewHolder viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(pendingUpdate.position);
        if (viewHolder == null) {
            return;
        }
        // A holder of another type at that position, such as an ad row, raises ClassCastException,
        // which is caught so the call does nothing.
        try {
            ((AnimalRowViewHolder) viewHolder).hidePlayingMark(pendingUpdate.payload);
        } catch (ClassCastException unused) {
        }
    }

    /**
     * The ads manager is initialised only when getActivity() returns an activity, but the screen view is logged
     * in either case.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The cast assumes the host activity is an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // initialize runs on every resume, not just the first.
        if (activity != null) {
            ((AdsManager) this.adsManager.getValue()).initialize(activity, new AdsProvider(0));
        }
        EventLogger analyticsHelper = getAnalyticsHelper();
        Bundle bundle = new Bundle();
        bundle.putString("screen_class", "AnimalFragment2");
        bundle.putString("screen_name", "animal_fragment2");
        // getClass() acts as a null check, so a null analytics instance throws here before
        // logEvent.
        FirebaseAnalytics analytics = analyticsHelper.analytics;
        analytics.getClass();
        // The bundle carries screen_class and screen_name, which are the parameter keys Firebase
        // uses for screen_view.
        analytics.logEvent("screen_view", bundle);
    }

    /**
     * Eight observers are bound to the view lifecycle owner, and handler indices 0 to 7 are each used once.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Observers bound to getViewLifecycleOwner() are removed when the view is destroyed, so
        // each new view registers a fresh set here without duplicating callbacks.
        Intrinsics.checkNotNullParameter(view, "view");
        getAnimalViewModel().animalIds.observe(getViewLifecycleOwner(), new ObserverWrapper(2, new FragmentDataHandler(this, 6)));
        getListingViewModel().items.observe(getViewLifecycleOwner(), new ObserverWrapper(2, new FragmentDataHandler(this, 7)));
        getAnimalViewModel().categories.observe(getViewLifecycleOwner(), new ObserverWrapper(2, new FragmentDataHandler(this, 0)));
        getAnimalViewModel().showNewBadge.observe(getViewLifecycleOwner(), new ObserverWrapper(2, new FragmentDataHandler(this, 1)));
        getAdsViewModel().nativeAdsView.observe(getViewLifecycleOwner(), new ObserverWrapper(2, new FragmentDataHandler(this, 2)));
        getAdsViewModel().rewardedAdReady.observe(getViewLifecycleOwner(), new ObserverWrapper(2, new FragmentDataHandler(this, 3)));
        getAdsViewModel().adFreeView.observe(getViewLifecycleOwner(), new ObserverWrapper(2, new FragmentDataHandler(this, 4)));
        ((PlaybackViewModel) this.playerViewModel.getValue()).playbackState.observe(getViewLifecycleOwner(), new ObserverWrapper(2, new FragmentDataHandler(this, 5)));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated with attachToRoot false; the fragment manager attaches the
        // returned root.
        View view = layoutInflater.inflate(R.layout.fragment_animal2, viewGroup, false);
        // id always holds the ID being looked up, so the exception at the end reports that view.
        int id = R.id.recyclerView;
        // Each lookup runs only if the previous one found its view, and a single miss skips
        // straight to the exception at the end.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.selectedCategoryContainer;
            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.selectedCategoryContainer);
            if (chipGroup != null) {
                id = R.id.selectedCategoryScrollView;
                HorizontalScrollView chipScroll = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.selectedCategoryScrollView);
                if (chipScroll != null) {
                    id = R.id.searchBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.searchBar);
                    if (progressBar != null) {
                        id = R.id.clearButton;
                        // The view with ID clearButton is stored in the binding as feedbackButton,
                        // and the one with ID searchIndicator is stored as rewardedOfferButton.
                        Button feedbackButton = (Button) ViewBindings.findChildViewById(view, R.id.clearButton);
                        if (feedbackButton != null) {
                            id = R.id.searchBarSeparator;
                            View separator = ViewBindings.findChildViewById(view, R.id.searchBarSeparator);
                            if (separator != null) {
                                id = R.id.searchEditText;
                                AppCompatEditText searchEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.searchEditText);
                                if (searchEditText != null) {
                                    id = R.id.searchIndicator;
                                    Button rewardedOfferButton = (Button) ViewBindings.findChildViewById(view, R.id.searchIndicator);
                                    if (rewardedOfferButton != null) {
                                        // The inflated root must be a ConstraintLayout, or this
                                        // cast throws.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        this.binding = new AnimalFragmentBinding(root, recyclerView, chipGroup, chipScroll, progressBar, feedbackButton, separator, searchEditText, rewardedOfferButton);
                                        // Typing or pasting beyond 50 characters into the search
                                        // field is cut to 50.
                                        searchEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                                        // The editor-action, text-change and click listeners all
                                        // hold this fragment and index 0, and the two buttons use
                                        // click indices 1 and 2.
                                        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(searchEditText, this, 0));
                                        searchEditText.addTextChangedListener(new SearchTextWatcher(this, 0));
                                        searchEditText.setOnClickListener(new FragmentClickListener(this, 0));
                                        AnimalFragmentBinding binding = this.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding.feedbackButton.setOnClickListener(new FragmentClickListener(this, 1));
                                        AnimalFragmentBinding binding2 = this.binding;
                                        if (binding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding2.rewardedOfferButton.setOnClickListener(new FragmentClickListener(this, 2));
                                        AnimalFragmentBinding binding3 = this.binding;
                                        if (binding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        RecyclerView recyclerView2 = binding3.recyclerView;
                                        recyclerView2.getContext();
                                        // A LinearLayoutManager built from a context is vertical
                                        // by default.
                                        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
                                        // Touches the decoration's static attributes before one is created.
                                        Context context = recyclerView2.getContext();
                                        recyclerView2.getContext();
                                        // A fresh LinearLayoutManager is created only to read its
                                        // default orientation, which matches the vertical list, so
                                        // the dividers run horizontally between rows.
                                        recyclerView2.addItemDecoration(new DividerItemDecoration(context, new LinearLayoutManager(context).getOrientation()));
                                        Context context2 = recyclerView2.getContext();
                                        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                                        // The row callbacks receive both the fragment and the
                                        // RecyclerView.
                                        this.adapter = new AdListAdapter(context2, new AnimalRowCallbacks(this, recyclerView2));
                                        recyclerView2.setAdapter(this.adapter);
                                        AnimalFragmentBinding binding4 = this.binding;
                                        if (binding4 != null) {
                                            return binding4.root;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last ID tried into its resource name, so the message names the
        // first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
