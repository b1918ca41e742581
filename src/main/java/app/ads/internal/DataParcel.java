/*
 * Parcelable value object with eight final fields. writeToParcel opens a variable-data header,
 * writes the fields with ids 1 to 8 in order and then closes the header; CREATOR builds instances
 * back from a parcel.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

public final class DataParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DataParcel> CREATOR = new ConfigParcelCreator2();
    public final boolean flag;
    public final int code;
    public final byte[] data;
    public final String[] values1;
    public final String[] values2;
    public final boolean flag2;
    public final long timestamp;
    public final String text;

    public DataParcel(boolean flag, String text, int code, byte[] data, String[] values1, String[] values2, boolean flag2, long timestamp) {
        this.flag = flag;
        this.text = text;
        this.code = code;
        this.data = data;
        this.values1 = values1;
        this.values2 = values2;
        this.flag2 = flag2;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginObjectHeader = AdsUtil.beginVariableData(out, 20293);
        // Each field header packs the field size in the high half and the field id in the low half.
        int flagValue = this.flag ? 1 : 0;
        // 262145 is 4 << 16 | 1, a 4-byte field with id 1; booleans are written as int 0 or 1.
        out.writeInt(262145);
        out.writeInt(flagValue);
        AdsUtil.writeString(out, 2, this.text, false);
        int codeValue = this.code;
        // 262147 is 4 << 16 | 3, the 4-byte code field with id 3.
        out.writeInt(262147);
        out.writeInt(codeValue);
        AdsUtil.writeByteArray(out, 4, this.data, false);
        AdsUtil.writeStringArray(out, 5, this.values1, false);
        AdsUtil.writeStringArray(out, 6, this.values2, false);
        int flag2Value = this.flag2 ? 1 : 0;
        // 262151 is 4 << 16 | 7, the 4-byte flag2 field with id 7.
        out.writeInt(262151);
        out.writeInt(flag2Value);
        long timestampValue = this.timestamp;
        // 524296 is 8 << 16 | 8, an eight-byte long with id 8.
        out.writeInt(524296);
        out.writeLong(timestampValue);
        // Needs the position returned by beginVariableData to close the object it opened.
        AdsUtil.finishVariableData(out, beginObjectHeader);
    }
}
