/*
 * Rebuilds a LabelCount from a SafeParcelable-encoded parcel: it reads the object header to find
 * where the object ends, then reads field headers until it reaches that point.
 */
package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.model.LabelCount;

/**
 * Parcelable creator picked by kind; 13, the only kind built, reads a LabelCount (string field 1,
 * int field 2) as LabelCount.writeToParcel writes it.
 */
public final class IndexedCreator implements Parcelable.Creator<LabelCount> {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public LabelCount createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);
        String label = null;
        int count = 0;
        // Fields may arrive in any order, and the last value wins if one repeats; absent fields
        // leave label null and count 0.
        while (source.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    label = SafeParcelReader.createString(source, header);
                    break;
                case 2:
                    count = SafeParcelReader.readInt(source, header);
                    break;
                default:
                    // Unknown field ids are skipped, so parcels with extra fields can still be
                    // read.
                    SafeParcelReader.skipUnknownField(source, header);
                    break;
            }
        }
        // Throws if reading ran past the object's end.
        SafeParcelReader.ensureAtEnd(source, end);
        return new LabelCount(label, count);
    }

    @Override
    public LabelCount[] newArray(int size) {
        return new LabelCount[size];
    }
}
