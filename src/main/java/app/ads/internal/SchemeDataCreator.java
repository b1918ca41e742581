/*
 * Lets Android recreate SchemeData objects and arrays of them, handing the whole parcel to
 * SchemeData's own constructor.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds SchemeData from a parcel. */
public final class SchemeDataCreator implements Parcelable.Creator<SchemeData> {
    @Override
    public SchemeData createFromParcel(Parcel in) {
        return new SchemeData(in);
    }

    @Override
    public SchemeData[] newArray(int size) {
        return new SchemeData[size];
    }
}
