/*
 * Holds an ID3 URL link frame: its frame id, a description and the URL. It writes these to a
 * Parcel and reads them back in the same order: id, description, url. equals and hashCode use all
 * three fields; a null description or URL equals only null and hashes as 0.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** URL link ID3 frame. */
public final class UrlFrame extends NamedValue {

  public static final Parcelable.Creator<UrlFrame> CREATOR = new UrlFrameCreator();

  public final String description;
  public final String url;

  public UrlFrame(String id, String description, String url) {
    super(id);
    this.description = description;
    this.url = url;
  }

  public UrlFrame(Parcel in) {
    // The id is read first because the superclass constructor call must come before the other
    // fields are read.
    super(in.readString());
    description = in.readString();
    url = in.readString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    UrlFrame other = (UrlFrame) obj;
    return name.equals(other.name)
        && ObjectUtils.equal(description, other.description)
        && ObjectUtils.equal(url, other.url);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + name.hashCode();
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The description is left out of the text.
    return name + ": url=" + url;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeString(description);
    dest.writeString(url);
  }
}
