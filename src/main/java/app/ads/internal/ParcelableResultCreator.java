/*
 * Rebuilds a ParcelFileHolder from a parcel by reading tagged fields up to the end position given
 * by the object header.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import ads.util.AdsUtil;

/** Creates {@link ParcelFileHolder} instances from parcels. */
public final class ParcelableResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // The returned value is the parcel position where this object ends, and it bounds the loop
        // below.
        int header = AdsUtil.validateObjectHeader(in);
        ParcelFileDescriptor descriptor = null;
        long cacheDuration = 0L;
        boolean isLocked = false;
        boolean isRedirecting = false;
        boolean isAvailable = false;
        while (in.dataPosition() < header) {
            int field = in.readInt();
            // The cast to char keeps only the low 16 bits of the header word, which hold the field
            // id.
            switch ((char) field) {
                case 2:
                    descriptor = AdsUtil.readParcelable(in, field, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    isLocked = AdsUtil.readBoolean(in, field);
                    break;
                case 4:
                    isRedirecting = AdsUtil.readBoolean(in, field);
                    break;
                case 5:
                    cacheDuration = AdsUtil.readLong(in, field);
                    break;
                case 6:
                    isAvailable = AdsUtil.readBoolean(in, field);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still reads.
                    AdsUtil.skipField(in, field);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        AdsUtil.ensureAtEnd(in, header);
        // Fields missing from the parcel keep their defaults: a null descriptor, false flags and a
        // duration of 0.
        return new ParcelFileHolder(descriptor, isLocked, isRedirecting, cacheDuration, isAvailable);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelFileHolder[size];
    }
}
