/*
 * Carries one mediation adapter's result for a response (its class name, its latency in
 * milliseconds, an error parcel and a credentials bundle) and moves it across a Parcel as numbered
 * fields. writeToParcel writes the four fields inside one variable-length block. CREATOR reads
 * that block back one field at a time in whatever order the fields arrive, so writer and reader
 * must agree on the field numbers 1 to 4.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

/** What one mediation adapter did for a response: its class, how long it took, its error if any, its credentials. */
public final class AdapterResponseInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdapterResponseInfo> CREATOR = new Parcelable.Creator<AdapterResponseInfo>() {
        @Override
        public AdapterResponseInfo createFromParcel(Parcel parcel) {
            int end = AdsUtil.validateObjectHeader(parcel);
            // A field missing from the parcel keeps its default here: null for the objects and 0
            // for the latency.
            String adapterClassName = null;
            long latencyMillis = 0L;
            AdResponseParcel error = null;
            Bundle credentials = null;
            // The end position from the header check bounds this loop, so reading never runs into
            // data that follows the object.
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Casting to char keeps the low 16 bits of the header, and those bits choose the
                // field.
                switch ((char) header) {
                    case 1:
                        adapterClassName = AdsUtil.readString(parcel, header);
                        break;
                    case 2:
                        latencyMillis = AdsUtil.readLong(parcel, header);
                        break;
                    case 3:
                        error = AdsUtil.readParcelable(parcel, header, AdResponseParcel.CREATOR);
                        break;
                    case 4:
                        credentials = AdsUtil.readBundle(parcel, header);
                        break;
                    default:
                        // A field number this reader does not know is skipped as a whole rather
                        // than misread as another field.
                        AdsUtil.skipField(parcel, header);
                        break;
                }
            }
            AdsUtil.ensureAtEnd(parcel, end);
            return new AdapterResponseInfo(adapterClassName, latencyMillis, error, credentials);
        }

        @Override
        public AdapterResponseInfo[] newArray(int size) {
            return new AdapterResponseInfo[size];
        }
    };

    public final String adapterClassName;
    public final long latencyMillis;
    public final AdResponseParcel error;
    public final Bundle credentials;

    public AdapterResponseInfo(String adapterClassName, long latencyMillis, AdResponseParcel error, Bundle credentials) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
        this.error = error;
        this.credentials = credentials;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = AdsUtil.beginVariableData(parcel, 20293);
        AdsUtil.writeString(parcel, 1, adapterClassName, false);
        parcel.writeInt(524290);
        parcel.writeLong(latencyMillis);
        AdsUtil.writeParcelable(parcel, 3, error, flags, false);
        AdsUtil.writeBundle(parcel, 4, credentials, false);
        AdsUtil.finishVariableData(parcel, start);
    }
}
