/*
 * Immutable value object holding a version, two flags and a version range, written into a parcel
 * in a fixed field order. writeToParcel opens an object header, writes each field as a header int
 * followed by its value, with booleans as 1 or 0, then closes the header. Reading goes through
 * CREATOR, so the written order and headers must match what that creator expects.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

public class ConnectionConfig extends AbstractSafeParcelable {
    @RecentlyNonNull public static final Parcelable.Creator<ConnectionConfig> CREATOR = new ConnectionConfigCreator();
    public final int version;
    public final boolean secure;
    public final boolean trusted;
    public final int minVersion;
    public final int maxVersion;

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // The outer header is closed by finishVariableData at the end, which records the object's total
        // length.
        int beginObjectHeader = AdsUtil.beginVariableData(parcel, 20293);
        int version = this.version;
        parcel.writeInt(262145);
        parcel.writeInt(version);
        boolean secure = this.secure;
        parcel.writeInt(262146);
        parcel.writeInt(secure ? 1 : 0);
        boolean trusted = this.trusted;
        parcel.writeInt(262147);
        parcel.writeInt(trusted ? 1 : 0);
        int minVersion = this.minVersion;
        parcel.writeInt(262148);
        parcel.writeInt(minVersion);
        int maxVersion = this.maxVersion;
        parcel.writeInt(262149);
        parcel.writeInt(maxVersion);
        AdsUtil.finishVariableData(parcel, beginObjectHeader);
    }

    /**
     * No range checks are made: minVersion may exceed maxVersion, and all values are written out
     * exactly as given.
     */
    public ConnectionConfig(int version, boolean secure, boolean trusted, int minVersion, int maxVersion) {
        this.version = version;
        this.secure = secure;
        this.trusted = trusted;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
    }

}
