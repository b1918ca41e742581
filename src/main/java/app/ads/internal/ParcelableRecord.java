/*
 * An immutable record of a count, an index, a name and a timestamp that writes itself into a
 * Parcel as safe-parcel fields 1 to 4; CREATOR is the creator Android uses to rebuild it.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

import app.parcel.base.AbstractSafeParcelable;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ParcelableRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new RecordCreator();

    public final int count;
    public final int index;
    public final String name;
    public final long timestamp;

    public ParcelableRecord(
            int count, int index, String name, long timestamp) {
        this.count = count;
        this.index = index;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = AdsUtil.beginVariableData(dest, 20293);
        // Each header int holds the value size in its high 16 bits and the field id in its low 16 bits.
        dest.writeInt(262145);
        dest.writeInt(count);
        dest.writeInt(262146);
        dest.writeInt(index);
        // Field 3, the name, goes through AdsUtil rather than a hand-written header.
        AdsUtil.writeString(dest, 3, name, false);
        // 524292 is 0x80004, meaning an 8-byte value for field 4, the long timestamp.
        dest.writeInt(524292);
        dest.writeLong(timestamp);
        AdsUtil.finishVariableData(dest, beginObjectHeader);
    }

}
