/*
 * Carries a name, a timestamp, an ad response and an extras bundle, and writes them to a Parcel as
 * four numbered fields inside one framed block.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

public final class ParcelableEnvelope extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableEnvelope> CREATOR = new EnvelopeCreator();
    
    public final String name;
    public final Bundle extras;
    public long timestamp;
    public AdResponseParcel response;

    /**
     * Stores the given references as they are; nothing is copied and null is not checked.
     */
    public ParcelableEnvelope(String s, long l, AdResponseParcel responseParcel, Bundle bundle) {
        name=s;
        timestamp=l;
        response=responseParcel;
        extras=bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    	int length;
        // The value from beginVariableData goes to finishVariableData after all four fields, so
        // every field write must stay between the two calls.
        length = AdsUtil.beginVariableData(parcel, 20293);
        AdsUtil.writeString(parcel, 1, name, false);
        long l = timestamp;
        // field 2 header: id 2 with an 8-byte payload
        parcel.writeInt(524290);
        parcel.writeLong(l);
        AdsUtil.writeParcelable(parcel, 3, response, i, false);
        AdsUtil.writeBundle(parcel, 4, extras, false);
        AdsUtil.finishVariableData(parcel, length);
    }
}
