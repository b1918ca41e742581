/*
 * Rebuilds an IntParcelable from a parcel by scanning its fields: field id 2 supplies the int,
 * every other field is skipped, and a missing field leaves the value at 0.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

public final class IntParcelableCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of the object, which bounds the loop and is checked again by
        // ensureAtEnd.
        int validateObjectHeader = AdsUtil.validateObjectHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits hold the field id
            if ((char) readInt != 2) {
                AdsUtil.skipField(parcel, readInt);
            } else {
                i = AdsUtil.readInt(parcel, readInt);
            }
        }
        AdsUtil.ensureAtEnd(parcel, validateObjectHeader);
        return new IntParcelable(i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new IntParcelable[i];
    }
}
