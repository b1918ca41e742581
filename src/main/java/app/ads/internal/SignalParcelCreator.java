/*
 * Parcelable creator that rebuilds DrmInitData from a parcel and allocates DrmInitData arrays of
 * the requested size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignalParcelCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel in) {
    return new DrmInitData(in);
  }

  @Override
  public Object[] newArray(int size) {
    return new DrmInitData[size];
  }
}
