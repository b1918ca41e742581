/*
 * A Parcelable creator that passes the whole Parcel to the ObjectParcel constructor and makes
 * typed arrays of the requested size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ObjectParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ObjectParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ObjectParcel[i];
    }
}
