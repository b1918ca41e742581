package app.ads.internal;

import android.os.Parcel;

/** What FirstParcelCreator rebuilds from a parcel; no file names its fields. */
public final class FirstParcelable {
    /**
     * Nothing is read, so the parcel's data position is left unchanged.
     */
    public FirstParcelable(Parcel source) {
    }
}
