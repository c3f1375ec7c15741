/*
 * Builds the animal list rows from a list of ids, marking each row with whether that animal is a
 * favourite and adding an empty ad row after every fifth animal unless the ad-free period is
 * active. The rows are published through items with setValue, so buildRows must run on the main
 * thread.
 */
package app.listing;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.ads.model.AdItemType;
import app.ads.model.AdListItem;
import app.ads.model.PlayingSound;
import app.data.DataHolder;
import app.repository.AnimalRepository;
import storage.FavoriteStore;

/** The rows of the animal list: the shown animals with their favourite marks, and ad slots. */
public final class ListingViewModel extends ViewModel {
    /** An ad slot follows every this many animals, outside the ad-free period. */
    public static final int AD_INTERVAL = 5;

    public final DataHolder dataHolder;
    public final AnimalRepository repository;
    public final MutableLiveData<List<AdListItem>> items = new MutableLiveData<>();
    /** The sound that plays, while one does. */
    public PlayingSound pendingUpdate;

    public ListingViewModel(DataHolder dataHolder, AnimalRepository repository) {
        this.dataHolder = dataHolder;
        this.repository = repository;
    }

    /** Builds the rows for these animal ids (EMPTY rows are the slots the native ads fill). */
    public void buildRows(List<Integer> animalIds) {
        // Favourites are read once per call, so the marks reflect storage at that moment.
        Set<Integer> favorites = FavoriteStore.getFavorites(repository.context);
        boolean adFree = dataHolder.source.isBeforeStoredDate();
        List<AdListItem> rows = new ArrayList<>();
        // Ad rows are placed by index, so with twelve ids ad rows follow the fifth and tenth
        // animals, giving 14 rows.
        for (int i = 0; i < animalIds.size(); i++) {
            Integer id = animalIds.get(i);
            rows.add(new AdListItem(AdItemType.ANIMAL, id, favorites.contains(id), null, 8));
            if (!adFree && (i + 1) % AD_INTERVAL == 0) {
                rows.add(new AdListItem(AdItemType.EMPTY));
            }
        }
        items.setValue(rows);
    }
}
