/*
 * Rebuilds a StringPairParcelable by walking the fields of one parcel object: each field header's
 * id picks the key (1) or the value (2), other ids are skipped, and a field absent from the parcel
 * leaves its string null.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

/** Reads a StringPairParcelable (field 1 key, field 2 value) back from its safe parcel. */
public final class StringPairParcelableCreator implements Parcelable.Creator<StringPairParcelable> {
    @Override
    public StringPairParcelable createFromParcel(Parcel parcel) {
        int end = AdsUtil.validateObjectHeader(parcel);
        String key = null;
        String value = null;
        // A repeated id overwrites the earlier string, so the last occurrence wins.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the header's low 16 bits as the id; the whole header is
            // still passed to the read and skip helpers.
            switch ((char) header) {
                case 1:
                    key = AdsUtil.readString(parcel, header);
                    break;
                case 2:
                    value = AdsUtil.readString(parcel, header);
                    break;
                default:
                    AdsUtil.skipField(parcel, header);
                    break;
            }
        }
        AdsUtil.ensureAtEnd(parcel, end);
        return new StringPairParcelable(key, value);
    }

    @Override
    public StringPairParcelable[] newArray(int size) {
        return new StringPairParcelable[size];
    }
}
