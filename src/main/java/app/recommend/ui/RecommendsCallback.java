package app.recommend.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.rr;

import java.util.ArrayList;

import app.collections.CollectionUtils;
import app.functions.Handler;
import app.lang.VoidResult;
import app.list.ItemHolder;
import app.lottie.UserAction;
import app.runtime.Checks;
import app.shared.SharedHolder;
import app.sound.PlaybackState;

import solsario.animalsounds.recommends.RecommendsFragment;

/**
 * Handler for the recommends fragment. Kind 0 reacts to playback state, 1 turns ad display on or
 * off, and other kinds collect native ads.
 */
public final class RecommendsCallback implements Handler {

    public final int kind;

    public final RecommendsFragment fragment;

    @Override
    public final Object handle(final Object o) {
        switch (this.kind) {
            case 0:
                final PlaybackState onNext = (PlaybackState) o;
                int n2;
                // Maps the state: null to -1, ordinal 0 to 1, ordinal 1 to 2, and any other
                // ordinal to 0. Only 1 and 2 cause any action.
                if (onNext == null) {
                    n2 = -1;
                }
                else if (onNext.ordinal() == 0) {
                    n2 = 1;
                }
                else if (onNext.ordinal() == 1) {
                    n2 = 2;
                }
                else {
                    n2 = 0;
                }
                final RecommendsFragment fragment4 = this.fragment;
                if (n2 != 1) {
                    // Ordinal 1 clears the highlight and the playing position, so the next tap on
                    // that item plays it again instead of stopping.
                    if (n2 == 2) {
                        fragment4.resetHighlight();
                        fragment4.getRecommendsViewModel().playingPosition = null;
                    }
                }
                else {
                    // Ordinal 0 marks the playing item: the outer holder is found by parent
                    // position and the inner one by child position.
                    final ParentChildPosition playing = fragment4.getRecommendsViewModel().playingPosition;
                    if (playing != null) {
                        final rr binding = fragment4.binding;
                        if (binding == null) {
                            Checks.uninitialized("binding");
                            throw null;
                        }
                        final ItemHolder e = ((RecyclerView) binding.w).E(playing.parentPosition);
                        // Holders that are not currently bound come back null and are skipped.
                        if (e != null) {
                            // A holder of another type at either position throws
                            // ClassCastException, which is swallowed and leaves the item unmarked.
                            try {
                                final RecyclerCardHolder recyclerCardHolder = (RecyclerCardHolder) e;
                                final int childPosition = playing.childPosition;
                                final ItemHolder e2 = recyclerCardHolder.binding.recycler.E(childPosition);
                                if (e2 != null) {
                                    final SharedHolder binding2 = ((MaskedCarouselHolder) e2).binding;
                                    final LottieAnimationView lottieAnimationView = (LottieAnimationView) binding2.animation;
                                    lottieAnimationView.H.add(UserAction.PLAY_OPTION);
                                    lottieAnimationView.B.j();
                                    // The item's animation view is made visible and its icon
                                    // replaced.
                                    lottieAnimationView.setVisibility(0);
                                    ((AppCompatImageView) binding2.icon).setImageResource(2131230855);
                                }
                            }
                            catch (ClassCastException ex) {}
                        }
                    }
                }
                return VoidResult.INSTANCE;
            case 1:
                // A null value throws NullPointerException when unboxed.
                final boolean booleanValue = (Boolean) o;
                final RecommendsFragment fragment = this.fragment;
                int index = 0;
                // True turns ads off and false turns them on. Both branches refresh only
                // NativeAdItem rows, so those rows rebind with the new showAds flag.
                if (booleanValue) {
                    final RecommendsAdapter recommendsAdapter = fragment.recommendsAdapter;
                    if (recommendsAdapter != null) {
                        recommendsAdapter.showAds = false;
                        for (Object item : (ArrayList) recommendsAdapter.items) {
                            final int n = index + 1;
                            // The index can only go negative through int overflow, which is
                            // reported and thrown.
                            if (index < 0) {
                                CollectionUtils.indexOverflow();
                                throw null;
                            }
                            if ((RecommendsItem) item instanceof NativeAdItem) {
                                recommendsAdapter.refreshItem(index);
                            }
                            index = n;
                        }
                    }
                }
                else {
                    final RecommendsAdapter recommendsAdapter2 = fragment.recommendsAdapter;
                    if (recommendsAdapter2 != null) {
                        recommendsAdapter2.showAds = true;
                        for (Object item : (ArrayList) recommendsAdapter2.items) {
                            final int n = index + 1;
                            if (index < 0) {
                                CollectionUtils.indexOverflow();
                                throw null;
                            }
                            if ((RecommendsItem) item instanceof NativeAdItem) {
                                recommendsAdapter2.refreshItem(index);
                            }
                            index = n;
                        }
                    }
                }
                return VoidResult.INSTANCE;
            default:
                final NativeAd nativeAd = (NativeAd) o;
                Checks.paramNotNull(nativeAd, "it");
                // The ad is only appended here; RecommendsProvider kind 3 places the collected ads
                // into spacer slots.
                this.fragment.nativeAds.add(nativeAd);
                return VoidResult.INSTANCE;
        }
    }

    public RecommendsCallback(final RecommendsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
