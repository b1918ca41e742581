/*
 * Holds the reply to a service request: extras, a feature list, a status code and connection info.
 * It writes itself to a parcel as a tagged object with fields 1 to 4, and
 * GetServiceResponseCreator reads the same numbers back through CREATOR.
 */
package app.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import ads.util.NamedVersion;
import app.parcel.base.AbstractSafeParcelable;

public final class GetServiceResponse extends AbstractSafeParcelable {

    /**
     * Entry point the framework uses for unparceling; it decodes the fields that writeToParcel
     * emits.
     */
    public static final Parcelable.Creator<GetServiceResponse> CREATOR = new GetServiceResponseCreator();
    public Bundle extras;
    public NamedVersion[] features;
    public int statusCode;
    public ParcelableResponse connectionInfo;

    /**
     * Leaves every field null or 0 until the caller assigns them.
     */
    public GetServiceResponse()
    {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // The returned position is needed by finishVariableData to fill in the object's total
        // length afterwards.
        int flagIdx1 = AdsUtil.beginVariableData(parcel, 20293);
        AdsUtil.writeBundle(parcel, 1, extras, false);
        AdsUtil.writeTypedArray(parcel, 2, features, flags, false);
        int statusCode = this.statusCode;
        // Header of field 3 with a 4-byte payload.
        parcel.writeInt(262147);
        parcel.writeInt(statusCode);
        // The connection info goes last as field 4, after the inline status code.
        AdsUtil.writeParcelable(parcel, 4, connectionInfo, flags, false);
        AdsUtil.finishVariableData(parcel, flagIdx1);
    }

    public GetServiceResponse(Bundle extras, NamedVersion[] feature, int statusCode, ParcelableResponse connectionInfo)
    {
        this.extras = extras;
        features = feature;
        this.statusCode = statusCode;
        this.connectionInfo = connectionInfo;
    }
}
