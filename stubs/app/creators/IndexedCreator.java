// Stand-in for the gms safe-parcel creators (not served under this name), merged by kind; kind 13
// reads back a LabelCount.
package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.LabelCount;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                label = SafeParcelReader.createString(parcel, header);
            } else if (field == 2) {
                count = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LabelCount(label, count);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LabelCount[size];
    }
}
