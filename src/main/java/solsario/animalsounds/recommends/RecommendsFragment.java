/*
 * Shows recommended animal categories in a vertical RecyclerView and undoes the playing highlight
 * on a nested item. onCreateView inflates the layout and checks three views, then builds the
 * binding and a RecommendsAdapter. It observes playback and ad-free LiveData through the view
 * lifecycle owner and initializes the lazily built AdsManager against the host activity.
 * PositionViewModel stores the playing item as a parent position plus a child position.
 * resetHighlight uses that pair to reach the inner holder and restore its box icon. binding is
 * assigned only in onCreateView, so resetHighlight needs the view to have been created.
 */
package solsario.animalsounds.recommends;

import app.ads.AdsManager;
import app.ads.AdsViewModel;
import app.ads.AdsProvider;
import app.ads.ObserverWrapper;

import analytics.EventLogger;

import androidx.lifecycle.ViewModelLazy;

import creation.FragmentCreator;

import animaldetails.ui.AdContainerBinding;

import functions.FunctionWrapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.util.SynchronizedLazy;

import app.sound.PlaybackViewModel;

import app.recommend.ui.FragmentValueSupplier;
import app.recommend.ui.MaskedCarouselHolder;
import app.recommend.ui.ParentChildPosition;
import app.recommend.ui.PositionViewModel;
import app.recommend.ui.RecommendsAdapter;
import app.recommend.ui.RecommendsCallback;
import app.recommend.ui.RecommendsProvider;
import app.recommend.ui.RecyclerCardHolder;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import solsario.animalsounds.R;

