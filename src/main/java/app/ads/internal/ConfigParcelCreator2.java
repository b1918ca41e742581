/*
 * Rebuilds a DataParcel from a Parcel by reading tagged fields until it reaches the end offset
 * taken from the object header. Fields may come in any order, and unknown tags are skipped. A
 * field that never appears keeps its default of false, 0 or null. After the loop, the parser
 * checks that it stopped exactly at the end offset before building the object.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

public final class ConfigParcelCreator2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends, which bounds the loop below.
        int validateObjectHeader = AdsUtil.validateObjectHeader(parcel);
        boolean isChild = false;
        int numSchemes = 0;
        String appKey = null;
        byte[] jsonToSign = null;
        String[] requiredSchemes = null;
        String[] optionalSchemes = null;
        boolean useServerSettings = false;
        long timestamp = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header as the field id, while each
            // reader still gets the full header value. For example, a header whose low 16 bits are
            // 3 is read into numSchemes whatever its high bits hold.
            switch ((char) readHeader) {
                case 1:
                    isChild = AdsUtil.readBoolean(parcel, readHeader);
                    break;
                case 2:
                    appKey = AdsUtil.readString(parcel, readHeader);
                    break;
                case 3:
                    numSchemes = AdsUtil.readInt(parcel, readHeader);
                    break;
                case 4:
                    jsonToSign = AdsUtil.readByteArray(parcel, readHeader);
                    break;
                case 5:
                    requiredSchemes = AdsUtil.readStringArray(parcel, readHeader);
                    break;
                case 6:
                    optionalSchemes = AdsUtil.readStringArray(parcel, readHeader);
                    break;
                case 7:
                    useServerSettings = AdsUtil.readBoolean(parcel, readHeader);
                    break;
                case 8:
                    timestamp = AdsUtil.readLong(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped over so the loop still advances to the end offset
                    // instead of stopping early.
                    AdsUtil.skipField(parcel, readHeader);
                    break;
            }
        }
        // Confirms that the reads ended at the offset from the header before the result is built.
        AdsUtil.ensureAtEnd(parcel, validateObjectHeader);
        return new DataParcel(isChild, appKey, numSchemes, jsonToSign, requiredSchemes, optionalSchemes, useServerSettings, timestamp);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed DataParcel array of the requested length for Parcelable array creation.
        return new DataParcel[i];
    }
}
