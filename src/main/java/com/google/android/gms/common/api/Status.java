/*
 * Carries a service call's outcome across a Parcel: a numeric code, a message, an optional
 * PendingIntent to resolve it, and a connection result. The fields are immutable once constructed.
 * Reading goes through StatusCreator, while writeToParcel lays out the fields.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import ads.util.ConnectionResult;
import app.api.result.StatusCreator;
import app.parcel.base.AbstractSafeParcelable;

/** The outcome of a Play services call: a status code, its message and how to resolve it. */
public final class Status extends AbstractSafeParcelable {
    /**
     * StatusCreator must accept exactly the field ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<Status> CREATOR = new StatusCreator();

    public final int version;
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final ConnectionResult connectionResult;

    public Status(int version, int statusCode, String statusMessage, PendingIntent pendingIntent,
            ConnectionResult connectionResult) {
        this.version = version;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    /** Field ids as StatusCreator reads them: 1 code, 2 message, 3 intent, 4 connection result, 1000 version. */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is passed to finishVariableData to close the object.
        int header = AdsUtil.beginVariableData(parcel, 20293);
        // A hand-written header int comes before the raw status code, rather than an AdsUtil
        // writer.
        parcel.writeInt(262145);
        parcel.writeInt(statusCode);
        AdsUtil.writeString(parcel, 2, statusMessage, false);
        // Both parcelables are written with the flags passed in, so the receiving side gets them
        // in the same mode.
        AdsUtil.writeParcelable(parcel, 3, pendingIntent, flags, false);
        AdsUtil.writeParcelable(parcel, 4, connectionResult, flags, false);
        // The version goes last, again as a hand-written header followed by its raw int.
        parcel.writeInt(263144);
        parcel.writeInt(version);
        AdsUtil.finishVariableData(parcel, header);
    }
}
