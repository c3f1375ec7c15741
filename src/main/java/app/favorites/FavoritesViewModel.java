/*
 * Turns the stored favourite ids into list rows and publishes them through favoritesView, adding
 * an empty ad row after every fifth favourite unless the ad-free period is active. loadFavorites
 * must run on the main thread because it uses setValue.
 */
package app.favorites;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ads.model.PlayingSound;
import app.data.DataHolder;
import app.listing.ListingViewModel;
import app.repository.AnimalRepository;
import favorites.NativeAdItem;
import favorites.NativeAdType;
import storage.FavoriteStore;

/** The rows of the favourites list: the favourite animals, with ad slots outside the ad-free period. */
public final class FavoritesViewModel extends ViewModel {
    public final DataHolder holder;
    public final AnimalRepository repository;
    public final MutableLiveData<List<NativeAdItem>> favoritesView = new MutableLiveData<>();
    /** The sound that plays, while one does. */
    public PlayingSound pendingUpdate;

    public FavoritesViewModel(DataHolder holder, AnimalRepository repository) {
        this.holder = holder;
        this.repository = repository;
    }

    /** Reads the favourites again (EMPTY rows are the slots the native ads fill). */
    public void loadFavorites() {
        boolean adFree = holder.source.isBeforeStoredDate();
        List<NativeAdItem> rows = new ArrayList<>();
        int count = 0;
        for (Integer id : FavoriteStore.getFavorites(repository.context)) {
            rows.add(new NativeAdItem(NativeAdType.ANIMAL, id, true));
            // count starts at 0 and is incremented before the check, so with seven favourites an
            // ad row follows the fifth and none follows the seventh; when ad-free, the increment
            // is skipped.
            if (!adFree && ++count % ListingViewModel.AD_INTERVAL == 0) {
                rows.add(new NativeAdItem(NativeAdType.EMPTY, null, false));
            }
        }
        favoritesView.setValue(rows);
    }
}
