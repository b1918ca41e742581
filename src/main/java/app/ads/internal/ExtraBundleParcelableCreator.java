/*
 * Reads an ExtraBundleParcelable back from a parcel laid out as a header-delimited object with
 * id-tagged fields; a field that is absent stays null.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

/** Reads an ExtraBundleParcelable: field 1 the name, field 2 the extras bundle. */
public final class ExtraBundleParcelableCreator implements Parcelable.Creator<ExtraBundleParcelable> {

    @Override
    public final ExtraBundleParcelable createFromParcel(Parcel parcel) {
        int end = AdsUtil.validateObjectHeader(parcel);
        String name = null;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id. The
            // full header still goes to the read helpers.
            switch ((char) header) {
                case 1:
                    name = AdsUtil.readString(parcel, header);
                    break;
                case 2:
                    extras = AdsUtil.readBundle(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped whole, so the loop stays aligned on the next header.
                    AdsUtil.skipField(parcel, header);
            }
        }
        AdsUtil.ensureAtEnd(parcel, end);
        return new ExtraBundleParcelable(name, extras);
    }

    @Override
    public final ExtraBundleParcelable[] newArray(int size) {
        return new ExtraBundleParcelable[size];
    }
}
