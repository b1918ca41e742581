package app.ads.internal;

import android.os.Parcel;

/** What NrParcelCreator rebuilds from a parcel; no file names its fields. */
public final class NrParcel {
    /**
     * Reads nothing, so the source parcel's position is left unchanged.
     */
    public NrParcel(Parcel source) {
    }
}
