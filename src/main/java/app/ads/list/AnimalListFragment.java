/*
 * Shows one category's animals in a single-column RecyclerView backed by AdListAdapter and keeps
 * that list in step with several view models. onCreate() sets up analytics. onCreateView() builds
 * the binding, the list and the adapter. onViewCreated() loads animals for the current search
 * query and registers six observers tied to the view lifecycle. onPause() and onResume() share the
 * needsReload flag to decide when to load again. clearPlayingMark() reads binding, and appendAds()
 * skips its adapter steps while adapter is null.
 */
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

import app.ads.AdsViewModel;
import app.ads.ObserverWrapper;
import app.animal.state.LazyViewModelSupplier;
import app.ui.StateViewModel;
import bindings.AnimalListBinding;
import functions.FunctionWrapper;
import app.ads.model.AdItemType;
import app.listing.ListingViewModel;
import app.ads.model.AdListItem;
import app.ads.model.PlayingSound;
import app.sound.PlaybackViewModel;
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
     * Set in onCreateView() and cleared in onDestroyView(). clearPlayingMark() checks it is non-null, so
     * it must not run between onDestroyView() and the next onCreateView().
     */
    public AnimalListBinding binding;
    /**
     * Used in this class only by onResume(), to log the screen name.
     */
    public EventLogger analytics;

    /**
     * Each ViewModelLazy resolves its view model on the first getValue() call and returns that
     * same instance after that. None of them creates anything in the constructor.
     */
    public final ViewModelLazy listingViewModel;
    public final ViewModelLazy animalViewModel;
    public final ViewModelLazy playerViewModel;
    public final ViewModelLazy searchViewModel;
    public final ViewModelLazy adsViewModel;
    public final SynchronizedLazy repository;
    /**
     * Replaced by a new AdListAdapter in each onCreateView() and not cleared in onDestroyView().
     * appendAds() checks it for null because it stays null until the first onCreateView().
     */
    public AdListAdapter adapter;

    /**
     * Set only by onPause(). onViewCreated() and onResume() clear it right after they load, so the
     * list loads once per onPause(), not on every onResume().
     */
    public boolean needsReload;

    /**
     * The listing and animal view models each get their store and extras suppliers from one shared lazy
     * holder. The other three get plain suppliers instead.
     */
    public AnimalListFragment() {
        final FactorySupplier listingFactorySupplier = new FactorySupplier(this, 0);
        final RecommendsController listingOwnerSupplier = new RecommendsController(this, 8);
        // The owner is computed once, on first use, with no locking, which
        // LazyThreadSafetyMode.NONE allows only for single-thread access. The store supplier and
        // the extras supplier below both read this same holder.
        final Lazy listingOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FunctionWrapper(listingOwnerSupplier, 8));
        final KClass listingKClass = Reflection.getOrCreateKotlinClass(ListingViewModel.class);
        final LazyViewModelSupplier listingStoreSupplier = new LazyViewModelSupplier(listingOwner, 10);
        final LazyViewModelSupplier listingExtrasSupplier = new LazyViewModelSupplier(listingOwner, 11);
        listingViewModel = new ViewModelLazy(listingKClass, listingStoreSupplier, listingFactorySupplier, listingExtrasSupplier);

        final FactorySupplier animalFactorySupplier = new FactorySupplier(this, 1);
        final RecommendsController animalOwnerSupplier = new RecommendsController(this, 9);
        // Same pattern as the listing view model, but with its own lazy holder, separate from the
        // listing one.
        final Lazy animalOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FunctionWrapper(animalOwnerSupplier, 9));
        final KClass animalKClass = Reflection.getOrCreateKotlinClass(AnimalListViewModel.class);
        final LazyViewModelSupplier animalStoreSupplier = new LazyViewModelSupplier(animalOwner, 12);
        final LazyViewModelSupplier animalExtrasSupplier = new LazyViewModelSupplier(animalOwner, 13);
        animalViewModel = new ViewModelLazy(animalKClass, animalStoreSupplier, animalFactorySupplier, animalExtrasSupplier);

        final FactorySupplier playerFactorySupplier  = new FactorySupplier(this, 2);
        final KClass playerKClass = Reflection.getOrCreateKotlinClass(PlaybackViewModel.class);
        final RecommendsController playerStoreSupplier = new RecommendsController(this, 0);
        final RecommendsController playerExtrasSupplier = new RecommendsController(this, 1);
        playerViewModel = new ViewModelLazy(playerKClass, playerStoreSupplier, playerFactorySupplier, playerExtrasSupplier);

        // The search and ads view models take all three suppliers from RecommendsController, each
        // with its own number, and use no FactorySupplier.
        final KClass searchKClass = Reflection.getOrCreateKotlinClass(StateViewModel.class);
        final RecommendsController searchStoreSupplier = new RecommendsController(this, 2);
        final RecommendsController searchExtrasSupplier = new RecommendsController(this, 3);
        final RecommendsController searchFactorySupplier = new RecommendsController(this, 4);
        searchViewModel = new ViewModelLazy(searchKClass, searchStoreSupplier, searchFactorySupplier, searchExtrasSupplier);

        final KClass adsKClass = Reflection.getOrCreateKotlinClass(AdsViewModel.class);
        final RecommendsController adsStoreSupplier = new RecommendsController(this, 5);
        final RecommendsController adsExtrasSupplier = new RecommendsController(this, 6);
        final RecommendsController adsFactorySupplier = new RecommendsController(this, 7);
        adsViewModel = new ViewModelLazy(adsKClass, adsStoreSupplier, adsFactorySupplier, adsExtrasSupplier);

        final FactorySupplier repositorySupplier = new FactorySupplier(this, 3);
        repository = new SynchronizedLazy(repositorySupplier);
    }

    /**
     * Typed accessor used by onViewCreated(), appendAds() and clearPlayingMark(). The first call
     * resolves the view model through listingViewModel.
     */
    public final ListingViewModel getListingViewModel() {
        return (ListingViewModel) listingViewModel.getValue();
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
        // Runs on every onResume(), whether or not the list reloaded. The screen name appends the
        // enum constant's name to "animal_list_", so a filterType of ALL gives "animal_list_ALL".
        analytics.logScreen("AnimalFragment", "animal_list_" + ((AnimalListViewModel) animalViewModel.getValue()).filterType.name());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws if view is null, before anything is loaded.
        Intrinsics.checkNotNullParameter(view, "view");
        ((AnimalListViewModel) animalViewModel.getValue()).loadAnimals((String) ((StateViewModel) searchViewModel.getValue()).state.getValue());
        // This load already used the current query, so onResume() must not repeat it until onPause() sets the
        // flag again.
        needsReload = false;

        // Each of the six observers below is registered with getViewLifecycleOwner(). LiveData
        // therefore removes it when the view is destroyed, and the next onViewCreated() registers
        // a fresh set without duplicates piling up. A newly active observer also receives the
        // value its LiveData already holds, once the view lifecycle reaches STARTED.
        LiveData searchState = ((StateViewModel) searchViewModel.getValue()).state;
        LifecycleOwner searchOwner = getViewLifecycleOwner();
        FragmentObserver searchObserver = new FragmentObserver(this, 0);
        searchState.observe(searchOwner, new ObserverWrapper(8, searchObserver));

        LiveData rowsState = getListingViewModel().items;
        LifecycleOwner rowsOwner = getViewLifecycleOwner();
        FragmentObserver rowsObserver = new FragmentObserver(this, 1);
        rowsState.observe(rowsOwner, new ObserverWrapper(8, rowsObserver));

        LiveData animalState = ((AnimalListViewModel) animalViewModel.getValue()).animals;
        LifecycleOwner animalsOwner = getViewLifecycleOwner();
        FragmentObserver animalObserver = new FragmentObserver(this, 2);
        animalState.observe(animalsOwner, new ObserverWrapper(8, animalObserver));

        LiveData nativeAdsState = ((AdsViewModel) adsViewModel.getValue()).nativeAdsView;
        LifecycleOwner nativeAdsOwner= getViewLifecycleOwner();
        FragmentObserver nativeAdsObserver = new FragmentObserver(this, 3);
        nativeAdsState.observe(nativeAdsOwner, new ObserverWrapper(8, nativeAdsObserver));

        LiveData adFreeState = ((AdsViewModel) adsViewModel.getValue()).adFreeView;
        LifecycleOwner adFreeOwner = getViewLifecycleOwner();
        FragmentObserver adFreeObserver = new FragmentObserver(this, 4);
        adFreeState.observe(adFreeOwner, new ObserverWrapper(8, adFreeObserver));

        LiveData playbackState = ((PlaybackViewModel) playerViewModel.getValue()).playbackState;
        LifecycleOwner playbackOwner = getViewLifecycleOwner();
        FragmentObserver playbackObserver = new FragmentObserver(this, 5);
        playbackState.observe(playbackOwner, new ObserverWrapper(8, playbackObserver));

    }
    /**
     * Returns without touching the adapter while the listing view model has no items, so ads
     * passed in at that point are not kept here. Otherwise every ad in ads goes into the adapter's
     * nativeAds before any row is replaced, whatever the number of EMPTY rows.
     */
    public final void appendAds(List ads) {
        List items = getListingViewModel().items.getValue();
        if (items == null) {
            return;
        }

        AdListAdapter currentAdapter = adapter;
        if (currentAdapter != null) {
            // Throws if ads is null, before anything is added.
            Intrinsics.checkNotNullParameter(ads, "nativeAds");
            currentAdapter.nativeAds.addAll(ads);
        }

        // Every empty slot in the list is turned into an ad item.
        int adIndex = 0;
        // adIndex counts every item, not only ads, so it is the list position handed to
        // replaceItem. For items [animal, EMPTY, animal, EMPTY], the rows at positions 1 and 3 are
        // replaced.
        for (Object item : items) {
            // adIndex turns negative only after wrapping past Integer.MAX_VALUE. The check then
            // throws rather than passing a negative position on.
            if (adIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AdListItem listItem = (AdListItem) item;
            if (listItem.type == AdItemType.EMPTY) {
                AdListItem adItem = new AdListItem(AdItemType.AD, null, false, null, 14);
                // The adapter field is read again for each replacement instead of reusing
                // currentAdapter. While it is null, no replacement happens.
                AdListAdapter latestAdapter = adapter;
                if (latestAdapter != null) {
                    latestAdapter.replaceItem(adItem, adIndex);
                }
            }
            adIndex += 1;
        }
    }

    /**
     * Hides the pending sound's playing mark if findViewHolderForAdapterPosition returns a holder.
     * pendingUpdate is never cleared here, so a later call can hide it again.
     */
    public final void clearPlayingMark() {
        // The position and payload come from the listing view model's pendingUpdate. With no
        // pending update there is nothing to hide.
        PlayingSound pendingUpdate = getListingViewModel().pendingUpdate;
        if (pendingUpdate == null) {
            return;
        }

        AnimalListBinding currentBinding = binding;
        // Fails here if called after onDestroyView() and before onCreateView().
        Intrinsics.checkNotNull(currentBinding);
        RecyclerView recyclerView = currentBinding.recyclerView;
        // RecyclerView returns null when no laid-out holder shows that adapter position, for
        // example a row scrolled off screen, and the method then stops.
        ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(pendingUpdate.position);
        if (viewHolder == null) {
            return;
        }

        // A holder at that position that is not an AnimalRowViewHolder is left unbound.
        try {
            ((AnimalRowViewHolder) viewHolder).hidePlayingMark(pendingUpdate.payload);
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
        // attachToRoot is false, so container only supplies layout parameters and the returned
        // root is attached by the fragment framework.
        View root = layoutInflater.inflate(R.layout.fragment_animal_list, container, false);
        int id = R.id.recyclerView_animals;
        // Looks up the RecyclerView among root's descendants. If it is missing, a
        // NullPointerException is thrown whose message is "Missing required view with ID: "
        // followed by the full resource name.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            String message = "Missing required view with ID: ".concat(
                    root.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        // root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) root;
        this.binding = new AnimalListBinding(layout, recyclerView);
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");

        AnimalListBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        RecyclerView recyclerView2 = currentBinding.recyclerView;
        recyclerView2.getContext();
        // A span count of 1 lays the grid out as one column, with one row per item.
        recyclerView2.setLayoutManager(new GridLayoutManager(recyclerView2.getContext(), 1));

        Context context = recyclerView2.getContext();
        recyclerView2.getContext();
        // A new LinearLayoutManager is vertical by default, so the decoration draws horizontal
        // dividers between rows.
        recyclerView2.addItemDecoration(new DividerItemDecoration(context, new LinearLayoutManager(context).getOrientation()));

        Context context2 = recyclerView2.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        AnimalRowCallbacks adapterCallback = new AnimalRowCallbacks(this, 18, recyclerView2);
        // Each onCreateView() builds a new adapter from only the context and the callback. It
        // replaces the one in the field, so nothing the earlier adapter held is passed to the new
        // view.
        adapter = new AdListAdapter(context2, adapterCallback);
        recyclerView2.setAdapter(adapter);

        return layout;
    }
}
