package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.IndexedCreator;
import app.parcel.ViewBindings;
import app.parcelable.AbstractParcelable;

public final class LabelCount extends AbstractParcelable {

    public static final Parcelable.Creator<LabelCount> CREATOR = new IndexedCreator(13);
    public final String label;
    public final int count;

    public LabelCount(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int p = ViewBindings.beginHeader(dest, 20293);
        ViewBindings.writeString(dest, 1, label);
        // Field 2's header declares 4 bytes, the size of the int written right after it.
        ViewBindings.writeHeader(dest, 2, 4);
        dest.writeInt(count);
        // The position p returned by beginHeader must be passed here to close the outer header.
        ViewBindings.endHeader(dest, p);
    }
}
