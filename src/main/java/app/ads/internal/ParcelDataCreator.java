/*
 * Parcelable creator that rebuilds each ParcelData by passing the whole Parcel to its constructor,
 * and that allocates ParcelData arrays of the requested size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelData[size];
    }
}
