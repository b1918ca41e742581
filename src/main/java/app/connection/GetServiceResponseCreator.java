/*
 * Decodes a GetServiceResponse from a parcel. After reading the object's end position from the
 * header, it reads tag after tag until that end. Fields 1 to 4 go to the extras bundle, the
 * feature array, the status code and the connection info, and any other field number is skipped.
 */
package app.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import ads.util.NamedVersion;

public final class GetServiceResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerPos = AdsUtil.validateObjectHeader(parcel);
        Bundle bundle = null;
        NamedVersion[] namedVersions = null;
        int statusCode = 0;
        ParcelableResponse parcelableResponse = null;
        while (parcel.dataPosition() < headerPos) {
            int ftag = parcel.readInt();
            char type = (char)ftag;
            // The nested ifs act as a switch on the field number. Every branch consumes its field,
            // so the loop keeps advancing toward the end position.
            if(type != '\001') {
                if(type != '\002') {
                    if(type != '\003') {
                        if(type != '\004') {
                            AdsUtil.skipField(parcel, ftag);
                        } else {
                            parcelableResponse = AdsUtil.readParcelable(parcel, ftag, ParcelableResponse.CREATOR);
                        }
                    } else {
                        statusCode = AdsUtil.readInt(parcel, ftag);
                    }
                } else {
                    namedVersions = AdsUtil.readTypedArray(parcel, ftag, NamedVersion.CREATOR);
                }
            } else {
                bundle = AdsUtil.readBundle(parcel, ftag);
            }
        }
        AdsUtil.ensureAtEnd(parcel, headerPos);
        // Fields missing from the parcel arrive as null or 0.
        return new GetServiceResponse(bundle, namedVersions, statusCode, parcelableResponse);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetServiceResponse[i];
    }
}
