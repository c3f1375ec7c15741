package solsario.animalsounds.animal;

import D4.Intrinsics;
import D4.Reflection;

import J1.ViewModelLazy;

import app.ads.AdsManager;
import app.ads.AdsViewModel;
import ads.InstanceFactory;
import app.ads.ObserverWrapper;

import Z.v_2;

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
import events.ScreenEvents;

import app.ads.list.AdListAdapter;
import app.ads.list.AdItemViewHolder;

import g.b_2;
import g.g_2;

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

import com.google.android.gms.internal.measurement.L1_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.material.chip.ChipGroup;

import java.util.Collection;
import java.util.List;

import databinding.FragmentAnimal2Binding;

import app.util.Lazy;
import app.util.LazyThreadSafetyMode;
import app.util.i_2;

import items.AdListItem;
import items.AdItemType;
import items.AdListViewModel;
import items.PendingUpdate;

import k2.a_2;

import n3.ViewBindings;

import analytics.EventLogger;

import nativeads.NativeAdViewModel;

import solsario.animalsounds.R;

import y0.ViewHolder;
import y0.DividerItemDecoration;

/**
 * Fragment that lists animals with native-ad slots. y builds the view and binding, J registers the
 * observers, and F starts the ad loader and logs a screen view.
 */
public final class AnimalFragment2 extends Fragment {
    public FragmentAnimal2Binding binding;
    public AdListAdapter adapter;
    public final ViewModelLazy viewModel;
    public final ViewModelLazy animalViewModel;
    public final ViewModelLazy soundsViewModel;
    public final ViewModelLazy detailsViewModel;
    public final i_2 analyticsHelper;
    public final i_2 firstLazy;
    public final i_2 secondLazy;
    public final i_2 nativeAdLoader;
    public final i_2 thirdLazy;

    public AnimalFragment2() {
        // The owner lazy is shared by the store and extras producers of each view model.
        FragmentObjectFactory viewModelFactory = new FragmentObjectFactory(this, 0);
        Lazy viewModelOwner = a_2.r(LazyThreadSafetyMode.NONE, new v_2(new FragmentValueSupplier(this, 5), 1));
        this.viewModel = new ViewModelLazy(Reflection.a(AdListViewModel.class), new LazyViewModelSupplier(viewModelOwner, 0), viewModelFactory, new LazyViewModelSupplier(viewModelOwner, 1));
        FragmentObjectFactory animalViewModelFactory = new FragmentObjectFactory(this, 1);
        Lazy animalViewModelOwner = a_2.r(LazyThreadSafetyMode.NONE, new v_2(new FragmentValueSupplier(this, 6), 2));
        this.animalViewModel = new ViewModelLazy(Reflection.a(AnimalListViewModel.class), new LazyViewModelSupplier(animalViewModelOwner, 2), animalViewModelFactory, new LazyViewModelSupplier(animalViewModelOwner, 3));
        // Unlike the first two view models, these two use suppliers built directly on this
        // fragment rather than a shared owner lazy.
        this.soundsViewModel = new ViewModelLazy(Reflection.a(AdsViewModel.class), new FragmentValueSupplier(this, 0), new FragmentValueSupplier(this, 2), new FragmentValueSupplier(this, 1));
        this.detailsViewModel = new ViewModelLazy(Reflection.a(NativeAdViewModel.class), new FragmentValueSupplier(this, 3), new FragmentObjectFactory(this, 2), new FragmentValueSupplier(this, 4));
        // Nothing is read from any of these holders here. Each value is fetched only through
        // getValue in the methods below.
        this.analyticsHelper = new i_2(new InstanceFactory(4));
        this.firstLazy = new i_2(new FragmentObjectFactory(this, 3));
        this.secondLazy = new i_2(new FragmentObjectFactory(this, 4));
        this.nativeAdLoader = new i_2(new FragmentObjectFactory(this, 5));
        this.thirdLazy = new i_2(new InstanceFactory(5));
    }

    public final AdsViewModel getSoundsViewModel() {
        return (AdsViewModel) this.soundsViewModel.getValue();
    }

    public final AdListViewModel getViewModel() {
        return (AdListViewModel) this.viewModel.getValue();
    }

    public final EventLogger getAnalyticsHelper() {
        return (EventLogger) this.analyticsHelper.getValue();
    }

    public final AnimalListViewModel getAnimalViewModel() {
        return (AnimalListViewModel) this.animalViewModel.getValue();
    }

