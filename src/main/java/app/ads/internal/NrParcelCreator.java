/*
 * Parcelable creator for NrParcel; NrParcel's own constructor reads the parcel, and newArray
 * supplies typed arrays.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class NrParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new NrParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new NrParcel[size];
    }
}
