/*
 * Holds a remote connection's outcome and writes it as a parcel object with four fields. SUCCESS
 * and the two-argument constructor both use version 1 and no message.
 */
package ads.util;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.base.AbstractSafeParcelable;

/** Outcome of connecting to a remote service: a status code (0 = success) and an optional resolution intent. */
public final class ConnectionResult extends AbstractSafeParcelable {
    public static final ConnectionResult SUCCESS = new ConnectionResult(0, null);
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new ConnectionStatusCreator();

    public final int versionCode;
    public final int statusCode;
    public final PendingIntent pendingIntent;
    public final String message;

    public ConnectionResult(int statusCode, PendingIntent pendingIntent) {
        this(1, statusCode, pendingIntent, null);
    }

    public ConnectionResult(int versionCode, int statusCode, PendingIntent pendingIntent, String message) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }

    /**
     * Only the status code decides this, so a zero code counts as success even if a resolution
     * intent is set.
     */
    public boolean isSuccess() {
        return statusCode == 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids match ConnectionStatusCreator: 1 version, 2 status, 3 intent, 4 message.
        int start = AdsUtil.beginVariableData(parcel, 20293);
        // 262145 is 1 | (4 << 16), which is field id 1 in the low 16 bits with a 4-byte size above
        // it. 262146 is the same header for field 2.
        parcel.writeInt(262145);
        parcel.writeInt(versionCode);
        parcel.writeInt(262146);
        parcel.writeInt(statusCode);
        AdsUtil.writeParcelable(parcel, 3, pendingIntent, flags, false);
        AdsUtil.writeString(parcel, 4, message, false);
        AdsUtil.finishVariableData(parcel, start);
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + statusCode + ", resolution=" + pendingIntent + ", message=" + message + "}";
    }
}
