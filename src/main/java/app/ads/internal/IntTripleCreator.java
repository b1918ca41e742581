package app.ads.internal;

import ads.util.AdsUtil;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntTripleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = AdsUtil.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    if (c != '\u0003') {
                        AdsUtil.skipField(parcel, readInt);
                    } else {
                        i3 = AdsUtil.readInt(parcel, readInt);
                    }
                } else {
                    i2 = AdsUtil.readInt(parcel, readInt);
                }
            } else {
                i = AdsUtil.readInt(parcel, readInt);
            }
        }
        AdsUtil.ensureAtEnd(parcel, readHeader);
        return new Version2(i, i2, i3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Version2[i];
    }
}
