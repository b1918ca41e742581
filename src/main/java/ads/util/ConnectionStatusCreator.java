/*
 * Rebuilds a ConnectionResult from a parcel of tagged fields. It reads each field header, picks a
 * reader by the field id and stops at the bound from the header check. Fields missing from the
 * parcel keep their defaults of zero or null.
 */
package ads.util;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionStatusCreator implements Parcelable.Creator<ConnectionResult> {
    @Override
    public final ConnectionResult createFromParcel(Parcel parcel) {
        // The returned value is the end bound for the field loop below.
        int beginHeader = AdsUtil.validateObjectHeader(parcel);
        int firstCode = 0;
        PendingIntent pendingIntent = null;
        String text = null;
        int secondCode = 0;
        while (parcel.dataPosition() < beginHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char)readHeader) {
                case 1:
                    firstCode = AdsUtil.readInt(parcel, readHeader);
                    break;
                case 2:
                    secondCode = AdsUtil.readInt(parcel, readHeader);
                    break;
                case 3:
                    pendingIntent = AdsUtil.readParcelable(parcel, readHeader, PendingIntent.CREATOR);
                    break;
                case 4:
                    text = AdsUtil.readString(parcel, readHeader);
                    break;
                default:
                    // Unrecognised ids go to skipField so that the loop moves on to the next
                    // header.
                    AdsUtil.skipField(parcel, readHeader);
                    break;
            }
        }
        // This runs once after every field has been read, with the same bound.
        AdsUtil.ensureAtEnd(parcel, beginHeader);
        // Field 1 becomes the first constructor argument and field 2 the second, followed by the
        // intent (field 3) and the text (field 4).
        return new ConnectionResult(firstCode, secondCode, pendingIntent, text);
    }

    @Override
    public final ConnectionResult[] newArray(int size) {
        return new ConnectionResult[size];
    }
}
