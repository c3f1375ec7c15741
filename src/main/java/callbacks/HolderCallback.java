/*
 * Only stores the holder object it is given, for card click code to read later.
 */
package callbacks;

/** Tells a carousel's card clicks which feed row (RecyclerCardHolder) holds the carousel. */
public final class HolderCallback {
    public final Object holder;

    public HolderCallback(Object holder) {
        this.holder = holder;
    }
}
