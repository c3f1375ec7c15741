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
 * Lists the animals for one category and puts native ads into the list's EMPTY slots. When E() has
 * run, the next F() reloads the list with the current search query.
 */
public final class AnimalListFragment extends Fragment {
    /**
     * Set in y() and cleared in A(). bindPendingAd() checks it is non-null, so it must not run
     * between A() and the next y().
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
     * Set only by E(). J() and F() clear it right after they load, so the list loads once per E(),
     * not on every F().
     */
    public boolean needsReload;

    /**
     * The ad and animal view models each get their store and extras suppliers from one shared lazy
     * holder. The other three get plain suppliers instead.
     */
    public AnimalListFragment() {
        final FactorySupplier adSupplier = new FactorySupplier(this, 0);
        final RecommendsController adOwnerSupplier = new RecommendsController(this, 8);
        final r4.c_2 adLazyHolder = FavoriteStore.lazy(r4.d_2.NONE, new FunctionWrapper(adOwnerSupplier, 8));
        final D4.e adKClass = D4.q_2.a(AdItemsViewModel.class);
        final LazyViewModelSupplier adStoreSupplier = new LazyViewModelSupplier(adLazyHolder, 10);
        final LazyViewModelSupplier adExtrasSupplier = new LazyViewModelSupplier(adLazyHolder, 11);
        adViewModel = new J1.o_2(adKClass, adStoreSupplier, adSupplier, adExtrasSupplier);

        final FactorySupplier supplier = new FactorySupplier(this, 1);
        final RecommendsController ownerSupplier = new RecommendsController(this, 9);
        final r4.c_2 lazyHolder = FavoriteStore.lazy(r4.d_2.NONE, new FunctionWrapper(ownerSupplier, 9));
        final D4.e kClass = D4.q_2.a(AnimalListViewModel.class);
        final LazyViewModelSupplier storeSupplier = new LazyViewModelSupplier(lazyHolder, 12);
        final LazyViewModelSupplier extrasSupplier = new LazyViewModelSupplier(lazyHolder, 13);
        animalViewModel = new J1.o_2(kClass, storeSupplier, supplier, extrasSupplier);

        final FactorySupplier supplier2  = new FactorySupplier(this, 2);
        final D4.e kClass2 = D4.q_2.a(NativeAdViewModel.class);
        final RecommendsController storeSupplier2 = new RecommendsController(this, 0);
        final RecommendsController extrasSupplier2 = new RecommendsController(this, 1);
        playerViewModel = new J1.o_2(kClass2, storeSupplier2, supplier2, extrasSupplier2);

        final D4.e searchKClass = D4.q_2.a(StateViewModel.class);
        final RecommendsController searchStoreSupplier2 = new RecommendsController(this, 2);
        final RecommendsController searchExtrasSupplier2 = new RecommendsController(this, 3);
        final RecommendsController searchSupplier2 = new RecommendsController(this, 4);
        searchViewModel = new J1.o_2(searchKClass, searchStoreSupplier2, searchSupplier2, searchExtrasSupplier2);

        final D4.e settingsKClass = D4.q_2.a(AdsViewModel.class);
        final RecommendsController settingsStoreSupplier2 = new RecommendsController(this, 5);
        final RecommendsController settingsExtrasSupplier2 = new RecommendsController(this, 6);
        final RecommendsController settingsSupplier2 = new RecommendsController(this, 7);
        settingsViewModel = new J1.o_2(settingsKClass, settingsStoreSupplier2, settingsSupplier2, settingsExtrasSupplier2);

        final FactorySupplier adHostSupplier = new FactorySupplier(this, 3);
        lazyAdsHost = new r4.i_2(adHostSupplier);
    }

    public final ListingViewModel getAdViewModel() {
        return (AdItemsViewModel) adViewModel.getValue();
    }

    @Override
    public final void A() {
        // Drops the binding. Anything that reads binding after this point needs a new y() call
        // first.
        a0 = true;
        binding = null;
    }

    @Override
    public final void E() {
        a0 = true;
        needsReload = true;
    }

    @Override
    public final void F() {
        a0 = true;
        // Reloads only if E() ran since the last load. A null search state loads the whole
        // category, because loadAnimals handles null.
        if (needsReload) {
            ((AnimalListViewModel) animalViewModel.getValue()).loadAnimals((String) ((StateViewModel) searchViewModel.getValue()).state.d());
            needsReload = false;
        }
        // The screen name carries the filter type, e.g. "animal_list_ALL" when the category id is
        // unknown.
        analytics.logScreen("AnimalFragment", "animal_list_" + ((AnimalListViewModel) animalViewModel.getValue()).filterType.name());
    }

