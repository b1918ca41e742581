package app.ads.internal;

import android.os.Parcel;

/** An object read back from a parcel by ObjectParcelCreator. */
public final class ObjectParcel {
    /**
     * Reads nothing, so the parcel's read position is left unchanged.
     */
    public ObjectParcel(Parcel parcel) {
    }
}
