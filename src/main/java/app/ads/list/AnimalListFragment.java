package app.ads.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animaldetails.ui.AdContainerBinding;
import app.ads.AdsViewModel;
import app.ads.ObserverWrapper;
import app.animal.state.LazyViewModelSupplier;
import app.ui.StateViewModel;
import bindings.AnimalListBinding;
import functions.FunctionWrapper;
import app.ads.model.AdItemType;
import app.listing.ListingViewModel;
import app.ads.model.AdListItem;
import app.ads.model.PendingAdUpdate;
import app.nativead.NativeAdViewModel;
import kotlin.LazyKt;
import analytics.EventLogger;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBindings;
import app.animal.state.AnimalRowCallbacks;
import app.util.SynchronizedLazy;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import solsario.animalsounds.R;

import java.util.List;

/**
 * Lists the animals for one category and puts native ads into the list's EMPTY slots. When onPause()
 * has run, the next onResume() reloads the list with the current search query.
 */
public final class AnimalListFragment extends Fragment {
    /**
     * Set in onCreateView() and cleared in onDestroyView(). bindPendingAd() checks it is non-null, so
     * it must not run between onDestroyView() and the next onCreateView().
     */
    public AnimalListBinding binding;
    public EventLogger analytics;

    public final ViewModelLazy adViewModel;
    public final ViewModelLazy animalViewModel;
    public final ViewModelLazy playerViewModel;
    public final ViewModelLazy searchViewModel;
    public final ViewModelLazy settingsViewModel;
    public final SynchronizedLazy lazyAdsHost;
    public AdListAdapter adapter;

    /**
     * Set only by onPause(). onViewCreated() and onResume() clear it right after they load, so the
     * list loads once per onPause(), not on every onResume().
     */
    public boolean needsReload;

    /**
     * The ad and animal view models each get their store and extras suppliers from one shared lazy
     * holder. The other three get plain suppliers instead.
     */
    public AnimalListFragment() {
        final FactorySupplier adSupplier = new FactorySupplier(this, 0);
        final RecommendsController adOwnerSupplier = new RecommendsController(this, 8);
        final Lazy adLazyHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FunctionWrapper(adOwnerSupplier, 8));
        final KClass adKClass = Reflection.getOrCreateKotlinClass(ListingViewModel.class);
        final LazyViewModelSupplier adStoreSupplier = new LazyViewModelSupplier(adLazyHolder, 10);
        final LazyViewModelSupplier adExtrasSupplier = new LazyViewModelSupplier(adLazyHolder, 11);
        adViewModel = new ViewModelLazy(adKClass, adStoreSupplier, adSupplier, adExtrasSupplier);

