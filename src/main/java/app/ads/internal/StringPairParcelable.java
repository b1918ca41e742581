/*
 * A parcelable pair of key and value strings. writeToParcel opens a variable-length header, writes
 * the key as field 1 and the value as field 2, then closes the header. CREATOR rebuilds instances
 * on read.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

public final class StringPairParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairParcelableCreator();
    public final String key;
    public final String value;

    public StringPairParcelable(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header start returned here is kept so finishVariableData can close that same header
        // after both fields.
        int beginObjectHeader = AdsUtil.beginVariableData(parcel, 20293);
        AdsUtil.writeString(parcel, 1, this.key, false);
        AdsUtil.writeString(parcel, 2, this.value, false);
        AdsUtil.finishVariableData(parcel, beginObjectHeader);
    }
}
