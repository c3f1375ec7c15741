/*
 * Lists the user's favorite animals together with native ad rows in a one-column grid, and adds a
 * button that navigates to the sound destination. onCreate creates the analytics logger.
 * onCreateView checks the layout, then builds the binding and the FavoriteAdapter. onViewCreated
 * attaches four LiveData observers through the view lifecycle owner. onResume reloads favorites
 * and logs the screen. insertNativeAds adds ads to the adapter and swaps rows of type EMPTY for AD
 * placeholders. refreshAdItem calls hidePlayingMark on the holder at the view model's pending
 * position.
 */
package solsario.animalsounds.ui.favorite;

import app.ads.AdsViewModel;
import app.ads.ObserverWrapper;

import analytics.EventLogger;

import app.ads.list.AnimalRowViewHolder;

import kotlin.collections.CollectionsKt;

import layouts.FavoriteFragmentBinding;

import animaldetails.ui.AdContainerBinding;

import app.ads.model.PlayingSound;
import app.favorites.FavoritesViewModel;
import favorites.NativeAdItem;
import favorites.NativeAdType;

import app.favorite.FavoriteAdapter;
import app.favorite.FavoriteFragmentCallback;
import app.favorite.FavoriteFragmentProvider;
import app.favorite.FavoriteFragmentSupplier;

import functions.FunctionWrapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.sound.PlaybackViewModel;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import solsario.animalsounds.R;

