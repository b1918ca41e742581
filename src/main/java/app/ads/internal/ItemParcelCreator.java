/*
 * Recreates ItemParcel objects from a Parcel and allocates typed ItemParcel arrays, as Android's
 * Parcelable.Creator contract requires.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ItemParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ItemParcel[size];
    }
}
