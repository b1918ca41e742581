/*
 * Recreates ApicFrame objects from a Parcel and makes typed arrays of them, as Android's
 * Parcelable machinery asks of a creator.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds ApicFrame from a parcel. */
public final class ApicFrameCreator implements Parcelable.Creator<ApicFrame> {
    @Override
    public ApicFrame createFromParcel(Parcel in) {
        return new ApicFrame(in);
    }

    @Override
    public ApicFrame[] newArray(int size) {
        return new ApicFrame[size];
    }
}
