package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

/** What a query info is generated for (safe parcel, fields 1 to 4): a request id, the ad format's name, the ad size and the ad request. */
public final class QueryInfoRequest extends AbstractSafeParcelable {
    /**
     * The creator reads the fields back by the ids written in writeToParcel, so ids 1 to 4 must
     * stay in step on both sides.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<QueryInfoRequest> CREATOR = new AdConfigParcelCreator();

    public final String requestId;
    public final String format;
    public final AdExtrasParcel adSize;
    public final AdLoadParams adRequest;

    public QueryInfoRequest(String requestId, String format, AdExtrasParcel adSize, AdLoadParams adRequest) {
        this.requestId = requestId;
        this.format = format;
        this.adSize = adSize;
        this.adRequest = adRequest;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // start marks the object header. finishVariableData needs it to fill in the length once
        // all four fields are written.
        int start = AdsUtil.beginVariableData(parcel, 20293);
        AdsUtil.writeString(parcel, 1, requestId, false);
        AdsUtil.writeString(parcel, 2, format, false);
        // flags is passed on to the nested parcelables unchanged.
        AdsUtil.writeParcelable(parcel, 3, adSize, flags, false);
        AdsUtil.writeParcelable(parcel, 4, adRequest, flags, false);
        AdsUtil.finishVariableData(parcel, start);
    }
}
