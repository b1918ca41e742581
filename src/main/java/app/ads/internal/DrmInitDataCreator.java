/*
 * Parcelable creator for DrmInitData: createFromParcel reads through the DrmInitData parcel
 * constructor, and newArray returns an array of nulls of the given size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds DrmInitData from a parcel. */
public final class DrmInitDataCreator implements Parcelable.Creator<DrmInitData> {
    @Override
    public DrmInitData createFromParcel(Parcel in) {
        return new DrmInitData(in);
    }

    @Override
    public DrmInitData[] newArray(int size) {
        return new DrmInitData[size];
    }
}