    /**
     * Does nothing while items holds no list. Every EMPTY entry becomes an AD entry at the same
     * index, and all other entries are left as they are. For example, types [X, EMPTY, X, EMPTY]
     * get AD items set at positions 1 and 3.
     */
    public final void addNativeAds(List ads) {
        List list = (List) getViewModel().items.d();
        if (list == null) {
            return;
        }
        // With no adapter yet, the ads are not kept and no slots are replaced, but nothing is
        // thrown.
        AdListAdapter adListAdapter = this.adapter;
        if (adListAdapter != null) {
            Intrinsics.e(ads, "nativeAds");
            adListAdapter.nativeAds.addAll((Collection) ads);
        }
        // The index counts every item, not just EMPTY ones, so it matches the adapter position.
        int i = 0;
        for (Object item : list) {
            int next = i + 1;
            if (((AdListItem) item).type == AdItemType.EMPTY) {
                AdListItem adListItem = new AdListItem(AdItemType.AD, null, false, null, 14);
                AdListAdapter adListAdapter2 = this.adapter;
                if (adListAdapter2 != null) {
                    adListAdapter2.setItem(adListItem, i);
                }
            }
            i = next;
        }
    }

    /**
     * The error event is tracked even when there is no context and no dialog is shown.
     */
    public final void showErrorDialog() {
        getAnalyticsHelper().track(ShowRewardedAdDialogEvent.ERROR_SHOWN);
        Context context = j();
        if (context == null) {
            return;
        }
        P2.b_2 dialogBuilder = new P2.b_2(context);
        String title = m().getString(2131952726);
        b_2 params = (b_2) dialogBuilder.v;
        params.d = title;
        params.f = m().getString(2131952725);
        DialogClickListener primaryListener = new DialogClickListener(this, 0);
        params.i = params.a.getText(2131951868);
        params.j = primaryListener;
        String secondaryText = m().getString(2131952724);
        DialogClickListener secondaryListener = new DialogClickListener(this, 1);
        params.g = secondaryText;
        params.h = secondaryListener;
        dialogBuilder.g().show();
    }

    /**
     * Returns quietly when there is no pending update or no view holder at its position. The
     * binding must already exist.
     */
    public final void applyPendingUpdate() {
        PendingUpdate pendingUpdate = getViewModel().pendingUpdate;
        if (pendingUpdate == null) {
            return;
        }
        FragmentAnimal2Binding fragmentAnimal2Binding = this.binding;
        if (fragmentAnimal2Binding == null) {
            // Reached only if the binding was never set; this path always ends in an exception.
            Intrinsics.h("binding");
            throw null;
        }
        ViewHolder viewHolder = ((RecyclerView) fragmentAnimal2Binding.recyclerView).E(pendingUpdate.position);
        if (viewHolder == null) {
            return;
        }
        // A holder of another type at that position leaves the update unapplied, with no error.
        try {
            ((AdItemViewHolder) viewHolder).bind(pendingUpdate.payload);
        } catch (ClassCastException unused) {
        }
    }

    /**
     * The ad loader is initialised only when h returns an activity, but the screen view is logged
     * in either case.
     */
    @Override
    public final void F() {
        this.a0 = true;
        g_2 activity = h();
        if (activity != null) {
            ((AdsManager) this.nativeAdLoader.getValue()).initialize(activity, new InstanceFactory(0));
        }
        EventLogger analyticsHelper = getAnalyticsHelper();
        Intrinsics.e(ScreenEvents.SCREEN_VIEW, "screenView");
        Bundle bundle = new Bundle();
        // screen_class and screen_name are the parameters of the standard screen_view analytics
        // event logged below.
        bundle.putString("screen_class", "AnimalFragment2");
        bundle.putString("screen_name", "animal_fragment2");
        g0_2 measurement = analyticsHelper.analytics.a;
        measurement.getClass();
        measurement.f(new p0_2(measurement, null, "screen_view", bundle, false));
    }

    /**
     * Eight observers are bound to o, and handler indices 0 to 7 are each used once.
     */
    @Override
    public final void J(View view) {
        Intrinsics.e(view, "view");
        getAnimalViewModel().displayedAnimals.e(o(), new ObserverWrapper(2, new FragmentDataHandler(this, 6)));
        getViewModel().items.e(o(), new ObserverWrapper(2, new FragmentDataHandler(this, 7)));
        getAnimalViewModel().sortedAnimals.e(o(), new ObserverWrapper(2, new FragmentDataHandler(this, 0)));
        getAnimalViewModel().filteredAnimals.e(o(), new ObserverWrapper(2, new FragmentDataHandler(this, 1)));
        getSoundsViewModel().canShowAdsView.e(o(), new ObserverWrapper(2, new FragmentDataHandler(this, 2)));
        getSoundsViewModel().mediator.e(o(), new ObserverWrapper(2, new FragmentDataHandler(this, 3)));
        getSoundsViewModel().adsEnabledView.e(o(), new ObserverWrapper(2, new FragmentDataHandler(this, 4)));
        ((NativeAdViewModel) this.detailsViewModel.getValue()).nativeAds.e(o(), new ObserverWrapper(2, new FragmentDataHandler(this, 5)));
    }

