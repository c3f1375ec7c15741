package solsario.animalsounds.recommends;

import app.ads.AdsManager;
import app.ads.AdsViewModel;
import ads.InitializePasswordResetViewModel;
import app.ads.ObserverWrapper;

import analytics.EventLogger;

import common.CategoryItemBinding;

import creation.FragmentCreator;

import animaldetails.ui.AdContainerBinding;

import function.FunctionWrapper;

import internal.Intrinsics;
import internal.Reflection;

import app.util.LazyHolder;
import app.util.LazyThreadSafetyMode;
import app.util.SynchronizedLazy;

import nativeads.NativeAdViewModel;

import app.recommend.ui.FragmentValueSupplier;
import app.recommend.ui.MaskedCarouselHolder;
import app.recommend.ui.ParentChildPosition;
import app.recommend.ui.PositionViewModel;
import app.recommend.ui.RecommendsAdapter;
import app.recommend.ui.RecommendsCallback;
import app.recommend.ui.RecommendsProvider;
import app.recommend.ui.RecyclerCardHolder;

import recycler.ViewHolder;

import solsario.animalsounds.R;

import app.animal.state.LazyViewModelSupplier;

import util.FavoriteStore;

import views.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Y_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.D_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.measurement.L1_2;

import java.util.ArrayList;

/**
 * Shows recommended items in a vertical list. Each card holds a nested RecyclerView carousel.
 * Native ads and a banner view are attached as well.
 */
public final class RecommendsFragment extends x_2 {
    public final CategoryItemBinding adViewModel;
    public final ArrayList loadedItems;
    public final SynchronizedLazy analyticsLogger;
    public rr binding;
    public final CategoryItemBinding recommendsViewModel;
    public final CategoryItemBinding adsViewModel;
    public RecommendsAdapter recommendsAdapter;
    public final SynchronizedLazy connectionMonitor;

    public RecommendsFragment() {
        final int i = 0;
        RecommendsProvider factory = new RecommendsProvider(this, i);
        this.adViewModel = new CategoryItemBinding(
                Reflection.a(NativeAdViewModel.class),
                new FragmentValueSupplier(this, i),
                factory,
                new FragmentValueSupplier(this, 1)
        );

        FragmentValueSupplier f = new FragmentValueSupplier(this, 5);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;

        FunctionWrapper wrapper = new FunctionWrapper(f, 7);

        LazyHolder factory2 = FavoriteStore.r(mode, wrapper);

        // All three suppliers for the PositionViewModel read the same lazy holder, so they resolve
        // to one shared value.
        this.recommendsViewModel = new CategoryItemBinding(
                Reflection.a(PositionViewModel.class),
                new LazyViewModelSupplier(factory2, 8),
                new FragmentCreator(this, 1, factory2),
                new LazyViewModelSupplier(factory2, 9)
        );

        InitializePasswordResetViewModel reuse = new InitializePasswordResetViewModel(9);
        this.analyticsLogger = new SynchronizedLazy(reuse);

        this.adsViewModel = new CategoryItemBinding(
                Reflection.a(AdsViewModel.class),
                new FragmentValueSupplier(this, 2),
                new FragmentValueSupplier(this, 4),
                new FragmentValueSupplier(this, 3)
        );

        this.connectionMonitor = new SynchronizedLazy(new RecommendsProvider(this, 1));
        this.loadedItems = new ArrayList();
    }

    @Override
    public final void F() {
        // Logs the screen view each time F runs.
        this.a0 = true;
        EventLogger logger = (EventLogger) this.analyticsLogger.getValue();
        logger.logScreen("RecommendsFragment", "recommends_fragment");
    }

    public final PositionViewModel getRecommendsViewModel() {
        return (PositionViewModel) this.recommendsViewModel.getValue();
    }

