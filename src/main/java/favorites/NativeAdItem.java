/*
 * Describes one row of the favourites list as a row type plus an animal id and favourite flag.
 * animalId is a boxed Integer and may be null.
 */
package favorites;

/** One row of the favourites list: a favourite animal or an ad slot. */
public final class NativeAdItem {
    public final NativeAdType type;
    public final Integer animalId;
    /** The animal is a favourite. */
    public final boolean favorite;

    public NativeAdItem(NativeAdType type, Integer animalId, boolean favorite) {
        this.type = type;
        this.animalId = animalId;
        this.favorite = favorite;
    }
}
