package app.ads.internal;

import android.os.Parcel;

/** What RecordParcelCreator rebuilds from a parcel; no file names its fields. */
public final class RecordParcel {
    public RecordParcel(Parcel source) {
    }
}
