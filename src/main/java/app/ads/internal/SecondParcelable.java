package app.ads.internal;

import android.os.Parcel;

/** An object read back from a parcel by SecondParcelCreator. */
public final class SecondParcelable {
    /**
     * Reads nothing from the parcel, so its read position is left unchanged.
     */
    public SecondParcelable(Parcel source) {
    }
}