    /**
     * Undoes the highlight on the carousel item stored in the view model's position. Returns
     * without change when there is no position, or when no holder comes back for the parent or
     * child index. The stored position itself is left as it is.
     */
    public final void resetHighlight() {
        ParentChildPosition pos = getRecommendsViewModel().position;
        if (pos == null) return;

        rr viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.h("binding");
            // Reached only when y has not set binding. This path always ends in an exception.
            throw null;
        }

        RecyclerView list = (RecyclerView) viewBinding.w;
        ViewHolder vh = list.E(pos.parentPosition);
        if (vh == null) return;

        // Holders at these indexes may be of another type. The cast then fails and the reset is
        // skipped without notice.
        try {
            RecyclerCardHolder cardHolder = (RecyclerCardHolder) vh;
            int cPos = pos.childPosition;
            ViewHolder children = cardHolder.binding.recyclerView.E(cPos);
            if (children!=null) {
                CategoryItemBinding itemBinding = ((MaskedCarouselHolder) children).binding;
                LottieAnimationView animationView = (LottieAnimationView) itemBinding.secondView;
                animationView.F = false;
                animationView.B.i();
                // 8 is View.GONE, so the hidden animation takes no layout space and the box icon
                // shows instead.
                animationView.setVisibility(8);
                AppCompatImageView imageView = (AppCompatImageView) itemBinding.fifthView;
                imageView.setImageResource(R.drawable.ic_animal_box);
            }
        } catch (ClassCastException ignored) {}
    }

    /**
     * Each required view is looked up in turn, and id is updated before each lookup. The exception
     * at the end therefore names the first view that is missing.
     */
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_recommends, container, false);

        int id = R.id.noData;

        AppCompatTextView textView = (AppCompatTextView) ViewBindings.i(view, R.id.noData);
        if (textView == null) {}
        else {
            id = R.id.rcyCategories;

            RecyclerView recyclerView = (RecyclerView) ViewBindings.i(view, R.id.rcyCategories);
            if (recyclerView == null) {}
            else {
                id = R.id.viewBanner;

                View viewBanner = ViewBindings.i(view, R.id.viewBanner);
                if (viewBanner == null) {}
                else {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    this.binding = new rr(constraintLayout, recyclerView, viewBanner, 9);

                    recyclerView.getContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(1));

                    Context context = recyclerView.getContext();
                    Intrinsics.d(context, "getContext(...)");
                    int type = 25;

                    L1_2 resourceHelper = new L1_2(context, type);

                    this.recommendsAdapter = new RecommendsAdapter(resourceHelper);

                    final RecommendsAdapter adapter5 = this.recommendsAdapter;
                    final AdContainerBinding delegate4 = new AdContainerBinding(this, 14, recyclerView);

                    // The click handler is attached before the adapter is set on the list.
                    adapter5.itemClickHandler = delegate4;

                    recyclerView.setAdapter(this.recommendsAdapter);

                    D_2 nativeAdsView = ((NativeAdViewModel) this.adViewModel.getValue()).nativeAdsView;
                    Y_2 o3 = this.o();
                    RecommendsCallback wrapper2 = new RecommendsCallback(this, 0);

                    ObserverWrapper nativeAdsObserver = new ObserverWrapper(7, wrapper2);
                    nativeAdsView.e(o3, nativeAdsObserver);

                    D_2 adsEnabled = ((AdsViewModel) this.adsViewModel.getValue()).adsEnabledView;
                    Y_2 effectiveBannerState = this.o();
                    RecommendsCallback o1 = new RecommendsCallback(this, 1);

                    ObserverWrapper wrapper = new ObserverWrapper(7, o1);
                    adsEnabled.e(effectiveBannerState, wrapper);

                    AdsManager adsManager = ((AdsManager) this.connectionMonitor.getValue());

                    adsManager.initialize(this.N(), new RecommendsProvider(this, 2));

                    rr bannerLoader = this.binding;
                    if (bannerLoader != null) {
                        ConstraintLayout adViewModel = (ConstraintLayout) bannerLoader.v;
                        Intrinsics.d(adViewModel, "getRoot(...)");

                        return adViewModel;

                    } else {
                        Intrinsics.h("binding");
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
