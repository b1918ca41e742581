/*
 * Decodes a size record by reading headed fields up to the end position, keeping the known ids,
 * skipping the others, and then building the AdSizeParcel.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

/** Reads an AdSizeParcel: height (1), label (2), flags (3) and width (1000). */
public final class AdSizeParcelCreator implements Parcelable.Creator<AdSizeParcel> {

    @Override
    public final AdSizeParcel createFromParcel(Parcel parcel) {
        int end = AdsUtil.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: a parcel holding only id 1 = 50
        // yields AdSizeParcel(0, 50, null, 0).
        int height = 0;
        String label = null;
        int flags = 0;
        int width = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id; unknown ids fall
            // through to skipField, so extra fields don't stop the read.
            switch ((char) header) {
                case 1:
                    height = AdsUtil.readInt(parcel, header);
                    break;
                case 2:
                    label = AdsUtil.readString(parcel, header);
                    break;
                case 3:
                    flags = AdsUtil.readInt(parcel, header);
                    break;
                case 1000:
                    width = AdsUtil.readInt(parcel, header);
                    break;
                default:
                    AdsUtil.skipField(parcel, header);
            }
        }
        AdsUtil.ensureAtEnd(parcel, end);
        // The constructor takes width first, unlike the order of the wire ids.
        return new AdSizeParcel(width, height, label, flags);
    }

    @Override
    public final AdSizeParcel[] newArray(int size) {
        return new AdSizeParcel[size];
    }
}
