/*
 * Immutable ad size value (width, height, label, flags) that can pass through a Parcel.
 * writeToParcel places its fields between AdsUtil's begin and finish calls, writes each int as a
 * header int followed by the value, and writes the label through AdsUtil.writeString. Reading back
 * goes through CREATOR.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdSizeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new AdSizeParcelCreator();
    public final int height;
    public final String label;
    public final int flags;
    public final int width;

    /**
     * Arguments are width, height, label and flags, in that order.
     */
    public AdSizeParcel(int i, int i2, String str, int i3) {
        this.width = i;
        this.height = i2;
        this.label = str;
        this.flags = i3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be passed to finishVariableData after the last field, so
        // every field write has to sit between these two calls.
        int headerStart = AdsUtil.beginVariableData(parcel, 20293);

        int i2 = this.height;
        parcel.writeInt(262145);
        parcel.writeInt(i2);

        AdsUtil.writeString(parcel, 2, this.label, false);

        int i3 = this.flags;
        parcel.writeInt(262147);
        parcel.writeInt(i3);

        int i4 = this.width;
        parcel.writeInt(263144);
        parcel.writeInt(i4);

        AdsUtil.finishVariableData(parcel, headerStart);
    }
}
