/*
 * Rebuilds a ParcelableRecord from a safe-parcel object by reading field headers up to the
 * object's end, filling the field each header names, then checking that reading stopped exactly at
 * that end.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

/** Reads a ParcelableRecord back in the field order its writeToParcel uses. */
public final class RecordCreator implements Parcelable.Creator<ParcelableRecord> {
    @Override
    public final ParcelableRecord createFromParcel(Parcel parcel) {
        int end = AdsUtil.validateObjectHeader(parcel);
        // A field that never appears keeps its default here: zero, zero, null or zero.
        int count = 0;
        int index = 0;
        String name = null;
        long timestamp = 0L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the header's low 16 bits as the field id. Ids 1 to 4 fill count,
            // index, name and timestamp, and any other id is skipped so an unknown field does not
            // stop the read.
            switch ((char) header) {
                case 1:
                    count = AdsUtil.readInt(parcel, header);
                    break;
                case 2:
                    index = AdsUtil.readInt(parcel, header);
                    break;
                case 3:
                    name = AdsUtil.readString(parcel, header);
                    break;
                case 4:
                    timestamp = AdsUtil.readLong(parcel, header);
                    break;
                default:
                    AdsUtil.skipField(parcel, header);
                    break;
            }
        }
        AdsUtil.ensureAtEnd(parcel, end);
        return new ParcelableRecord(count, index, name, timestamp);
    }

    @Override
    public final ParcelableRecord[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
