/*
 * A named byte array carried across Parcels: the Parcel constructor reads the name and then the
 * bytes, mirroring writeToParcel, and CREATOR rebuilds instances from such a stream. Equality and
 * hashing cover both the name and the array contents.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.text.StringUtils;

public final class ByteArrayParcelable extends NamedValue {
    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new ByteArrayParcelableCreator();
   public final byte[] data;

    public ByteArrayParcelable(String name, byte[] data) {
        super(name);
        this.data = data;
    }

    /**
     * Reads must follow the write order in writeToParcel (string, then byte array), or the fields
     * get the wrong values.
     */
    public ByteArrayParcelable(Parcel parcel) {
        super(parcel.readString());
        int version = PlatformInfo.SDK_INT;
        this.data = parcel.createByteArray();
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            Class otherClass = other.getClass();
            if (ByteArrayParcelable.class != otherClass) {
                return false;
            } else {
                ByteArrayParcelable that = (ByteArrayParcelable)other;
                String thisName = this.name;
                String thatName = that.name;
                // Arrays are compared by contents, not by reference; a null name on this side
                // throws NullPointerException.
                result = thisName.equals(thatName) && Arrays.equals(this.data, that.data);
                return result;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The array hash is added to a hash derived from the name, so two objects with the same
        // name and the same bytes hash alike.
        int nameHash = StringUtils.hashWith(this.name, 527, 31);
        return Arrays.hashCode(this.data) + nameHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeByteArray(this.data);
    }
}
