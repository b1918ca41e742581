/*
 * Writes a reward item into a parcel as one block, opened by beginVariableData and closed by
 * finishVariableData, with the type as field 2 and the amount after it.
 */
package app.ads.internal;

import android.os.Parcel;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

/** A reward item in parcel form: type (field 2) and amount (field 3). */
public final class ServiceInfoParcel extends AbstractSafeParcelable {
    public final String type;
    public final int amount;

    public ServiceInfoParcel(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = AdsUtil.beginVariableData(parcel, 20293);
        AdsUtil.writeString(parcel, 2, type, false);
        // A fixed int is written directly before the amount, not through an AdsUtil helper.
        parcel.writeInt(262147);
        parcel.writeInt(amount);
        AdsUtil.finishVariableData(parcel, start);
    }
}
