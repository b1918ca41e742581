/*
 * Parcelable creator that rebuilds FirstParcelable objects from a Parcel and allocates typed
 * arrays of them when the platform unparcels them.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class FirstParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new FirstParcelable(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FirstParcelable[size];
    }
}
