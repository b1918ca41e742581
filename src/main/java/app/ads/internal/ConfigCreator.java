package app.ads.internal;

import ads.util.AdsUtil;
import android.os.Parcel;

// The Creator object for SessionInfo.
public final class ConfigCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = AdsUtil.validateObjectHeader(parcel);
        String str = null;
        boolean bool = false;
        String str2 = null;
        int intValue = 0;
        while (parcel.dataPosition() < header) {
            int readInt = parcel.readInt();
            char c = (char)readInt;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    if (c != '\u0003') {
                        if (c != '\u0004') {
                            AdsUtil.skipField(parcel, readInt);
                        } else {
                            str2 = AdsUtil.readString(parcel, readInt);
                        }
                    } else {
                        intValue = AdsUtil.readInt(parcel, readInt);
                    }
                } else {
                    bool = AdsUtil.readBoolean(parcel, readInt);
                }
            } else {
                str = AdsUtil.readString(parcel, readInt);
            }
        }
        AdsUtil.ensureAtEnd(parcel, header);
        return new SessionInfo(str, bool, intValue, str2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionInfo[size];
    }
}
