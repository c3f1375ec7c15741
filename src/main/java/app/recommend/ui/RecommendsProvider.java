/*
 * Supplies lazy values and actions for the recommendations fragment, by kind. Kinds 0 and 1 build
 * a view-model factory and an ads manager over the host activity. Kind 2 starts a native-ad load,
 * with RecommendsCallback kind 2 collecting each ad into the fragment's nativeAds list and a kind
 * 3 instance as the completion step. Kind 3 and above turn every SpacerItem in the adapter's item
 * list into a NativeAdItem holding a randomly picked ad.
 */
package app.recommend.ui;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.AdsManager;
import app.animal.state.ViewModelFactory;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.random.Random;
import kotlin.jvm.internal.Intrinsics;

import solsario.animalsounds.recommends.RecommendsFragment;

public final class RecommendsProvider implements Function0 {

    public final int kind;

    public final RecommendsFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so kinds 0 and 1 fail if invoked while detached.
                return new ViewModelFactory(this.fragment.requireActivity());
            case 1:
                return new AdsManager(this.fragment.requireActivity());
            case 2:
                final RecommendsFragment recommendsFragment = this.fragment;
                ((AdsManager) recommendsFragment.adsManager.getValue()).loadNativeAd(3, "ca-app-pub-0000000000000000/0000000004", new RecommendsCallback(recommendsFragment, 2), new RecommendsProvider(recommendsFragment, 3));
                return Unit.INSTANCE;
            default:
                final RecommendsFragment fragment = this.fragment;
                // If there is no adapter yet, the loaded ads stay in nativeAds and no placeholder
                // is filled.
                final RecommendsAdapter recommendsAdapter = fragment.recommendsAdapter;
                if (recommendsAdapter != null) {
                    final ArrayList nativeAds = fragment.nativeAds;
                    Intrinsics.checkNotNullParameter(nativeAds, "nativeAds");
                    final ArrayList list = (ArrayList) recommendsAdapter.items;
                    final Iterator iterator = list.iterator();
                    // The first scan walks to the first SpacerItem and leaves slot at its index,
                    // or sets slot to -1 when there is none.
                    int slot = 0;

                    // Replace each ad placeholder in turn with a randomly chosen loaded native ad.
                    while (true) {
                        if (iterator.hasNext()) {
                            if (!(iterator.next() instanceof SpacerItem)) {
                                ++slot;
                                continue;
                            }
                        }
                        else {
                            slot = -1;
                        }
                        nextSlot:
                        while (slot != -1) {
                            // CollectionsKt.random throws NoSuchElementException on an empty
                            // nativeAds list whenever a placeholder exists. The same ad can fill
                            // several slots.
                            final NativeAd nativeAd = (NativeAd) CollectionsKt.random(nativeAds, Random.Default);
                            list.set(slot, new NativeAdItem(nativeAd));
                            recommendsAdapter.notifyItemChanged(slot);
                            // After each replacement the list is rescanned from the start. Filled
                            // slots no longer match, so the loop ends when no spacer remains. For
                            // example, with spacers at 2 and 7, slot 2 is filled, the rescan finds
                            // 7 and fills it, then finds none and sets -1.
                            slot = 0;
                            for (RecommendsItem item : (ArrayList<RecommendsItem>) list) {
                                if (item instanceof SpacerItem) {
                                    continue nextSlot;
                                }
                                ++slot;
                            }
                            slot = -1;
                        }
                        break;
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public RecommendsProvider(final RecommendsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
