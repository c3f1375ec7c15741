/*
 * Implements four FavoriteFragment callbacks in one Function1, chosen by kind: 0 reacts to a
 * PlaybackState, 1 receives the favorites list, 2 receives a native ads list, and any other value
 * takes a Boolean ad-free flag. Each branch reaches into fragment fields such as binding and
 * favoritesAdapter, so a branch that reads binding throws UninitializedPropertyAccessException if
 * it runs before binding is set. Kinds 1 and 2 both call insertNativeAds, so ads are placed
 * whether the list or the ads arrive first. Every branch returns Unit.INSTANCE.
 */
package app.favorite;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ads.AdsViewModel;
import app.ads.list.AnimalRowViewHolder;

import favorites.NativeAdItem;
import favorites.NativeAdType;
import app.ads.model.PlayingSound;

import java.util.ArrayList;
import java.util.List;

import layouts.FavoriteFragmentBinding;

import kotlin.Unit;

import solsario.animalsounds.ui.favorite.FavoriteFragment;

import kotlin.collections.CollectionsKt;

import app.sound.PlaybackState;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class FavoriteFragmentCallback implements Function1 {
    public final int kind;
    public final FavoriteFragment fragment;

    public FavoriteFragmentCallback(FavoriteFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlaybackState playbackState = (PlaybackState) obj;
                FavoriteFragment favoriteFragment = this.fragment;
                // A null state maps to -1 and does nothing; WhenMappings turns ordinal 0 into case
                // 1 and ordinal 1 into case 2, and any later ordinal maps to 0, which matches no
                // case.
                switch (playbackState == null ? -1 : WhenMappings.$SwitchMap$app$sound$PlaybackState[playbackState.ordinal()]) {
                    case 1:
                        // pendingUpdate carries the row position and payload; when it is null
                        // there is no row to mark.
                        PlayingSound pendingUpdate = favoriteFragment.getFavoritesViewModel().pendingUpdate;
                        if (pendingUpdate != null) {
                            FavoriteFragmentBinding favoriteBinding = favoriteFragment.binding;
                            if (favoriteBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Returns null when the row is not laid out, for example scrolled off
                            // screen, and then nothing is shown.
                            ViewHolder viewHolder = favoriteBinding.recyclerView.findViewHolderForAdapterPosition(pendingUpdate.position);
                            if (viewHolder != null) {
                                // If the position now holds an ad or placeholder row, the cast
                                // throws and the exception is dropped, so no mark is shown.
                                try {
                                    ((AnimalRowViewHolder) viewHolder).showPlayingMark(pendingUpdate.payload);
                                } catch (ClassCastException unused) {
                                }
                            }
                        }
                        break;
                    case 2:
                        // pendingUpdate is cleared after the refresh so a later first-state event
                        // can't mark a row from an earlier playback.
                        favoriteFragment.refreshAdItem();
                        favoriteFragment.getFavoritesViewModel().pendingUpdate = null;
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                List favorites = (List) obj;
                // An empty list shows the empty group and hides the list.
                boolean isEmpty = favorites.isEmpty();
                FavoriteFragment favoriteFragment2 = this.fragment;
                if (isEmpty) {
                    FavoriteFragmentBinding favoriteBinding2 = favoriteFragment2.binding;
                    if (favoriteBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    favoriteBinding2.emptyGroup.setVisibility(View.VISIBLE);
                    FavoriteFragmentBinding favoriteBinding3 = favoriteFragment2.binding;
                    if (favoriteBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    favoriteBinding3.recyclerView.setVisibility(View.GONE);
                } else {
                    FavoriteFragmentBinding favoriteBinding4 = favoriteFragment2.binding;
                    if (favoriteBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    favoriteBinding4.emptyGroup.setVisibility(View.GONE);
                    FavoriteFragmentBinding favoriteBinding5 = favoriteFragment2.binding;
                    if (favoriteBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    favoriteBinding5.recyclerView.setVisibility(View.VISIBLE);
                    // With no adapter yet the list is not copied, though the visibility change
                    // above still happens.
                    FavoriteAdapter favoriteAdapter = favoriteFragment2.favoritesAdapter;
                    if (favoriteAdapter != null) {
                        ArrayList items = favoriteAdapter.items;
                        // The contents are swapped in place so the adapter keeps reading the same
                        // ArrayList; notifyDataSetChanged then rebinds every row.
                        items.clear();
                        items.addAll(favorites);
                        favoriteAdapter.notifyDataSetChanged();
                    }
                    // Ads AdsViewModel already holds are placed into the new rows; while its value
                    // is still null nothing is inserted here.
                    List loadedAds = (List) ((AdsViewModel) favoriteFragment2.adProvider.getValue()).nativeAdsView.getValue();
                    if (loadedAds != null) {
                        favoriteFragment2.insertNativeAds(loadedAds);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                List nativeAds = (List) obj;
                // A null ads list throws NullPointerException here rather than reaching
                // insertNativeAds.
                Intrinsics.checkNotNull(nativeAds);
                this.fragment.insertNativeAds(nativeAds);
                return Unit.INSTANCE;
            default:
                // Unboxing throws NullPointerException if the flag is null.
                boolean adFree = ((Boolean) obj).booleanValue();
                // Both branches run the same loop; for rows ANIMAL, AD, ANIMAL, EMPTY it notifies
                // positions 1 and 3 only.
                if (adFree) {
                    FavoriteFragment favoriteFragment3 = this.fragment;
                    FavoriteAdapter favoriteAdapter2 = favoriteFragment3.favoritesAdapter;
                    if (favoriteAdapter2 != null) {
                        int index = 0;
                        // Only AD and EMPTY rows are passed to notifyItemChanged; animal rows are left alone.
                        for (Object item : favoriteAdapter2.items) {
                            int nextIndex = index + 1;
                            // index only turns negative after passing Integer.MAX_VALUE; that
                            // throws instead of notifying a negative position.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            NativeAdType type = ((NativeAdItem) item).type;
                            if (type == NativeAdType.AD || type == NativeAdType.EMPTY) {
                                favoriteAdapter2.notifyItemChanged(index);
                            }
                            index = nextIndex;
                        }
                    }
                } else {
                    FavoriteFragment favoriteFragment4 = this.fragment;
                    FavoriteAdapter favoriteAdapter3 = favoriteFragment4.favoritesAdapter;
                    if (favoriteAdapter3 != null) {
                        int index = 0;
                        for (Object item : favoriteAdapter3.items) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            NativeAdType type = ((NativeAdItem) item).type;
                            if (type == NativeAdType.AD || type == NativeAdType.EMPTY) {
                                favoriteAdapter3.notifyItemChanged(index);
                            }
                            index = nextIndex;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
