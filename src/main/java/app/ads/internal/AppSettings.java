/*
 * Parcelable pair of width and height. It is written as one safe-parcelable block: opened with
 * beginVariableData, with each field as a header int followed by its value, and closed with
 * finishVariableData.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.base.AbstractSafeParcelable;
import ads.util.AdsUtil;

public final class AppSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppSettings> CREATOR = new AppSettingsCreator();
    public final int height;
    public final int width;

    /** The settings that SimpleProviderFactory provides: a new instance, no size set. */
    public AppSettings() {
        this(0, 0);
    }

    /**
     * Takes width before height, the reverse of the field declaration order.
     */
    public AppSettings(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        int beginHeader = AdsUtil.beginVariableData(dest, 20293);
        int i = this.width;
        // Width is written first and then height, each after its own header int, and the reading
        // side must expect that order.
        dest.writeInt(262145);
        dest.writeInt(i);
        i = this.height;
        dest.writeInt(262146);
        dest.writeInt(i);
        AdsUtil.finishVariableData(dest, beginHeader);
    }
}
