/*
 * Rebuilds a SessionInfo by reading tagged fields until the object's end position, so fields may
 * come in any order and unknown ones are skipped.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

/** Reads a SessionInfo back in the field order its writeToParcel uses. */
public final class SessionInfoCreator implements Parcelable.Creator<SessionInfo> {
    @Override
    public final SessionInfo createFromParcel(Parcel parcel) {
        int end = AdsUtil.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null strings, false and zero.
        String name = null;
        boolean enabled = false;
        int count = 0;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id; for example, a low
            // half of 3 selects count.
            switch ((char) header) {
                case 1:
                    name = AdsUtil.readString(parcel, header);
                    break;
                case 2:
                    enabled = AdsUtil.readBoolean(parcel, header);
                    break;
                case 3:
                    count = AdsUtil.readInt(parcel, header);
                    break;
                case 4:
                    label = AdsUtil.readString(parcel, header);
                    break;
                default:
                    AdsUtil.skipField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        AdsUtil.ensureAtEnd(parcel, end);
        return new SessionInfo(name, enabled, count, label);
    }

    @Override
    public final SessionInfo[] newArray(int size) {
        return new SessionInfo[size];
    }
}
