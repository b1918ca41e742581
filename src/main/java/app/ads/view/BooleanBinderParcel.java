/*
 * Parcelable pairing a boolean flag with a binder, written as fields 1 and 2 and read back by
 * BooleanBinderParcelCreator.
 */
package app.ads.view;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

public final class BooleanBinderParcel extends AbstractSafeParcelable {

    @RecentlyNonNull
    public static final Parcelable.Creator<BooleanBinderParcel> CREATOR =
            new BooleanBinderParcelCreator();

    public final boolean enabled;

    public final IBinder binder;

    public BooleanBinderParcel(boolean enabled,
            IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int start = AdsUtil.beginVariableData(dest, 20293);
        boolean enabled = this.enabled;

        // Field 1 is written by hand as two ints, the second being 1 for true and 0 for false;
        // field 2 may hold a null binder.
        dest.writeInt(262145);
        dest.writeInt(enabled ? 1 : 0);
        AdsUtil.writeBinder(dest, 2, binder, false);
        AdsUtil.finishVariableData(dest, start);
    }
}
