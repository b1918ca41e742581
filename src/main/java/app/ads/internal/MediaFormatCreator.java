/*
 * Parcelable creator for MediaFormat: createFromParcel passes the parcel to MediaFormat's Parcel
 * constructor; newArray makes a null-filled array of that size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds MediaFormat from a parcel. */
public final class MediaFormatCreator implements Parcelable.Creator<MediaFormat> {
    @Override
    public MediaFormat createFromParcel(Parcel in) {
        return new MediaFormat(in);
    }

    @Override
    public MediaFormat[] newArray(int size) {
        return new MediaFormat[size];
    }
}
