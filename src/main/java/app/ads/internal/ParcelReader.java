package app.ads.internal;

import android.os.Parcel;

/** An object that ParcelCreator rebuilds from a parcel; what it reads is not shown by its users. */
public final class ParcelReader {
    /**
     * Reads nothing; the parcel's position does not move.
     */
    public ParcelReader(Parcel parcel) {
    }
}