import app.animal.state.LazyViewModelSupplier;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import app.layout.CardBinding;
import app.animals.PreferenceRepository;
import app.shared.SharedHolder;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class RecommendsFragment extends Fragment {
    public final ViewModelLazy playbackViewModel;
    public final ArrayList nativeAds;
    public final SynchronizedLazy analyticsLogger;
    public CardBinding binding;
    public final ViewModelLazy recommendsViewModel;
    public final ViewModelLazy adsViewModel;
    public RecommendsAdapter recommendsAdapter;
    public final SynchronizedLazy adsManager;

    public RecommendsFragment() {
        RecommendsProvider viewModelFactory = new RecommendsProvider(this, 0);
        // The ViewModelLazy arguments are, in order, the view model class, the store producer, the
        // factory producer and the extras producer.
        this.playbackViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(PlaybackViewModel.class),
                new FragmentValueSupplier(this, 0),
                viewModelFactory,
                new FragmentValueSupplier(this, 1)
        );

        // The owner producer is wrapped in a lazy with mode NONE, so the owner is computed once,
        // with no locking, and then shared by the store and extras producers. PositionViewModel is
        // therefore always resolved from that same owner.
        FragmentValueSupplier ownerProducer = new FragmentValueSupplier(this, 5);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;

        FunctionWrapper ownerFunction = new FunctionWrapper(ownerProducer, 7);

        Lazy owner = LazyKt.lazy(mode, ownerFunction);

        // getRecommendsViewModel reads through this holder, so every call returns the instance
        // created on the first call.
        this.recommendsViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(PositionViewModel.class),
                new LazyViewModelSupplier(owner, 8),
                new FragmentCreator(this, 1, owner),
                new LazyViewModelSupplier(owner, 9)
        );

        AdsProvider loggerFactory = new AdsProvider(9);
        this.analyticsLogger = new SynchronizedLazy(loggerFactory);

        // In this holder the factory producer is index 4 and the extras producer is index 3. The
        // argument order is still store, then factory, then extras.
        this.adsViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(AdsViewModel.class),
                new FragmentValueSupplier(this, 2),
                new FragmentValueSupplier(this, 4),
                new FragmentValueSupplier(this, 3)
        );

        // The AdsManager is built on the first getValue, which happens in onCreateView.
        this.adsManager = new SynchronizedLazy(new RecommendsProvider(this, 1));
        this.nativeAds = new ArrayList();
    }

    @Override
    public final void onResume() {
        // Logs the screen view each time onResume runs.
        super.onResume();
        EventLogger logger = (EventLogger) this.analyticsLogger.getValue();
        logger.logScreen("RecommendsFragment", "recommends_fragment");
    }

    public final PositionViewModel getRecommendsViewModel() {
        return (PositionViewModel) this.recommendsViewModel.getValue();
    }

    public final void resetHighlight() {
        // A null position means nothing is marked as playing, so there is nothing to reset.
        ParentChildPosition position = getRecommendsViewModel().playingPosition;
        if (position == null) return;

        CardBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Reached only before onCreateView sets binding. This path always ends in an exception.
            throw null;
        }

        // The binding's firstView slot holds the rcyCategories RecyclerView that onCreateView
        // passed in.
        RecyclerView list = (RecyclerView) viewBinding.firstView;
        // The outer lookup returns null when that row is not currently laid out, for example when
        // it has scrolled off screen, and then nothing is changed.
        ViewHolder parentHolder = list.findViewHolderForAdapterPosition(position.parentPosition);
        if (parentHolder == null) return;

        try {
            // Both casts assume a RecyclerCardHolder row that holds a MaskedCarouselHolder child.
            // For example, a position of parent 2 and child 5 resets item 5 of row 2's inner list.
            // Any other holder type throws ClassCastException, which is swallowed and leaves the
            // views untouched.
            RecyclerCardHolder cardHolder = (RecyclerCardHolder) parentHolder;
            ViewHolder childHolder = cardHolder.binding.recyclerView.findViewHolderForAdapterPosition(position.childPosition);
            if (childHolder!=null) {
                SharedHolder itemBinding = ((MaskedCarouselHolder) childHolder).binding;
                LottieAnimationView animationView = (LottieAnimationView) itemBinding.animation;
                animationView.pauseAnimation();
                // With View.GONE the hidden animation takes no layout space and the box icon
                // shows instead.
                animationView.setVisibility(View.GONE);
                AppCompatImageView imageView = (AppCompatImageView) itemBinding.icon;
                imageView.setImageResource(R.drawable.ic_animal_box);
            }
        } catch (ClassCastException ignored) {}
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater does not attach the view to the container (attachToRoot is false), because
        // the fragment manager does that with the returned root.
        View view = inflater.inflate(R.layout.fragment_recommends, container, false);

        // id always names the view currently being checked. A failed lookup skips the empty branch
        // and falls through to the exception at the end, carrying that id.
        int id = R.id.noData;

        AppCompatTextView noData = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.noData);
        if (noData == null) {}
        else {
            id = R.id.rcyCategories;

            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcyCategories);
            if (recyclerView == null) {}
            else {
                id = R.id.viewBanner;

                View viewBanner = ViewBindings.findChildViewById(view, R.id.viewBanner);
                if (viewBanner == null) {}
                else {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    // The root, the recycler view and the banner view go into the binding. The
                    // noData view is only checked for presence.
                    this.binding = new CardBinding(constraintLayout, recyclerView, viewBanner, 9);

                    recyclerView.getContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

                    Context context = recyclerView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                    PreferenceRepository preferences = new PreferenceRepository(context);

                    // The adapter gets a PreferenceRepository built from the recycler view's
                    // context.
                    this.recommendsAdapter = new RecommendsAdapter(preferences);

                    final AdContainerBinding clickHandler = new AdContainerBinding(this, 14, recyclerView);

                    // resIds receives a handler built from this fragment and the recycler view.
                    this.recommendsAdapter.resIds = clickHandler;

                    recyclerView.setAdapter(this.recommendsAdapter);

                    LiveData playbackState = ((PlaybackViewModel) this.playbackViewModel.getValue()).playbackState;
                    // Both observers use the view lifecycle owner, so they are removed when the
                    // view is destroyed, and a later onCreateView registers fresh ones without
                    // stacking them.
                    LifecycleOwner playbackOwner = this.getViewLifecycleOwner();
                    RecommendsCallback playbackHandler = new RecommendsCallback(this, 0);

                    ObserverWrapper playbackObserver = new ObserverWrapper(7, playbackHandler);
                    playbackState.observe(playbackOwner, playbackObserver);

                    LiveData adFree = ((AdsViewModel) this.adsViewModel.getValue()).adFreeView;
                    LifecycleOwner adFreeOwner = this.getViewLifecycleOwner();
                    RecommendsCallback adFreeHandler = new RecommendsCallback(this, 1);

                    ObserverWrapper adFreeObserver = new ObserverWrapper(7, adFreeHandler);
                    adFree.observe(adFreeOwner, adFreeObserver);

                    AdsManager adsManager = ((AdsManager) this.adsManager.getValue());

                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, and the cast assumes the host is an AppCompatActivity.
                    adsManager.initialize((AppCompatActivity) this.requireActivity(), new RecommendsProvider(this, 2));

                    CardBinding binding = this.binding;
                    // binding was assigned a few lines above, so the exception branch is not
                    // reached on this path.
                    if (binding != null) {
                        ConstraintLayout root = (ConstraintLayout) binding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                        return root;

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }

        // getResourceName returns the full name, for example "solsario.animalsounds:id/viewBanner"
        // when the banner view is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
