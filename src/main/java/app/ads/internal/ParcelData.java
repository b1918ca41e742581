package app.ads.internal;

import android.os.Parcel;

/** What ParcelDataCreator and ParcelCreator2 rebuild from a parcel; no file names its fields. */
public final class ParcelData {
    /**
     * Reads nothing, so the parcel's position is left where it was.
     */
    public ParcelData(Parcel source) {
    }
}