    @Override
    public final void J(View view) {
        // view must be non-null.
        D4.i_2.e(view, "view");
        ((AnimalListViewModel) animalViewModel.getValue()).loadAnimals((String) ((StateViewModel) searchViewModel.getValue()).state.d());
        // This load already used the current query, so F() must not repeat it until E() sets the
        // flag again.
        needsReload = false;

        D_2 searchState = ((StateViewModel) searchViewModel.getValue()).state;
        Y_2 owner = o();
        FragmentObserver searchObserver = new FragmentObserver(this, 0);
        searchState.e(owner, new ObserverWrapper(8, searchObserver));

        D_2 adsState = getAdViewModel().items;
        Y_2 owner2 = o();
        FragmentObserver adObserver = new FragmentObserver(this, 1);
        adsState.e(owner2, new ObserverWrapper(8, adObserver));

        D_2 animalState = ((AnimalListViewModel) animalViewModel.getValue()).animals;
        Y_2 owner3 = o();
        FragmentObserver animalObserver = new FragmentObserver(this, 2);
        animalState.e(owner3, new ObserverWrapper(8, animalObserver));

        D_2 canShowAdsState = ((AdsViewModel) settingsViewModel.getValue()).canShowAdsView;
        Y_2 owner4= o();
        FragmentObserver canShowAdsObserver = new FragmentObserver(this, 3);
        canShowAdsState.e(owner4, new ObserverWrapper(8, canShowAdsObserver));

        D_2 adsEnabledState = ((AdsViewModel) settingsViewModel.getValue()).adsEnabledView;
        Y_2 owner5 = o();
        FragmentObserver adsEnabledObserver = new FragmentObserver(this, 4);
        adsEnabledState.e(owner5, new ObserverWrapper(8, adsEnabledObserver));

        D_2 adState = ((NativeAdViewModel) playerViewModel.getValue()).nativeAd;
        Y_2 owner6 = o();
        FragmentObserver playerAdObserver = new FragmentObserver(this, 5);
        adState.e(owner6, new ObserverWrapper(8, playerAdObserver));

    }
    /**
     * Hands ads to the adapter, then turns every EMPTY item into an AD item at the same index.
     * Nothing happens if items has no value yet. If adapter is null, the ads are not kept.
     */
    public final void appendAds(List ads) {
        List items = (List) getAdViewModel().items.d();
        if (items == null) {
            return;
        }

        AdListAdapter currentAdapter = adapter;
        if (currentAdapter != null) {
            D4.i_2.e(ads, "nativeAds");
            currentAdapter.nativeAds.addAll(ads);
        }

        // Every empty slot in the list is turned into an ad item.
        int adIndex = 0;
        for (Object item : items) {
            // adIndex starts at zero and only goes up, so this branch runs only after the index
            // overflows past Integer.MAX_VALUE.
            if (adIndex < 0) {
                s4.h.Y();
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
        PendingAd ad = getAdViewModel().pendingAd;
        if (ad == null) {
            return;
        }

        AnimalListBinding currentBinding = binding;
        // Fails here if called after A() and before y().
        D4.i_2.b(currentBinding);
        RecyclerView recyclerView = currentBinding.recyclerView;
        W_2 viewHolder = recyclerView.E(ad.position);
        if (viewHolder == null) {
            return;
        }

        // A holder at that position that is not an AdItemViewHolder is left unbound.
        try {
            ((AdItemViewHolder) viewHolder).bindAd(ad.ad);
        } catch (ClassCastException e) {
        }
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        // F() logs through analytics with no null check, so analytics must exist before F() runs.
        analytics = new EventLogger();
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup container) {
        D4.i_2.e(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.fragment_animal_list, container, false);
        int i = R.id.recyclerView_animals;
        // The recycler view is required. If it is missing, this throws NullPointerException with
        // the resource name.
        RecyclerView recyclerView = (RecyclerView) n3.b_2.i(root, i);
        if (recyclerView == null) {
            String missingId = "Missing required view with ID: ".concat(
                    root.getResources().getResourceName(i));
            throw new NullPointerException(missingId);
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) root;
        this.binding = new AnimalListBinding(layout, recyclerView);
        D4.i_2.d(layout, "getRoot(...)");

        AnimalListBinding currentBinding = binding;
        D4.i_2.b(currentBinding);
        RecyclerView recyclerView2 = currentBinding.recyclerView;
        recyclerView2.getContext();
        recyclerView2.setLayoutManager(new GridLayoutManager(1));

        Object spacingItemDecoration = y0.i_2.d;
        Context context = recyclerView2.getContext();
        recyclerView2.getContext();
        recyclerView2.g(new y0.i_2(context, new LinearLayoutManager(1).p_3));

        Context context2 = recyclerView2.getContext();
        D4.i_2.d(context2, "getContext(...)");
        AdContainerBinding adapterCallback = new AdContainerBinding(this, 18, recyclerView2);
        // Kept in a field so appendAds() can add ads to it and replace items later.
        adapter = new AdListAdapter(context2, adapterCallback);
        recyclerView2.setAdapter(adapter);

        return layout;
    }
}
