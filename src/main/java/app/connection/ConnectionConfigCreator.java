/*
 * Rebuilds a ConnectionConfig from a parcel framed as one object. Each field is an int header
 * followed by its value, and the low 16 bits of the header carry the field id. Fields are read in
 * whatever order they arrive, up to the object's end offset.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

/** Reads a ConnectionConfig back in the field order ConnectionConfig.writeToParcel uses (ids 1 to 5). */
public final class ConnectionConfigCreator implements Parcelable.Creator<ConnectionConfig> {
    @Override
    public final ConnectionConfig createFromParcel(Parcel parcel) {
        // validateObjectHeader gives the offset where this object ends, and the loop reads fields
        // only up to it. A field that never appears keeps the default set below.
        int end = AdsUtil.validateObjectHeader(parcel);
        int version = 0;
        boolean secure = false;
        boolean trusted = false;
        int minVersion = 0;
        int maxVersion = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the header's low 16 bits, which hold the field id, so a
            // header of 0x00040001 selects case 1.
            switch ((char) header) {
                case 1:
                    version = AdsUtil.readInt(parcel, header);
                    break;
                case 2:
                    secure = AdsUtil.readBoolean(parcel, header);
                    break;
                case 3:
                    trusted = AdsUtil.readBoolean(parcel, header);
                    break;
                case 4:
                    minVersion = AdsUtil.readInt(parcel, header);
                    break;
                case 5:
                    maxVersion = AdsUtil.readInt(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by its header instead of failing, so a parcel that
                    // carries extra fields still reads.
                    AdsUtil.skipField(parcel, header);
                    break;
            }
        }
        AdsUtil.ensureAtEnd(parcel, end);
        return new ConnectionConfig(version, secure, trusted, minVersion, maxVersion);
    }

    @Override
    public final ConnectionConfig[] newArray(int size) {
        return new ConnectionConfig[size];
    }
}