import app.animal.state.LazyViewModelSupplier;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FavoriteFragment extends Fragment {
    /**
     * Assigned in onCreateView. insertNativeAds null-checks it before each use and skips the
     * adapter work when it is missing.
     */
    public FavoriteAdapter favoritesAdapter;
    /**
     * Created in onCreate. onResume reads it and ends in an exception if it is still null.
     */
    public EventLogger analyticsLogger;
    public final ViewModelLazy player;
    public final ViewModelLazy favoritesViewModel;
    public final ViewModelLazy adProvider;
    public FavoriteFragmentBinding binding;
    public final View.OnClickListener buttonClickListener;

    public FavoriteFragment() {
        FavoriteFragmentSupplier playerFactory = new FavoriteFragmentSupplier(this, 0);
        FavoriteFragmentProvider playerStore = new FavoriteFragmentProvider(this, 0);
        FavoriteFragmentProvider playerExtras = new FavoriteFragmentProvider(this, 1);

        // Here the producers are passed as store, then factory, then extras, matching
        // ViewModelLazy's parameter order.
        this.player = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlaybackViewModel.class), playerStore, playerFactory, playerExtras);
        FavoriteFragmentSupplier favoritesFactory = new FavoriteFragmentSupplier( this, 1);
        FavoriteFragmentProvider favoritesOwner = new FavoriteFragmentProvider( this, 5);

        // The owner lazy uses mode NONE, so it is computed once with no locking. Both the store
        // producer and the extras producer read it, so the FavoritesViewModel always comes from
        // the same owner.
        Lazy favoritesOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FunctionWrapper(favoritesOwner, 10));

        this.favoritesViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(FavoritesViewModel.class),
                new LazyViewModelSupplier(favoritesOwnerLazy, 14),
                favoritesFactory,
                new LazyViewModelSupplier(favoritesOwnerLazy, 15)
        );

        // The ads view model is read in onViewCreated for two LiveData fields: nativeAdsView and
        // adFreeView.
        this.adProvider = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(AdsViewModel.class),
                new FavoriteFragmentProvider(this, 2),
                new FavoriteFragmentProvider(this, 4),
                new FavoriteFragmentProvider(this, 3)
        );

        // The nav controller is looked up at click time, not here. findNavController throws
        // IllegalStateException if the fragment is not inside a NavHostFragment hierarchy at that
        // moment.
        this.buttonClickListener = v -> NavHostFragment.findNavController(this).navigate(R.id.nav_sound);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Favorites are reloaded every time onResume runs, before the screen view is logged.
        this.getFavoritesViewModel().loadFavorites();
        EventLogger analyticsLogger = this.analyticsLogger;

        // analyticsLogger is null only if onResume runs before onCreate. In that case the
        // exception message uses a different property name from this field.
        if (analyticsLogger != null) {
            analyticsLogger.logScreen("FavoriteFragment", "favorite_animals");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
            throw null;
        }
    }

    /**
     * Attaches four observers: playback state, the favorites list, the loaded native ads, and
     * whether ads are enabled.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // onViewCreated runs after onCreateView, so the view lifecycle owner exists here. Each
        // observer is dropped when the view is destroyed.
        Intrinsics.checkNotNullParameter(view, "view");
        MutableLiveData playbackState = ((PlaybackViewModel) this.player.getValue()).playbackState;
        LifecycleOwner playbackOwner = this.getViewLifecycleOwner();
        FavoriteFragmentCallback playbackCallback = new FavoriteFragmentCallback(this, 0);

        ObserverWrapper playbackWrapper = new ObserverWrapper(9, playbackCallback);
        playbackState.observe(playbackOwner, playbackWrapper);

        MutableLiveData favorites = this.getFavoritesViewModel().favoritesView;
        LifecycleOwner favoritesOwner = this.getViewLifecycleOwner();
        FavoriteFragmentCallback favoritesCallback = new FavoriteFragmentCallback(this, 1);

        ObserverWrapper favoritesWrapper = new ObserverWrapper(9, favoritesCallback);
        favorites.observe(favoritesOwner, favoritesWrapper);

        MutableLiveData nativeAds = ((AdsViewModel) this.adProvider.getValue()).nativeAdsView;
        LifecycleOwner nativeAdsOwner = this.getViewLifecycleOwner();
        FavoriteFragmentCallback nativeAdsCallback = new FavoriteFragmentCallback(this, 2);

        ObserverWrapper nativeAdsWrapper = new ObserverWrapper(9, nativeAdsCallback);
        nativeAds.observe(nativeAdsOwner, nativeAdsWrapper);

        MutableLiveData adFree = ((AdsViewModel) this.adProvider.getValue()).adFreeView;
        LifecycleOwner adFreeOwner = this.getViewLifecycleOwner();
        FavoriteFragmentCallback adFreeCallback = new FavoriteFragmentCallback(this, 3);

        ObserverWrapper adFreeWrapper = new ObserverWrapper(9, adFreeCallback);
        adFree.observe(adFreeOwner, adFreeWrapper);
    }

    public final FavoritesViewModel getFavoritesViewModel() {
        return (FavoritesViewModel) this.favoritesViewModel.getValue();
    }

    /**
     * When favoritesView holds no value yet, the method returns before anything happens, and the
     * ads are not even added to the adapter.
     */
    public final void insertNativeAds(List nativeAds) {
        Collection rows = this.getFavoritesViewModel().favoritesView.getValue();
        if (rows == null) return;

        FavoriteAdapter adapter = this.favoritesAdapter;
        if (adapter != null) {
            Intrinsics.checkNotNullParameter(nativeAds, "nativeAds");
            // The ads are appended, so each call adds to what earlier calls stored, and duplicate
            // ads are not filtered out.
            adapter.nativeAds.addAll(nativeAds);
        }

        // index runs over the view model's rows, while the replacements go into the adapter's own
        // items list at the same positions. For example, rows [ANIMAL, EMPTY, ANIMAL, EMPTY]
        // against four adapter items turn positions 1 and 3 into AD items and notify each of them.
        int index = 0;

        for (Object row : rows) {
            int position = index;
            index += 1;

            // position can go negative only after index overflows past Integer.MAX_VALUE, and then
            // the Kotlin helper throws.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            // Every row is cast to NativeAdItem, so a row of any other type throws
            // ClassCastException. Rows whose type is not EMPTY are left as they are.
            NativeAdItem rowItem = (NativeAdItem) row;
            // Empty slots are replaced by ad placeholders
            if (rowItem.type != NativeAdType.EMPTY) continue;

            // A new placeholder is created for each EMPTY slot, so no two positions share the same
            // item object.
            NativeAdItem item = new NativeAdItem(NativeAdType.AD, null, false);

            FavoriteAdapter currentAdapter = this.favoritesAdapter;
            if (currentAdapter == null) continue;

            ArrayList items = currentAdapter.items;
            // The rows and the adapter items can differ in length, so a position past the end of
            // items is skipped and not treated as an error.
            if (items.size() <= position) continue;

            // Removing and then adding at the same index replaces the item in place, so later
            // positions do not shift. notifyItemChanged then rebinds only that row.
            items.remove(position);
            items.add(position, item);
            currentAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Binds the pending native ad into the holder at its stored position. Nothing happens when
     * there is no pending insertion, no holder at that position, or the holder is not an
     * AnimalRowViewHolder. A missing binding ends in an exception.
     */
    public final void refreshAdItem() {
        PlayingSound pendingUpdate = this.getFavoritesViewModel().pendingUpdate;
        if (pendingUpdate == null) return;

        FavoriteFragmentBinding currentBinding = this.binding;
        if (currentBinding != null) {
            RecyclerView recyclerView = currentBinding.recyclerView;

            // The lookup returns null when that position is not currently laid out, and then the
            // pending update is left unapplied.
            ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(pendingUpdate.position);
            if (holder == null) return;

            try {
                // A holder of any other type throws ClassCastException, which is swallowed, so the
                // method returns without changes.
                AnimalRowViewHolder adItemHolder = (AnimalRowViewHolder) holder;
                adItemHolder.hidePlayingMark(pendingUpdate.payload);
                return;
            } catch (ClassCastException ignored) {}

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // onCreate runs before onResume in the fragment lifecycle, so the logger exists by the
        // time onResume reads it.
        super.onCreate(savedInstanceState);
        // onResume depends on this logger being set here.
        this.analyticsLogger = new EventLogger();
    }

    /**
     * Ten views are checked in layout order, and id tracks the current one. The thrown message
     * therefore names the first missing view, for example "solsario.animalsounds:id/btnLabel". Only
     * the root, btnAction, grpEmptyState, rcyFavorites and viewAd are kept in binding. The others
     * are checked only for presence.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);

        int id = R.id.btnAction;

        Button btnAction = (Button) ViewBindings.findChildViewById(view, R.id.btnAction);
        if (btnAction == null) {}
        else {
            id = R.id.btnLabel;

            AppCompatTextView btnLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnLabel);
            if (btnLabel == null) {

            } else {
                id = R.id.grpEmptyState;

                Group grpEmptyState = (Group) ViewBindings.findChildViewById(view, R.id.grpEmptyState);
                if (grpEmptyState == null) {

                } else {
                    id = R.id.imgView;

                    AppCompatImageView imgView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgView);
                    if (imgView == null) {
                    } else {
                        id = R.id.item;

                        AppCompatTextView itemLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item);
                        if (itemLabel == null) {
                        }
                        else {
                            id = R.id.leftGuideline;
                            Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(view, R.id.leftGuideline);

                            if (leftGuideline == null) {

                            } else {
                                id = R.id.rightGuideline;
                                Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(view, R.id.rightGuideline);
                                if (rightGuideline == null) {
                                } else {
                                    id = R.id.rcyFavorites;

                                    RecyclerView rcyFavorites = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcyFavorites);
                                    if (rcyFavorites == null) {
                                    } else {
                                        id = R.id.viewAd;
                                        View viewAd = ViewBindings.findChildViewById(view, R.id.viewAd);

                                        if (viewAd == null) {
                                        } else {
                                            id = R.id.noData;
                                            AppCompatTextView noData = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.noData);

                                            if (noData == null) {

                                            } else {
                                                // The inflated root must be a ConstraintLayout; any
                                                // other root type would make this cast throw.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                // The binding slots used below are actionButton, which
                                                // holds btnAction, and recyclerView, which holds
                                                // rcyFavorites.
                                                this.binding = new FavoriteFragmentBinding(root, btnAction, grpEmptyState, rcyFavorites, viewAd, 22);
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                                                // binding was set just above, so the exception
                                                // branch is not reached here.
                                                FavoriteFragmentBinding binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                } else {

                                                    RecyclerView recyclerView = binding.recyclerView;
                                                    // A GridLayoutManager with a span count of 1 lays
                                                    // the rows out in a single column.
                                                    recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 1));

                                                    Context context = recyclerView.getContext();

                                                    // The temporary LinearLayoutManager is used only for
                                                    // its default orientation, which is vertical, so the
                                                    // dividers match the one-column layout.
                                                    int orientation = new LinearLayoutManager(context).getOrientation();

                                                    recyclerView.addItemDecoration(new DividerItemDecoration(context, orientation));

                                                    // The adapter is created with a presenter that holds
                                                    // this fragment and the recycler view.
                                                    final AdContainerBinding presenter = new AdContainerBinding(this, 23, recyclerView);

                                                    FavoriteAdapter adapter = new FavoriteAdapter(presenter);

                                                    this.favoritesAdapter = adapter;

                                                    recyclerView.setAdapter(this.favoritesAdapter);

                                                    FavoriteFragmentBinding buttonBinding = this.binding;
                                                    if (buttonBinding != null) {
                                                        Button actionButton = buttonBinding.actionButton;

                                                        // The click listener was built in the constructor,
                                                        // so every view created by this fragment reuses the
                                                        // same instance.
                                                        actionButton.setOnClickListener(this.buttonClickListener);
                                                        return root;

                                                    } else {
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
                    }
                }
            }
        }

        // This line is reached only when one of the ten lookups fails. id still holds that view's
        // resource id, and getResourceName turns it into the full name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
