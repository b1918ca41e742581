/*
 * Recreates RecordParcel objects from a Parcel and allocates typed RecordParcel arrays, as
 * Android's Parcelable.Creator contract requires.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RecordParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RecordParcel[size];
    }
}
