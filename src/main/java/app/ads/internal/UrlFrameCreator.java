/*
 * createFromParcel passes the parcel to UrlFrame's parcel constructor. newArray returns an array
 * of nulls.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds UrlFrame from a parcel. */
public final class UrlFrameCreator implements Parcelable.Creator<UrlFrame> {
    @Override
    public UrlFrame createFromParcel(Parcel in) {
        return new UrlFrame(in);
    }

    @Override
    public UrlFrame[] newArray(int size) {
        return new UrlFrame[size];
    }
}
