/*
 * One observer class for all of AnimalListFragment's LiveData, with kind choosing the handler.
 * Each handler reads the fragment's adapter, binding and view models at call time, so a missing
 * view or adapter is skipped. Rows and native ads arrive separately: a new row list is copied into
 * the adapter, and then the already loaded ads are appended again so they sit on the new rows.
 */
package app.ads.list;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.AdsViewModel;
import app.ads.model.AdListItem;
import app.ads.model.PlayingSound;
import app.sound.PlaybackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * AnimalListFragment's observers: kind 0 the search query (reloads the animals), 1 the list rows,
 * 2 the category's animal ids (builds the rows), 3 the native ads, 4 the ad-free period (TRUE hides
 * the ad rows), 5 the sound player (marks the playing sound card, unmarks it when it stops).
 */
public final class FragmentObserver implements Function1 {
    public final AnimalListFragment fragment;
    public final int kind;

    public FragmentObserver(AnimalListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                ((AnimalListViewModel) fragment.animalViewModel.getValue()).loadAnimals((String) value);
                break;
            case 1:
                AdListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    // The same list object is cleared and refilled, so the adapter's reference
                    // stays valid; notifyDataSetChanged redraws every row.
                    adapter.items.clear();
                    adapter.items.addAll((List<AdListItem>) value);
                    adapter.notifyDataSetChanged();
                }
                // Ads that are already loaded are placed here; ads that arrive later come through
                // kind 3.
                List nativeAds = (List) ((AdsViewModel) fragment.adsViewModel.getValue()).nativeAdsView.getValue();
                if (nativeAds != null) {
                    fragment.appendAds(nativeAds);
                }
                break;
            case 2:
                fragment.getListingViewModel().buildRows((List<Integer>) value);
                break;
            case 3:
                fragment.appendAds((List) value);
                break;
            case 4:
                // Before the adapter exists, the ad-free change is ignored.
                if (fragment.adapter != null) {
                    if (Boolean.TRUE.equals(value)) {
                        fragment.adapter.hideAds();
                    } else {
                        fragment.adapter.showAds();
                    }
                }
                break;
            default:
                // States other than PLAYING and STOPPED are ignored.
                if (value == PlaybackState.PLAYING) {
                    // pendingUpdate holds the row position and the card index of the sound that
                    // started; if it is missing or there is no view, nothing is marked.
                    PlayingSound playing = fragment.getListingViewModel().pendingUpdate;
                    if (playing != null && fragment.binding != null) {
                        RecyclerView.ViewHolder holder = fragment.binding.recyclerView.findViewHolderForAdapterPosition(playing.position);
                        // A row that is off screen, or an ad row with another holder type, gets no
                        // mark.
                        if (holder instanceof AnimalRowViewHolder) {
                            ((AnimalRowViewHolder) holder).showPlayingMark(playing.payload);
                        }
                    }
                } else if (value == PlaybackState.STOPPED) {
                    // pendingUpdate is cleared after the mark is removed, so a later PLAYING
                    // without a new pending sound marks nothing.
                    fragment.clearPlayingMark();
                    fragment.getListingViewModel().pendingUpdate = null;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
