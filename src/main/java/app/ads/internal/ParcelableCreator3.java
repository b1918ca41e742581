/*
 * Parcelable creator that rebuilds a ParcelableObject from a parcel and makes arrays of the given
 * size with null slots.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator3 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    return new ParcelableObject(in);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableObject[size];
  }
}