        final FactorySupplier supplier = new FactorySupplier(this, 1);
        final RecommendsController ownerSupplier = new RecommendsController(this, 9);
        final Lazy lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FunctionWrapper(ownerSupplier, 9));
        final KClass kClass = Reflection.getOrCreateKotlinClass(AnimalListViewModel.class);
        final LazyViewModelSupplier storeSupplier = new LazyViewModelSupplier(lazyHolder, 12);
        final LazyViewModelSupplier extrasSupplier = new LazyViewModelSupplier(lazyHolder, 13);
        animalViewModel = new ViewModelLazy(kClass, storeSupplier, supplier, extrasSupplier);

        final FactorySupplier supplier2  = new FactorySupplier(this, 2);
        final KClass kClass2 = Reflection.getOrCreateKotlinClass(NativeAdViewModel.class);
        final RecommendsController storeSupplier2 = new RecommendsController(this, 0);
        final RecommendsController extrasSupplier2 = new RecommendsController(this, 1);
        playerViewModel = new ViewModelLazy(kClass2, storeSupplier2, supplier2, extrasSupplier2);

        final KClass searchKClass = Reflection.getOrCreateKotlinClass(StateViewModel.class);
        final RecommendsController searchStoreSupplier2 = new RecommendsController(this, 2);
        final RecommendsController searchExtrasSupplier2 = new RecommendsController(this, 3);
        final RecommendsController searchSupplier2 = new RecommendsController(this, 4);
        searchViewModel = new ViewModelLazy(searchKClass, searchStoreSupplier2, searchSupplier2, searchExtrasSupplier2);

        final KClass settingsKClass = Reflection.getOrCreateKotlinClass(AdsViewModel.class);
        final RecommendsController settingsStoreSupplier2 = new RecommendsController(this, 5);
        final RecommendsController settingsExtrasSupplier2 = new RecommendsController(this, 6);
        final RecommendsController settingsSupplier2 = new RecommendsController(this, 7);
        settingsViewModel = new ViewModelLazy(settingsKClass, settingsStoreSupplier2, settingsSupplier2, settingsExtrasSupplier2);

        final FactorySupplier adHostSupplier = new FactorySupplier(this, 3);
        lazyAdsHost = new SynchronizedLazy(adHostSupplier);
    }

    public final ListingViewModel getAdViewModel() {
        return (ListingViewModel) adViewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        // Drops the binding. Anything that reads binding after this point needs a new onCreateView() call
        // first.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        needsReload = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads only if onPause() ran since the last load. A null search state loads the whole
        // category, because loadAnimals handles null.
        if (needsReload) {
            ((AnimalListViewModel) animalViewModel.getValue()).loadAnimals((String) ((StateViewModel) searchViewModel.getValue()).state.getValue());
            needsReload = false;
        }
        // The screen name carries the filter type, e.g. "animal_list_ALL" when the category id is
        // unknown.
        analytics.logScreen("AnimalFragment", "animal_list_" + ((AnimalListViewModel) animalViewModel.getValue()).filterType.name());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // view must be non-null.
        Intrinsics.checkNotNullParameter(view, "view");
        ((AnimalListViewModel) animalViewModel.getValue()).loadAnimals((String) ((StateViewModel) searchViewModel.getValue()).state.getValue());
        // This load already used the current query, so onResume() must not repeat it until onPause() sets the
        // flag again.
        needsReload = false;

        LiveData searchState = ((StateViewModel) searchViewModel.getValue()).state;
        LifecycleOwner owner = getViewLifecycleOwner();
        FragmentObserver searchObserver = new FragmentObserver(this, 0);
        searchState.observe(owner, new ObserverWrapper(8, searchObserver));

        LiveData adsState = getAdViewModel().items;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        FragmentObserver adObserver = new FragmentObserver(this, 1);
        adsState.observe(owner2, new ObserverWrapper(8, adObserver));

        LiveData animalState = ((AnimalListViewModel) animalViewModel.getValue()).animals;
        LifecycleOwner owner3 = getViewLifecycleOwner();
        FragmentObserver animalObserver = new FragmentObserver(this, 2);
        animalState.observe(owner3, new ObserverWrapper(8, animalObserver));

        LiveData canShowAdsState = ((AdsViewModel) settingsViewModel.getValue()).nativeAdsView;
        LifecycleOwner owner4= getViewLifecycleOwner();
        FragmentObserver canShowAdsObserver = new FragmentObserver(this, 3);
        canShowAdsState.observe(owner4, new ObserverWrapper(8, canShowAdsObserver));

        LiveData adsEnabledState = ((AdsViewModel) settingsViewModel.getValue()).adFreeView;
        LifecycleOwner owner5 = getViewLifecycleOwner();
        FragmentObserver adsEnabledObserver = new FragmentObserver(this, 4);
        adsEnabledState.observe(owner5, new ObserverWrapper(8, adsEnabledObserver));

        LiveData adState = ((NativeAdViewModel) playerViewModel.getValue()).playbackState;
        LifecycleOwner owner6 = getViewLifecycleOwner();
        FragmentObserver playerAdObserver = new FragmentObserver(this, 5);
        adState.observe(owner6, new ObserverWrapper(8, playerAdObserver));

    }
    /**
     * Hands ads to the adapter, then turns every EMPTY item into an AD item at the same index.
     * Nothing happens if items has no value yet. If adapter is null, the ads are not kept.
     */
    public final void appendAds(List ads) {
        List items = (List) getAdViewModel().items.getValue();
        if (items == null) {
            return;
        }

        AdListAdapter currentAdapter = adapter;
        if (currentAdapter != null) {
            Intrinsics.checkNotNullParameter(ads, "nativeAds");
            currentAdapter.nativeAds.addAll(ads);
        }

        // Every empty slot in the list is turned into an ad item.
        int adIndex = 0;
        for (Object item : items) {
            // adIndex starts at zero and only goes up, so this branch runs only after the index
            // overflows past Integer.MAX_VALUE.
            if (adIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AdListItem listItem = (AdListItem) item;
            // Only EMPTY slots change. For items [animal, EMPTY, animal, EMPTY], the items at
            // indices 1 and 3 are replaced.
            if (listItem.type == AdItemType.EMPTY) {
                AdListItem adItem = new AdListItem(AdItemType.AD, null, false, null, 14);
                AdListAdapter latestAdapter = adapter;
                if (latestAdapter != null) {
                    latestAdapter.replaceItem(adItem, adIndex);
                }
            }
            adIndex += 1;
        }
    }

    /**
     * Binds the pending ad if recyclerView.E returns a holder for its position. pendingAd is never
     * cleared here, so a later call can bind it again.
     */
    public final void bindPendingAd() {
        PendingAdUpdate ad = getAdViewModel().pendingUpdate;
        if (ad == null) {
            return;
        }

        AnimalListBinding currentBinding = binding;
        // Fails here if called after onDestroyView() and before onCreateView().
        Intrinsics.checkNotNull(currentBinding);
        RecyclerView recyclerView = currentBinding.recyclerView;
        ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(ad.position);
        if (viewHolder == null) {
            return;
        }

        // A holder at that position that is not an AdItemViewHolder is left unbound.
        try {
            ((AdItemViewHolder) viewHolder).bindAd(ad.payload);
        } catch (ClassCastException e) {
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onResume() logs through analytics with no null check, so analytics must exist before it runs.
        analytics = new EventLogger();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.fragment_animal_list, container, false);
        int i = R.id.recyclerView_animals;
        // The recycler view is required. If it is missing, this throws NullPointerException with
        // the resource name.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, i);
        if (recyclerView == null) {
            String missingId = "Missing required view with ID: ".concat(
                    root.getResources().getResourceName(i));
            throw new NullPointerException(missingId);
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) root;
        this.binding = new AnimalListBinding(layout, recyclerView);
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");

        AnimalListBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        RecyclerView recyclerView2 = currentBinding.recyclerView;
        recyclerView2.getContext();
        recyclerView2.setLayoutManager(new GridLayoutManager(recyclerView2.getContext(), 1));

        Context context = recyclerView2.getContext();
        recyclerView2.getContext();
        recyclerView2.addItemDecoration(new DividerItemDecoration(context, new LinearLayoutManager(context).getOrientation()));

        Context context2 = recyclerView2.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        AnimalRowCallbacks adapterCallback = new AnimalRowCallbacks(this, 18, recyclerView2);
        // Kept in a field so appendAds() can add ads to it and replace items later.
        adapter = new AdListAdapter(context2, adapterCallback);
        recyclerView2.setAdapter(adapter);

        return layout;
    }
}
