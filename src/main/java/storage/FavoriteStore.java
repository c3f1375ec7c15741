/*
 * Stores favourite ids as one comma-joined string and reads them back into a set that keeps
 * insertion order.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/** The favourite animals: their ids in the order they were added, kept in the app's preferences. */
public final class FavoriteStore {
    private static final String KEY = "favorite_animal_ids";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("favorites", Context.MODE_PRIVATE);
    }

    public static Set<Integer> getFavorites(Context context) {
        Set<Integer> ids = new LinkedHashSet<>();
        // An empty stored string splits into no ids and gives an empty set; a stored 3,7 gives {3,
        // 7} in that order.
        for (String id : TextUtils.split(preferences(context).getString(KEY, ""), ",")) {
            ids.add(Integer.valueOf(id));
        }
        return ids;
    }

    public static void saveFavorites(Context context, Set<Integer> ids) {
        // The whole list is rewritten on each save, and apply writes to disk asynchronously.
        preferences(context).edit().putString(KEY, TextUtils.join(",", ids)).apply();
    }
}
