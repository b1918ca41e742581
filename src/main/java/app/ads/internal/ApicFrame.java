/*
 * Holds an ID3 attached-picture frame, always named APIC, with its MIME type, description, picture
 * type and picture bytes. It can be built from values or rebuilt from a Parcel. attach gives a
 * metadata holder its own copy of the picture bytes as artwork.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** Attached picture ID3 frame. */
public final class ApicFrame extends NamedValue {
  public static final Parcelable.Creator<ApicFrame> CREATOR = new ApicFrameCreator();

  public final String mimeType;
  public final String description;
  public final int pictureType;
  public final byte[] pictureData;

  public ApicFrame(
      String mimeType, String description, int pictureType, byte[] pictureData) {
    super("APIC");
    this.mimeType = mimeType;
    this.description = description;
    this.pictureType = pictureType;
    this.pictureData = pictureData;
  }

  public ApicFrame(Parcel in) {
    super("APIC");
    mimeType = in.readString();
    description = in.readString();
    pictureType = in.readInt();
    pictureData = in.createByteArray();
  }

  @Override
  public void attach(MetadataHolder metadataHolder) {
    byte[] pictureData = this.pictureData;
    // A clone is stored so that changes to the holder's array never reach this frame. Null picture
    // data gives null artwork.
    metadataHolder.artworkData = pictureData == null ? null : pictureData.clone();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ApicFrame other = (ApicFrame) obj;
    // Picture bytes are compared by content, so two frames holding equal arrays are equal even
    // when the arrays are different objects.
    return pictureType == other.pictureType
        && ObjectUtils.equal(mimeType, other.mimeType)
        && ObjectUtils.equal(description, other.description)
        && Arrays.equals(pictureData, other.pictureData);
  }

  @Override
  public int hashCode() {
    // Combines the same four fields that equals compares, so equal frames always hash alike.
    int result = 17;
    result = 31 * result + pictureType;
    result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + Arrays.hashCode(pictureData);
    return result;
  }

  @Override
  public String toString() {
    // The picture type and bytes are left out of the text.
    return name + ": mimeType=" + mimeType + ", description=" + description;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The Parcel constructor reads the fields back in this exact order, so any change here must be
    // made there too.
    dest.writeString(mimeType);
    dest.writeString(description);
    dest.writeInt(pictureType);
    dest.writeByteArray(pictureData);
  }
}
