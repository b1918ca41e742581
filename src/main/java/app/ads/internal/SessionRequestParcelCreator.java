/*
 * Rebuilds a ParcelableAdInfo from tagged parcel fields, read up to the end position given by the
 * object header, skipping unknown field ids and leaving absent ones at zero or null.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

public final class SessionRequestParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int read = AdsUtil.validateObjectHeader(parcel);
        String adParams = null;
        String fetchOptions = null;
        int caller = 0;
        int nonPersonalizedAdCount = 0;
        int mediatedAdCount = 0;
        while (parcel.dataPosition() < read) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header choose the field, and a repeated id keeps the last
            // value read.
            switch ((char) readInt) {
                case 1:
                    caller = AdsUtil.readInt(parcel, readInt);
                    break;
                case 2:
                    mediatedAdCount = AdsUtil.readInt(parcel, readInt);
                    break;
                case 3:
                    adParams = AdsUtil.readString(parcel, readInt);
                    break;
                case 4:
                    fetchOptions = AdsUtil.readString(parcel, readInt);
                    break;
                case 5:
                    nonPersonalizedAdCount = AdsUtil.readInt(parcel, readInt);
                    break;
                default:
                    AdsUtil.skipField(parcel, readInt);
            }
        }
        AdsUtil.ensureAtEnd(parcel, read);
        // Field 5 is passed third, between the count from field 2 and the two strings from fields
        // 3 and 4.
        return new ParcelableAdInfo(caller, mediatedAdCount, nonPersonalizedAdCount, adParams, fetchOptions);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ParcelableAdInfo[n];
    }
}
