package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a UuidDataList (its typed array of scheme data). */
public final class UuidDataListCreator implements Parcelable.Creator<UuidDataList> {

    @Override
    public final UuidDataList createFromParcel(Parcel parcel) {
        return new UuidDataList(parcel);
    }

    @Override
    public final UuidDataList[] newArray(int size) {
        // Parcel calls this to build typed arrays of UuidDataList.
        return new UuidDataList[size];
    }
}
