/*
 * Rebuilds an envelope from a parcel holding one sized object of tagged fields. It reads field
 * headers until the object's end and keeps the last value seen for each known id. It then passes
 * the four values to the constructor.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

/** Reads a ParcelableEnvelope: name (1), timestamp (2), response (3) and extras (4). */
public final class EnvelopeCreator implements Parcelable.Creator<ParcelableEnvelope> {

    @Override
    public final ParcelableEnvelope createFromParcel(Parcel parcel) {
        // end bounds the loop so it never reads into data that follows this object in the parcel.
        int end = AdsUtil.validateObjectHeader(parcel);
        String name = null;
        long timestamp = 0;
        AdResponseParcel response = null;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id; the whole header still
            // goes to each reader.
            switch ((char) header) {
                case 1:
                    name = AdsUtil.readString(parcel, header);
                    break;
                case 2:
                    timestamp = AdsUtil.readLong(parcel, header);
                    break;
                case 3:
                    response = AdsUtil.readParcelable(parcel, header, AdResponseParcel.CREATOR);
                    break;
                case 4:
                    extras = AdsUtil.readBundle(parcel, header);
                    break;
                // Other ids are stepped over rather than failing. Fields never met keep their
                // starting values (null, or 0 for the timestamp).
                default:
                    AdsUtil.skipField(parcel, header);
            }
        }
        AdsUtil.ensureAtEnd(parcel, end);
        return new ParcelableEnvelope(name, timestamp, response, extras);
    }

    /**
     * Slots of the new array start null.
     */
    @Override
    public final ParcelableEnvelope[] newArray(int size) {
        return new ParcelableEnvelope[size];
    }
}
