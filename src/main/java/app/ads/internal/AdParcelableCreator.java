/*
 * Rebuilds an AdParcelable by scanning the parcel's fields up to the object's end and keeping
 * field 15.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

/** Reads an AdParcelable back from its safe parcel. */
public final class AdParcelableCreator implements Parcelable.Creator<AdParcelable> {
    @Override
    public AdParcelable createFromParcel(Parcel parcel) {
        int end = AdsUtil.validateObjectHeader(parcel);
        String query = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The header's low 16 bits are the field id; any id but 15 is skipped, and a repeated
            // 15 keeps the last string read.
            if ((char) header == 15) {
                query = AdsUtil.readString(parcel, header);
            } else {
                AdsUtil.skipField(parcel, header);
            }
        }
        AdsUtil.ensureAtEnd(parcel, end);
        // With no field 15 in the parcel, the query stays null.
        return new AdParcelable(query);
    }

    @Override
    public AdParcelable[] newArray(int size) {
        return new AdParcelable[size];
    }
}
