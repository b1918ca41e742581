package app.binder.base;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {

  /** The class loader binder readers pass to Parcel.readArrayList/readHashMap. */
  public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

  /** The writeToParcel flags a plain (non return-value) write uses. */
  public static final int DEFAULT_FLAGS = 0;

  static {
    ParcelUtils.class.getClassLoader();
  }

  public static <T extends Parcelable> T readParcelable(final Parcel parcel,
      Parcelable.Creator<T> creator) {
    // A leading zero int marks a null value; any other value means the parcelable's fields follow
    // and the creator reads them.
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }

  /** Writes 0 for null, else 1 followed by the parcelable's fields; readParcelable reads it back. */
  public static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }

  public static void writeInterface(Parcel parcel,
      IInterface value) {
    // A null interface is written as a null binder so the reader sees null rather than failing.
    if (value == null) {
      parcel.writeStrongBinder(/* binder = */ null);
    } else {
      parcel.writeStrongBinder(value.asBinder());
    }
  }

}
