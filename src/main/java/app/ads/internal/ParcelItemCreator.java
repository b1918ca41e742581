package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds items through the parcel constructor of SchemeData, which reads its own fields.
 */
public final class ParcelItemCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel p)
    {
        return new SchemeData(p);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new SchemeData[i];
    }
}
