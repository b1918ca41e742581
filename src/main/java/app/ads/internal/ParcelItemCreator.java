package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds items through the parcel constructor of ParcelItem, which reads its own fields.
 */
public final class ParcelItemCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel p)
    {
        return new ParcelItem(p);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ParcelItem[i];
    }
}
