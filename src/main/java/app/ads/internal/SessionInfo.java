package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

/**
 * Parcelable holder for four session values, written in the AbstractSafeParcelable field-header
 * format.
 */
public final class SessionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionInfo> CREATOR = new SessionInfoCreator();
    public final String name;
    public final boolean enabled;
    public final int count;
    public final String label;

    /** An empty entry (no name, not enabled, count 0), what a new AdRequestBuilder2 starts with. */
    public SessionInfo() {
        this(null, false, 0, null);
    }

    public SessionInfo(String name, boolean enabled, int count, String label) {
        this.name = name;
        this.enabled = enabled;
        this.count = count;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned header position must be passed to finishVariableData so the object's total
        // length can be filled in afterwards.
        int b = AdsUtil.beginVariableData(out, 20293);
        AdsUtil.writeString(out, 1, this.name, false);
        boolean z = this.enabled;
        // Header for field 2, written before its int payload; booleans are stored as 1 or 0.
        out.writeInt(262146);
        out.writeInt(z ? 1 : 0);
        int i = this.count;
        // Header for field 3, followed by the count value.
        out.writeInt(262147);
        out.writeInt(i);
        // The false argument tells writeString how to handle a null label.
        AdsUtil.writeString(out, 4, this.label, false);
        AdsUtil.finishVariableData(out, b);
    }
}
