/*
 * Parcelable creator for ResponseInfoList: createFromParcel leaves all reading to the list's
 * Parcel constructor, and newArray returns an array of nulls of the requested size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ResponseInfoList back with its parcel constructor. */
public final class ResponseInfoListCreator implements Parcelable.Creator<ResponseInfoList> {
    @Override
    public final ResponseInfoList createFromParcel(Parcel parcel) {
        return new ResponseInfoList(parcel);
    }

    @Override
    public final ResponseInfoList[] newArray(int size) {
        return new ResponseInfoList[size];
    }
}
