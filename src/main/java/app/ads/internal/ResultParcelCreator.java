package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

/**
 * Creates {@link ResultParcel} objects from a {@link Parcel}.
 */
public final class ResultParcelCreator implements Parcelable.Creator {
    /**
     * Parses the {@link Parcel} and returns a new {@link ResultParcel} object.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = AdsUtil.validateObjectHeader(parcel);
        int errorCode = 0;

        while (parcel.dataPosition() < validateObjectHeader) {
            int parseHeader = parcel.readInt();
            switch ((char) parseHeader) {
                case 1:
                    AdsUtil.skipField(parcel, parseHeader);
                    break;
                case 2:
                    errorCode = AdsUtil.readInt(parcel, parseHeader);
                    break;
                default:
                    AdsUtil.skipField(parcel, parseHeader);
            }
        }

        AdsUtil.ensureAtEnd(parcel, validateObjectHeader);
        return new ResultParcel(errorCode);
    }

    /**
     * Returns an array of ResultParcel objects.
     */
    @Override
    public Object[] newArray(int size) {
        return new ResultParcel[size];
    }

    public ResultParcelCreator() {}
}
