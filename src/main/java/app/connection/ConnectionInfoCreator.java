/*
 * Rebuilds a ParcelableResponse from a parcel. It reads the object's end position from the header,
 * then reads tagged fields until that end, storing each one by field number and skipping numbers
 * it does not know. A field that never appears keeps its default of null, false or 0.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerPos = AdsUtil.validateObjectHeader(parcel);
        ConnectionConfig conf = null;
        boolean hasResolution = false;
        boolean success = false;
        int clientIdCode = 0;
        int[] params = null;
        int statusCode = 0;
        int[] args = null;
        // Each pass reads one tag int. The switch uses only the low 16 bits of the tag (the char
        // cast) as the field number, while the whole tag goes to the matching reader.
        while (parcel.dataPosition() < headerPos) {
            int ftag = parcel.readInt();
            switch ((char)ftag) {
                case '\001':
                    conf = AdsUtil.readParcelable(parcel, ftag, ConnectionConfig.CREATOR);
                    break;
                case '\002':
                    hasResolution = AdsUtil.readBoolean(parcel, ftag);
                    break;
                case '\003':
                    success = AdsUtil.readBoolean(parcel, ftag);
                    break;
                case '\004':
                    params = AdsUtil.readIntArray(parcel, ftag);
                    break;
                case '\005':
                    clientIdCode = AdsUtil.readInt(parcel, ftag);
                    break;
                case '\006':
                    args = AdsUtil.readIntArray(parcel, ftag);
                    break;
                default:
                    AdsUtil.skipField(parcel, ftag);
                    break;
            }
        }
        AdsUtil.ensureAtEnd(parcel, headerPos);
        // Fields 4 and 6 both hold int arrays. The int from field 5 goes between them in the
        // constructor's argument order.
        return new ParcelableResponse(conf, hasResolution, success, params, clientIdCode, args);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableResponse[i];
    }
}
