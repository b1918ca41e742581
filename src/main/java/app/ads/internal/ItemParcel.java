package app.ads.internal;

import android.os.Parcel;

/** An item that ItemParcelCreator rebuilds from a parcel; what it reads is not shown by its users. */
public final class ItemParcel {
    /**
     * Reads nothing, so the parcel's position is left as it is.
     */
    public ItemParcel(Parcel parcel) {
    }
}
