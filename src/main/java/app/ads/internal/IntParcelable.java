/*
 * Parcelable that holds one int and writes it as a single variable-data block containing one field
 * header and the value; CREATOR rebuilds instances from a parcel.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;
import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

/** A parcelable that holds a single {@code int}. */

public final class IntParcelable extends AbstractSafeParcelable {
  public final int value;
  public static final Parcelable.Creator<IntParcelable> CREATOR = new IntParcelableCreator();

  public IntParcelable(int value) {
    this.value = value;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The returned token marks where the block starts; finishVariableData needs it to close the
    // block after the field is written.
    int token = AdsUtil.beginVariableData(parcel, 20293);
    int value = this.value;
    // Field header: id 2, 4-byte payload.
    parcel.writeInt(262146);
    parcel.writeInt(value);
    AdsUtil.finishVariableData(parcel, token);
  }
}
