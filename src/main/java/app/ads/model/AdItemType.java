/*
 * Each constant's kind equals its declaration position, e.g. REWARDED_AD is 3.
 */
package app.ads.model;

/** The kinds of row of the animal lists; kind is the adapter's view type. */
public enum AdItemType {
    ANIMAL(0),
    AD(1),
    EMPTY(2),
    REWARDED_AD(3),
    INLINE_ADAPTIVE_BANNER(4);

    public final int kind;

    AdItemType(int kind) {
        this.kind = kind;
    }
}