    /**
     * Builds the binding by hand. Every required child must be present, or the method throws and
     * names the first one that was missing.
     */
    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.e(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_animal2, viewGroup, false);
        // i always holds the ID being looked up, so the exception at the end reports that view.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.selectedCategoryContainer;
            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(inflate, R.id.selectedCategoryContainer);
            if (chipGroup != null) {
                i = R.id.selectedCategoryScrollView;
                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(inflate, R.id.selectedCategoryScrollView);
                if (horizontalScrollView != null) {
                    i = R.id.searchBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.searchBar);
                    if (progressBar != null) {
                        i = R.id.clearButton;
                        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.clearButton);
                        if (button != null) {
                            i = R.id.searchBarSeparator;
                            View separator = ViewBindings.findChildViewById(inflate, R.id.searchBarSeparator);
                            if (separator != null) {
                                i = R.id.searchEditText;
                                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.searchEditText);
                                if (appCompatEditText != null) {
                                    i = R.id.searchIndicator;
                                    Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.searchIndicator);
                                    if (button2 != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        this.binding = new FragmentAnimal2Binding(constraintLayout, recyclerView, chipGroup, horizontalScrollView, progressBar, button, separator, appCompatEditText, button2);
                                        // Search input is capped at 50 characters.
                                        appCompatEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                                        appCompatEditText.setOnEditorActionListener(new SearchEditorActionListener(appCompatEditText, this, 0));
                                        appCompatEditText.addTextChangedListener(new SearchTextWatcher(this, 0));
                                        appCompatEditText.setOnClickListener(new FragmentClickListener(this, 0));
                                        FragmentAnimal2Binding fragmentAnimal2Binding = this.binding;
                                        if (fragmentAnimal2Binding == null) {
                                            Intrinsics.h("binding");
                                            throw null;
                                        }
                                        ((Button) fragmentAnimal2Binding.clearButton).setOnClickListener(new FragmentClickListener(this, 1));
                                        FragmentAnimal2Binding fragmentAnimal2Binding2 = this.binding;
                                        if (fragmentAnimal2Binding2 == null) {
                                            Intrinsics.h("binding");
                                            throw null;
                                        }
                                        ((Button) fragmentAnimal2Binding2.searchButton).setOnClickListener(new FragmentClickListener(this, 2));
                                        FragmentAnimal2Binding fragmentAnimal2Binding3 = this.binding;
                                        if (fragmentAnimal2Binding3 == null) {
                                            Intrinsics.h("binding");
                                            throw null;
                                        }
                                        RecyclerView recyclerView2 = (RecyclerView) fragmentAnimal2Binding3.recyclerView;
                                        recyclerView2.getContext();
                                        // The divider below takes its orientation from a fresh
                                        // layout manager built the same way as this one, so the
                                        // two always agree.
                                        recyclerView2.setLayoutManager(new LinearLayoutManager(1));
                                        // Touches the decoration's static attributes before one is created.
                                        Object dividerAttrs = DividerItemDecoration.d;
                                        Context context = recyclerView2.getContext();
                                        recyclerView2.getContext();
                                        recyclerView2.g(new DividerItemDecoration(context, new LinearLayoutManager(1).p_3));
                                        Context context2 = recyclerView2.getContext();
                                        Intrinsics.d(context2, "getContext(...)");
                                        // The adapter is created only after the layout manager and
                                        // divider are in place. Before this line runs, adapter is
                                        // null and the null checks elsewhere apply.
                                        this.adapter = new AdListAdapter(context2, new L1_2(this, recyclerView2, 26, false));
                                        recyclerView2.setAdapter(this.adapter);
                                        FragmentAnimal2Binding fragmentAnimal2Binding4 = this.binding;
                                        if (fragmentAnimal2Binding4 != null) {
                                            return (ConstraintLayout) fragmentAnimal2Binding4.root;
                                        }
                                        Intrinsics.h("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
