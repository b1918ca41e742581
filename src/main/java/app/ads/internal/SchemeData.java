/*
 * Parcelable record of a UUID, an optional license URL, a MIME type and a byte payload. Equality
 * covers all four fields, and the hash is computed lazily and then cached. The parcel constructor
 * reads fields in exactly the order writeToParcel writes them: the UUID as two longs, most
 * significant first, then licenseUrl, mimeType and data.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.StringUtils;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class SchemeData implements Parcelable {
  public static final Parcelable.Creator<SchemeData> CREATOR = new SchemeDataCreator();
  public final String licenseUrl;
  public final byte[] data;
  public int cachedHashCode;
    public final String mimeType;
    public final UUID uuid;

    public SchemeData(UUID uuid, String mimeType, byte[] data) {
        this.uuid = Objects.requireNonNull(uuid);
        // This constructor always leaves licenseUrl null; only an instance read from a parcel can
        // carry one.
        this.licenseUrl = null;
        this.mimeType = mimeType;
        this.data = data;
    }

    public SchemeData(Parcel in) {
        this.uuid = new UUID(in.readLong(), in.readLong());
        this.licenseUrl = in.readString();
        String str = in.readString();
        int i = ObjectUtils.marker;
        this.mimeType = str;
        this.data = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.uuid.getMostSignificantBits());
        out.writeLong(this.uuid.getLeastSignificantBits());
        out.writeString(this.licenseUrl);
        out.writeString(this.mimeType);
        out.writeByteArray(this.data);
    }

    @Override
    public boolean equals(Object obj) {
        // Null and other types are never equal. This check runs before the identity check.
        if (!(obj instanceof SchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SchemeData that = (SchemeData) obj;
        // The payload is compared by content, so equal bytes held in different arrays still match.
        if (ObjectUtils.equal(this.licenseUrl, that.licenseUrl) && ObjectUtils.equal(this.mimeType, that.mimeType) && ObjectUtils.equal(this.uuid, that.uuid) && Arrays.equals(this.data, that.data)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Zero means the hash is not yet computed, so a hash that really is zero is recomputed on
        // every call.
        int result = this.cachedHashCode;
        if (result != 0) {
            return result;
        }
        // A null licenseUrl counts as 0 in the combined hash.
        int marker = ((this.uuid.hashCode() * 31) + (this.licenseUrl == null ? 0 : this.licenseUrl.hashCode())) * 31;
        int i = Arrays.hashCode(this.data);
        // The cached value is the combined field hash plus the payload's content hash.
        this.cachedHashCode = StringUtils.hashWith(this.mimeType, marker, 31) + i;
        return this.cachedHashCode;
    }
}
