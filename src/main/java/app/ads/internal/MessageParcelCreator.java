/*
 * Parcelable creator that rebuilds a MessageParcel from a Parcel and allocates MessageParcel
 * arrays of the requested size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageParcelCreator implements Parcelable.Creator
{
    @Override public final Object[] newArray(int size){return new MessageParcel[size];}
    @Override public final Object createFromParcel(Parcel parcel){return new MessageParcel(parcel);}
}
