/*
 * Rebuilds an AdResponseParcel from a parcel of tagged fields. It reads each field header, picks
 * the field by its low 16 bits, skips unknown ids and finally checks that it stopped at the
 * recorded end.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

/** Creator for {@link AdResponseParcel}. */
public final class StatusCreator
    implements Parcelable.Creator {

  @Override
  public final Object[] newArray(int size) {
    return new AdResponseParcel[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Gives the end position of this object's data, which bounds the loop.
    int headerPosition = AdsUtil.validateObjectHeader(parcel);
    String name = null;
    String enabledCloudServices = null;
    AdResponseParcel nested = null;
    IBinder iBinder = null;
    int i = 0;
    while (parcel.dataPosition() < headerPosition) {
      int position = parcel.readInt();
      // The char cast keeps the low 16 bits as the field id, so a header of 0x00080002 gives id 2,
      // the name.
      int shortValue = (char) position;
      if (shortValue != 1) {
        if (shortValue != 2) {
          if (shortValue != 3) {
            if (shortValue != 4) {
              if (shortValue != 5) {
                // Unknown ids are skipped by their recorded length, so reading continues past
                // them.
                AdsUtil.skipField(parcel, position);
              } else {
                iBinder = AdsUtil.readBinder(parcel, position);
              }
            } else {
              nested = AdsUtil.readParcelable(parcel, position, AdResponseParcel.CREATOR);
            }
          } else {
            enabledCloudServices = AdsUtil.readString(parcel, position);
          }
        } else {
          name = AdsUtil.readString(parcel, position);
        }
      } else {
        i = AdsUtil.readInt(parcel, position);
      }
    }
    AdsUtil.ensureAtEnd(parcel, headerPosition);
    // Fields absent from the parcel keep their defaults of 0 or null.
    return new AdResponseParcel(i, name, enabledCloudServices, nested, iBinder);
  }
}
