/*
 * Maps each favourites row kind to a fixed int view type, 0 to 2, that the adapter can return and
 * switch on.
 */
package favorites;

/** The kinds of row of the favourites list; viewType is the adapter's view type. */
public enum NativeAdType {
    ANIMAL(0),
    AD(1),
    /** A slot a native ad fills once one is loaded; it shows the loading placeholder until then. */
    EMPTY(2);

    public final int viewType;

    NativeAdType(int viewType) {
        this.viewType = viewType;
    }
}
