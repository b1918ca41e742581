package app.ads.internal;

import android.os.Parcel;

/** A parcelable value that MessageParcelCreator rebuilds from a parcel; its one user shows no field it reads. */
public final class MessageParcel {
    /**
     * Reads nothing, so the parcel's position is left where it was.
     */
    public MessageParcel(Parcel parcel) {
    }
}
