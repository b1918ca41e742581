/*
 * Parcelable creator that rebuilds a ByteArrayParcelable through its Parcel constructor and gives
 * new arrays of the requested size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds ByteArrayParcelable from a parcel. */
public final class ByteArrayParcelableCreator implements Parcelable.Creator<ByteArrayParcelable> {
    @Override
    public ByteArrayParcelable createFromParcel(Parcel in) {
        return new ByteArrayParcelable(in);
    }

    @Override
    public ByteArrayParcelable[] newArray(int size) {
        return new ByteArrayParcelable[size];
    }
}
