/*
 * Carries a name and a Bundle of extras across a Parcel. CREATOR supplies the matching reader.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

public final class ExtraBundleParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExtraBundleParcelable> CREATOR = new ExtraBundleParcelableCreator();
    public final Bundle extras;
    public final String name;

    public ExtraBundleParcelable(String name, Bundle bundle) {
        this.name = name;
        this.extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be passed back to finishVariableData after the field
        // writes, so the two calls must stay around both fields.
        int header = AdsUtil.beginVariableData(parcel, 20293);
        // Field ids 1 and 2 fix the positions that the reader looks for. Changing them breaks
        // reading parcels written before the change.
        AdsUtil.writeString(parcel, 1, this.name, false);
        AdsUtil.writeBundle(parcel, 2, this.extras, false);
        AdsUtil.finishVariableData(parcel, header);
    }
}
