/*
 * Reacts to values pushed to the recommendations fragment, by kind. Kind 0 maps a playback state
 * onto the item at the fragment's stored (parent, child) position. Ordinal 0 starts that item's
 * animation and swaps its icon, ordinal 1 clears the highlight and the stored position, and any
 * other state, including null, does nothing. Kind 1 sets the adapter's showFirst flag from an
 * ads-hidden flag and redraws every native-ad row. Any other kind adds a loaded native ad to the
 * fragment's list.
 */
package app.recommend.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAd;
import app.layout.CardBinding;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.shared.SharedHolder;
import app.sound.PlaybackState;

import solsario.animalsounds.recommends.RecommendsFragment;

public final class RecommendsCallback implements Function1 {

    public final int kind;

    public final RecommendsFragment fragment;

    @Override
    public final Object invoke(final Object value) {
        switch (this.kind) {
            case 0:
                final PlaybackState state = (PlaybackState) value;
                // Null maps to -1, ordinal 0 to 1, ordinal 1 to 2 and any other ordinal to 0. Only
                // 1 and 2 lead to work below.
                int stateCase;
                if (state == null) {
                    stateCase = -1;
                }
                else if (state.ordinal() == 0) {
                    stateCase = 1;
                }
                else if (state.ordinal() == 1) {
                    stateCase = 2;
                }
                else {
                    stateCase = 0;
                }
                final RecommendsFragment recommendsFragment = this.fragment;
                if (stateCase != 1) {
                    if (stateCase == 2) {
                        recommendsFragment.resetHighlight();
                        recommendsFragment.getRecommendsViewModel().playingPosition = null;
                    }
                }
                else {
                    // With no stored position there is nothing to highlight, for example after
                    // ordinal 1 has cleared it.
                    final ParentChildPosition playing = recommendsFragment.getRecommendsViewModel().playingPosition;
                    if (playing != null) {
                        final CardBinding binding = recommendsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The parent row and then the child item are looked up by adapter
                        // position. Either lookup returns null when its row is not laid out, and
                        // the highlight is then skipped.
                        final ViewHolder parentHolder = ((RecyclerView) binding.firstView).findViewHolderForAdapterPosition(playing.parentPosition);
                        if (parentHolder != null) {
                            // A holder of another type at either position makes a cast fail. The
                            // ClassCastException is swallowed, so the update is simply skipped.
                            try {
                                final RecyclerCardHolder recyclerCardHolder = (RecyclerCardHolder) parentHolder;
                                final ViewHolder childHolder = recyclerCardHolder.binding.recyclerView.findViewHolderForAdapterPosition(playing.childPosition);
                                if (childHolder != null) {
                                    final SharedHolder itemBinding = ((MaskedCarouselHolder) childHolder).binding;
                                    final LottieAnimationView lottieAnimationView = (LottieAnimationView) itemBinding.animation;
                                    // The animation is started and made visible, and the icon is
                                    // set to a fixed drawable.
                                    lottieAnimationView.playAnimation();
                                    lottieAnimationView.setVisibility(View.VISIBLE);
                                    ((AppCompatImageView) itemBinding.icon).setImageResource(2131230855);
                                }
                            }
                            catch (ClassCastException ex) {}
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // A null value fails when it is unboxed.
                final boolean hideAds = (Boolean) value;
                final RecommendsFragment fragment = this.fragment;
                int index = 0;
                if (hideAds) {
                    final RecommendsAdapter recommendsAdapter = fragment.recommendsAdapter;
                    if (recommendsAdapter != null) {
                        // When ads are hidden, showFirst becomes false. Only NativeAdItem rows are
                        // redrawn, by their index, so each rebinds under the new flag.
                        recommendsAdapter.showFirst = false;
                        for (Object item : (ArrayList) recommendsAdapter.items) {
                            final int nextIndex = index + 1;
                            // The index can only go negative if the count overflows past
                            // Integer.MAX_VALUE, and in that case this throws.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            if (item instanceof NativeAdItem) {
                                recommendsAdapter.notifyItemChanged(index);
                            }
                            index = nextIndex;
                        }
                    }
                }
                else {
                    final RecommendsAdapter recommendsAdapter2 = fragment.recommendsAdapter;
                    if (recommendsAdapter2 != null) {
                        // This is the same walk as above, with showFirst set to true.
                        recommendsAdapter2.showFirst = true;
                        for (Object item : (ArrayList) recommendsAdapter2.items) {
                            final int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            if (item instanceof NativeAdItem) {
                                recommendsAdapter2.notifyItemChanged(index);
                            }
                            index = nextIndex;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                final NativeAd nativeAd = (NativeAd) value;
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                // Ads collect in load order. RecommendsProvider kind 3, passed as the completion
                // callback of the same load, picks from this list.
                this.fragment.nativeAds.add(nativeAd);
                return Unit.INSTANCE;
        }
    }

    public RecommendsCallback(final RecommendsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
