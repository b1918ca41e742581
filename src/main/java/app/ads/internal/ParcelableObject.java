package app.ads.internal;

import android.os.Parcel;

/** A parcelable value that ParcelableCreator3 rebuilds from a parcel; its one user shows no field it reads. */
public final class ParcelableObject {
    /**
     * Reads nothing, so the parcel position is unchanged.
     */
    public ParcelableObject(Parcel parcel) {
    }
}
