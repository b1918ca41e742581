package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

public final class BinderPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = AdsUtil.readHeader(parcel);
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    AdsUtil.skipUnknownField(parcel, readInt);
                } else {
                    iBinder2 = AdsUtil.readStrongBinderField(parcel, readInt);
                }
            } else {
                iBinder = AdsUtil.readStrongBinderField(parcel, readInt);
            }
        }
        AdsUtil.finishObjectHeader(parcel, readHeader);
        return new SignalSource(iBinder, iBinder2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignalSource[i];
    }
}
