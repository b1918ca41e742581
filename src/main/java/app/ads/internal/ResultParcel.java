/*
 * Carries one int code as a safe parcel, written inside a variable-data block for
 * ResultParcelCreator to read.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

/** A result code as a parcel (field 2); ResultParcelCreator reads it. */
public final class ResultParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ResultParcelCreator();

    public final int errorCode;

    public ResultParcel(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is handed to finishVariableData after the header int and the
        // code are written, closing the block around them.
        int header = AdsUtil.beginVariableData(parcel, 20293);
        parcel.writeInt(262146);
        parcel.writeInt(errorCode);
        AdsUtil.finishVariableData(parcel, header);
    }
}
