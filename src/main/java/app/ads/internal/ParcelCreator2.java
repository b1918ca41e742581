/*
 * Parcelable creator that rebuilds ParcelData from a parcel. newArray returns an array of the
 * requested size with every element null.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {
    public ParcelCreator2()
    {
        return;
    }
    
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new app.ads.internal.ParcelData(parcel);
    }
    
    @Override
    public final Object[] newArray(int size)
    {
        return new app.ads.internal.ParcelData[size];
    }
}
