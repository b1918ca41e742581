/*
 * Rebuilds a VersionedData from a parcel by walking tagged fields up to the end position given by
 * the object header. Field 1 supplies the int and field 2 the byte array; other fields are
 * skipped, and an absent field leaves 0 or null.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

public final class DataPacketCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = AdsUtil.validateObjectHeader(parcel);
        byte[] bArr = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id, while the full header
            // goes to the helper.
            char c = (char) readInt;
            if (c == 1) {
                i = AdsUtil.readInt(parcel, readInt);
            } else if (c != 2) {
                AdsUtil.skipField(parcel, readInt);
            } else {
                bArr = AdsUtil.readByteArray(parcel, readInt);
            }
        }
        AdsUtil.ensureAtEnd(parcel, end);
        return new VersionedData(i, bArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new VersionedData[i];
    }
}
