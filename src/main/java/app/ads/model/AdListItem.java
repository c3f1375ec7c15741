/*
 * A row of the animal lists, where type decides which other fields apply: animalId for animal rows
 * and ad for inline banner rows. selected can change after creation; the other fields are fixed.
 */
package app.ads.model;

import com.google.android.gms.ads.AdView;

/** One row of the animal lists: an animal (with its favourite mark) or an ad slot. */
public final class AdListItem {
    public final AdItemType type;
    public final Integer animalId;
    /** The animal is a favourite. */
    public boolean selected;
    /** The banner of an INLINE_ADAPTIVE_BANNER row. */
    public final AdView ad;

    /** defaults tells which of the later arguments were left at their default (null, false). */
    public AdListItem(AdItemType type, Integer animalId, boolean selected, AdView ad, int defaults) {
        this.type = type;
        this.animalId = animalId;
        this.selected = selected;
        this.ad = ad;
    }

    /**
     * Gives a row with only a type: no animal, not selected and no banner.
     */
    public AdListItem(AdItemType type) {
        this(type, null, false, null, 14);
    }
}
