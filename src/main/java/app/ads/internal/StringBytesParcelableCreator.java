/*
 * Parcelable creator whose createFromParcel hands the parcel and itself to StringBytesParcelable's
 * constructor, which does the reading; newArray returns an array of nulls of the given size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds StringBytesParcelable from a parcel. */
public final class StringBytesParcelableCreator implements Parcelable.Creator<StringBytesParcelable> {
    @Override
    public StringBytesParcelable createFromParcel(Parcel in) {
        return new StringBytesParcelable(in, this);
    }

    @Override
    public StringBytesParcelable[] newArray(int size) {
        return new StringBytesParcelable[size];
    }
}
