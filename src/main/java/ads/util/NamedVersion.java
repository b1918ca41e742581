/*
 * Holds a name with a version number and writes them as tagged parcel fields, which
 * NamedVersionCreator reads back. equals, hashCode and toString all use getVersionCode(). That
 * method prefers longVersion and falls back to the int version when longVersion is -1.
 */
package ads.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;

import app.connection.ToStringHelper;
import app.parcel.base.AbstractSafeParcelable;

public class NamedVersion extends AbstractSafeParcelable {

    @RecentlyNonNull
    public static final Parcelable.Creator<NamedVersion> CREATOR = new NamedVersionCreator();
    public final String name;
    @Deprecated
    public final int version;
    public final long longVersion;

    public NamedVersion(@RecentlyNonNull String name, int version, long longVersion) {
        this.name = name;
        this.version = version;
        this.longVersion = longVersion;
    }

    /**
     * Sets the int version to -1, so getVersionCode returns -1 only when longVersion is also -1.
     */
    public NamedVersion(@RecentlyNonNull String name, long longVersion) {
        this.name = name;
        this.longVersion = longVersion;
        this.version = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof NamedVersion) {
            NamedVersion other = (NamedVersion) obj;
            // Names match when both are null or both are equal. Versions are compared by resolved
            // code, so ("a", 3, -1) equals ("a", 0, 3) because both resolve to 3.
            if (((this.name != null && this.name.equals(other.name)) || (this.name == null && other.name == null)) && getVersionCode() == other.getVersionCode()) {
                result = true;
            }
        }
        return result;
    }

    // Falls back to the deprecated int version when no long version is set
    public long getVersionCode() {
        long versionCode = this.longVersion;
        return versionCode == -1 ? (long) this.version : versionCode;
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[2];
        values[0] = this.name;
        // Hashes the same two values that equals compares, so equal objects hash alike.
        values[1] = Long.valueOf(getVersionCode());
        return Arrays.hashCode(values);
    }

    @Override
    @RecentlyNonNull
    public final String toString() {
        ToStringHelper toStringHelper = new ToStringHelper(this);
        toStringHelper.addField("name", this.name);
        toStringHelper.addField("version", Long.valueOf(getVersionCode()));
        return toStringHelper.toString();
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // The returned value goes to finishVariableData after the last field is written.
        int beginHeader = AdsUtil.beginVariableData(parcel, 20293);
        AdsUtil.writeString(parcel, 1, this.name, false);
        // Header 262146 is 4 << 16 | 2, a four-byte int sent as field 2.
        int version = this.version;
        // Field header: size in the high 16 bits, field id in the low 16 bits
        parcel.writeInt(262146);
        parcel.writeInt(version);
        long versionCode = getVersionCode();
        // Header 524291 is 8 << 16 | 3, an eight-byte long sent as field 3. It holds the resolved
        // version code, not longVersion as stored.
        parcel.writeInt(524291);
        parcel.writeLong(versionCode);
        AdsUtil.finishVariableData(parcel, beginHeader);
    }
}
