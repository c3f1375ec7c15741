/*
 * A parcelable pair of a string label and an int count, written as a safe-parcel object with label
 * as field 1 and count as field 2.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.creators.IndexedCreator;

public final class LabelCount extends AbstractSafeParcelable {

    /**
     * The creator that reads parcels back must use the same field ids, 1 and 2, that writeToParcel
     * writes.
     */
    public static final Parcelable.Creator<LabelCount> CREATOR = new IndexedCreator(13);
    public final String label;
    public final int count;

    public LabelCount(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        // Passing false means a null label is left out of the parcel instead of being written as a
        // null.
        SafeParcelWriter.writeString(dest, 1, label, false);
        SafeParcelWriter.writeInt(dest, 2, count);
        // The position returned by beginObjectHeader must be passed here to close the outer header.
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
