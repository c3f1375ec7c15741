/*
 * Edits the favourite set through read-modify-write cycles on FavoriteStore: each change loads the
 * current ids, adds or removes one and saves the whole set back. toggleFavorite picks add or
 * remove from the current membership.
 */
package app.repository;

import android.content.Context;

import java.util.Set;

import storage.FavoriteStore;

/** Changes the favourite animals (read them with FavoriteStore.getFavorites). */
public final class AnimalRepository {
    public final Context context;

    public AnimalRepository(Context context) {
        // Only the application context is kept, so the repository never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    public void addFavorite(int animalId) {
        Set<Integer> ids = FavoriteStore.getFavorites(context);
        ids.add(animalId);
        FavoriteStore.saveFavorites(context, ids);
    }

    public void removeFavorite(int animalId) {
        Set<Integer> ids = FavoriteStore.getFavorites(context);
        ids.remove(animalId);
        FavoriteStore.saveFavorites(context, ids);
    }

    public void toggleFavorite(int animalId) {
        if (FavoriteStore.getFavorites(context).contains(animalId)) {
            removeFavorite(animalId);
        } else {
            addFavorite(animalId);
        }
    }
}
