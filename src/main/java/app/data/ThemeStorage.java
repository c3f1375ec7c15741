/*
 * Holds only the context it was given; it reads and writes nothing itself.
 */
package app.data;

import android.content.Context;

/** Where the theme choice is kept: the context whose preferences hold it. */
public final class ThemeStorage {
    public final Context context;

    public ThemeStorage(Context context) {
        this.context = context;
    }
}
