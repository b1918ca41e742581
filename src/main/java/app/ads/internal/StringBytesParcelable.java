/*
 * Carries a name, a byte array and two ints across Parcels: the Parcel constructor reads them in
 * the order writeToParcel writes them, and CREATOR rebuilds instances from such a stream. Equality
 * and hashing cover all four fields, while toString shows only the name.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.text.StringUtils;

public final class StringBytesParcelable implements InfoEntry {
    public static final Parcelable.Creator<StringBytesParcelable> CREATOR = new StringBytesParcelableCreator();
   public final int code;
   public final byte[] data;
   public final int level;
   public final String name;


    /**
     * The order is name, bytes, code, level; a read that is out of step with writeToParcel assigns
     * the wrong values, and the two ints would silently swap.
     */
    public StringBytesParcelable(Parcel parcel, StringBytesParcelableCreator creator) {
        String name = parcel.readString();
        int version = PlatformInfo.SDK_INT;
        this.name = name;
        byte[] data = parcel.createByteArray();
        this.data = data;
        int code = parcel.readInt();
        this.code = code;
        int level = parcel.readInt();
        this.level = level;
    }

    public StringBytesParcelable(String name, byte[] data, int code, int level) {
        this.name = name;
        this.data = data;
        this.code = code;
        this.level = level;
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
            if (StringBytesParcelable.class != otherClass) {
                return false;
            } else {
                StringBytesParcelable that = (StringBytesParcelable)other;
                String thisName = this.name;
                String thatName = that.name;
                // Matching on every field reaches the break, which skips the assignment below; any
                // mismatch leaves the nested checks and sets result to false.
                matched: {
                    // A null name throws NullPointerException; the arrays are compared by
                    // contents, and two null arrays count as equal.
                    if (thisName.equals(thatName)) {
                        byte[] thisData = this.data;
                        byte[] thatData = that.data;
                        if (Arrays.equals(thisData, thatData)) {
                            int thisCode = this.code;
                            int thatCode = that.code;
                            if (thisCode == thatCode) {
                                int thisLevel = this.level;
                                int thatLevel = that.level;
                                if (thisLevel == thatLevel) {
                                    break matched;
                                }
                            }
                        }
                    }

                    result = false;
                }

                return result;
            }
        }
    }

    @Override
    public final int hashCode() {
        int nameHash = StringUtils.hashWith(this.name, 527, 31);
        byte[] data = this.data;
        // Fields are folded in order with multiplier 31: with a name hash of 10, null data (hash
        // 0), code 2 and level 1, it gives (0+10)*31=310, then (310+2)*31=9672, then 9673. Int
        // overflow simply wraps.
        int dataHash = (Arrays.hashCode(data) + nameHash) * 31;
        int code = this.code;
        int codeHash = (dataHash + code) * 31;
        int level = this.level;
        return codeHash + level;
    }

    @Override
    public final String toString() {
        String name = this.name;
        // A null name becomes the text "null" here; a non-empty name is appended to a fixed
        // literal, and an empty one returns a new copy of another literal.
        name = String.valueOf(name);
        String result;
        if (name.length() != 0) {
            result = "".concat(name);
        } else {
            result = new String("");
        }

        return result;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        String name = this.name;
        parcel.writeString(name);
        byte[] data = this.data;
        parcel.writeByteArray(data);
        int code = this.code;
        parcel.writeInt(code);
        int level = this.level;
        parcel.writeInt(level);
    }

    @Override
    public final int describeContents() {
        // Returning 0 means the parceled form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void attach(MetadataHolder target) {
    }
}
