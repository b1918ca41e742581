/*
 * Parcelable pairing a version with a byte array; the one-argument constructor sets version 1.
 * writeToParcel writes the version as field 1 and the bytes as field 2 inside a variable-data
 * block.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

/**
 * Parcelable holding a versioned byte payload.
 */
public final class VersionedData extends AbstractSafeParcelable {

  public static final Parcelable.Creator<VersionedData> CREATOR = new DataPacketCreator();
  public final int version;
  public final byte[] data;

  public VersionedData(int version, byte[] data) {
    this.version = version;
    this.data = data;
  }

  public VersionedData(byte[] data) {
    version = 1;
    this.data = data;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The returned header position is needed to close the block, so finishVariableData must run
    // after both fields are written.
    int header = AdsUtil.beginVariableData(dest, 20293);
    int version = this.version;
    // Field 1 header: id 1 with a 4-byte length.
    dest.writeInt(262145);
    dest.writeInt(version);

    AdsUtil.writeByteArray(dest, 2, data, false);

    AdsUtil.finishVariableData(dest, header);
  }
}
