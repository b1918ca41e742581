/*
 * A Parcelable pair of an encryption mode and a key id. createFromParcel reads the int and then
 * the byte array, the same order writeToParcel writes them. Equality and hashing compare the key
 * by content.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** Encryption data of a sample or track: the mode and the key id. */
public final class CryptoInfo implements Parcelable {
    public static final Parcelable.Creator<CryptoInfo> CREATOR = new Parcelable.Creator<CryptoInfo>() {
        @Override
        public CryptoInfo createFromParcel(Parcel in) {
            // The read order must match writeToParcel, or the mode and key are misread.
            return new CryptoInfo(in.readInt(), in.createByteArray());
        }

        @Override
        public CryptoInfo[] newArray(int size) {
            return new CryptoInfo[size];
        }
    };

    public final int mode;
    public final byte[] keyId;

    public CryptoInfo(int mode, byte[] keyId) {
        this.mode = mode;
        this.keyId = keyId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode);
        dest.writeByteArray(keyId);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CryptoInfo)) {
            return false;
        }
        CryptoInfo other = (CryptoInfo) obj;
        // Arrays.equals makes two distinct arrays holding the same bytes equal, and two null keys
        // equal too.
        return mode == other.mode && Arrays.equals(keyId, other.keyId);
    }

    @Override
    public int hashCode() {
        // This agrees with equals; a null key hashes to 0, giving 31 * mode.
        return 31 * mode + Arrays.hashCode(keyId);
    }
}
