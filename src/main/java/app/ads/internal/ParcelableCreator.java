/*
 * Recreates EventMessage objects from a Parcel and allocates typed EventMessage arrays, as the
 * Parcelable.Creator contract requires.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
  @Override // android.os.Parcelable.Creator
  public final Object createFromParcel(Parcel parcel) {
    return new EventMessage(parcel);
  }
  @Override // android.os.Parcelable.Creator
  public final Object[] newArray(int size) {
    return new EventMessage[size];
  }
}
