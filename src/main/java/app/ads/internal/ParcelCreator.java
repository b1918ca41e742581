/*
 * Parcelable creator that rebuilds a ParcelReader from a parcel and makes ParcelReader arrays of
 * the requested size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelReader(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelReader[size];
    }
}
