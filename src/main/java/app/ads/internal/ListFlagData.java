package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

/**
 * A switch with its list of URLs (the click-ping URLs of an ad), as a parcel: field 2 enabled, field 3 urls.
 */
public final class ListFlagData extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ListFlagCreator();

    public final boolean enabled;
    public final List<String> urls;

    public ListFlagData(boolean enabled, List<String> urls) {
        this.enabled = enabled;
        this.urls = urls;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The fields go between begin and finish, so finish must stay after the last write.
        int start = AdsUtil.beginVariableData(dest, 20293);
        // This fixed header int must come right before the boolean value of field 2.
        dest.writeInt(262146);
        dest.writeInt(this.enabled ? 1 : 0);
        // The URL list goes in field 3.
        AdsUtil.writeStringList(dest, 3, this.urls, false);
        AdsUtil.finishVariableData(dest, start);
    }
}
