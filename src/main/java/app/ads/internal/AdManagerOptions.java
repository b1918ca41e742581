package app.ads.internal;

import android.os.Parcel;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

/** The options of an app-open ad manager (safe parcel, field 2): the screen orientation to show the ad in, 1 portrait, 2 landscape. */
public final class AdManagerOptions extends AbstractSafeParcelable {
    public final int orientation;

    public AdManagerOptions(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = AdsUtil.beginVariableData(parcel, 20293);
        // Field 2, size 4: header 2 | (4 << 16) = 262146, then the orientation.
        parcel.writeInt(2 | (4 << 16));
        parcel.writeInt(orientation);
        AdsUtil.finishVariableData(parcel, start);
    }
}
