/*
 * Reads tagged fields up to the end offset given by the object header, then builds a
 * ParcelableInfo from whatever it found.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

/** Reads a ParcelableInfo: the load params (field 2) and the name (field 3). */
public final class ParcelableInfoCreator implements Parcelable.Creator<ParcelableInfo> {

    @Override
    public final ParcelableInfo createFromParcel(Parcel parcel) {
        int end = AdsUtil.validateObjectHeader(parcel);
        AdLoadParams info = null;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id, so header 0x00100003 selects
            // case 3. A repeated field overwrites the earlier value.
            switch ((char) header) {
                case 2:
                    info = AdsUtil.readParcelable(parcel, header, AdLoadParams.CREATOR);
                    break;
                case 3:
                    name = AdsUtil.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a field that is absent from the parcel stays
                    // null.
                    AdsUtil.skipField(parcel, header);
            }
        }
        AdsUtil.ensureAtEnd(parcel, end);
        return new ParcelableInfo(info, name);
    }

    @Override
    public final ParcelableInfo[] newArray(int size) {
        return new ParcelableInfo[size];
    }
}
