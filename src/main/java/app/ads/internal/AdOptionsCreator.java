/*
 * Rebuilds an AdOptionsParcelable from a safe parcel by walking field headers up to the object's
 * end and keeping only the booleans of fields 2, 3 and 4.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

/** Creator for {@link AdOptionsParcelable}: reads the three flags by field id (2, 3, 4); unknown fields are skipped. */
public final class AdOptionsCreator implements Parcelable.Creator<AdOptionsParcelable> {
    @Override
    public AdOptionsParcelable createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object's fields; the loop reads until it, and
        // each flag stays false when its field is absent.
        int end = AdsUtil.validateObjectHeader(parcel);
        boolean enableFlagOne = false;
        boolean enableFlagTwo = false;
        boolean enableFlagThree = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, the field id; if an id appears twice,
            // the later value overwrites the earlier one.
            switch ((char) header) {
                case 2:
                    enableFlagOne = AdsUtil.readBoolean(parcel, header);
                    break;
                case 3:
                    enableFlagTwo = AdsUtil.readBoolean(parcel, header);
                    break;
                case 4:
                    enableFlagThree = AdsUtil.readBoolean(parcel, header);
                    break;
                default:
                    AdsUtil.skipField(parcel, header);
                    break;
            }
        }
        AdsUtil.ensureAtEnd(parcel, end);
        // The flags go to the constructor in field-id order 2, 3, 4.
        return new AdOptionsParcelable(enableFlagOne, enableFlagTwo, enableFlagThree);
    }

    @Override
    public AdOptionsParcelable[] newArray(int size) {
        return new AdOptionsParcelable[size];
    }
}
