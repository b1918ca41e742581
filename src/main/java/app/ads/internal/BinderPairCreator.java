package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

public final class BinderPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = AdsUtil.validateObjectHeader(parcel);
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    AdsUtil.skipField(parcel, readInt);
                } else {
                    iBinder2 = AdsUtil.readBinder(parcel, readInt);
                }
            } else {
                iBinder = AdsUtil.readBinder(parcel, readInt);
            }
        }
        AdsUtil.ensureAtEnd(parcel, readHeader);
        return new SignalSource(iBinder, iBinder2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignalSource[i];
    }
}
