/*
 * Immutable chapter metadata frame with the id CHAP. It carries a chapter id, start and end times,
 * start and end offsets, and an array of nested frames. It can be built directly or read back from
 * a parcel, so writeToParcel and the parcel constructor must keep the same field order. equals
 * compares every field, including the nested frames one element at a time.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterFrame extends NamedValue {
    public static final Parcelable.Creator<ChapterFrame> CREATOR = new ChapterFrameCreator();
    public final String id;
    public final int startTime;
    public final int endTime;
    public final long startOffset;
    public final long endOffset;
    public final NamedValue[] subFrames;

    public ChapterFrame(String chapterId, int startTimeMs, int endTimeMs, long startOffset, long endOffset, NamedValue[] subFrames) {
        super("CHAP");
        this.id = chapterId;
        this.startTime = startTimeMs;
        this.endTime = endTimeMs;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    public ChapterFrame(Parcel in) {
        super("CHAP");
        String chapterId = in.readString();
        int sdkInt = PlatformInfo.SDK_INT;
        this.id = chapterId;
        this.startTime = in.readInt();
        this.endTime = in.readInt();
        this.startOffset = in.readLong();
        this.endOffset = in.readLong();
        // The count written before the frames sizes the array, so a count of zero yields an empty
        // array. Each frame is then read with NamedValue's class loader.
        int subFrameCount = in.readInt();
        this.subFrames = new NamedValue[subFrameCount];
        for (int i = 0; i < subFrameCount; i++) {
            this.subFrames[i] = (NamedValue) in.readParcelable(NamedValue.class.getClassLoader());
        }
    }

    @Override
    public final int hashCode() {
        // Starts from 17 * 31 = 527 and folds in each field with multiplier 31. Offsets are cut to
        // their low 32 bits. subFrames is left out, which still keeps equal frames at equal
        // hashes.
        int i = (((((((this.startTime + 527) * 31) + this.endTime) * 31) + ((int) this.startOffset)) * 31) + ((int) this.endOffset)) * 31;
        return i + (this.id != null ? this.id.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ChapterFrame.class == obj.getClass()) {
            ChapterFrame other = (ChapterFrame) obj;
            // Nested frames are compared with Arrays.equals, which calls each element's equals in
            // order.
            return this.startTime == other.startTime && this.endTime == other.endTime && this.startOffset == other.startOffset && this.endOffset == other.endOffset && ObjectUtils.equal(this.id, other.id) && Arrays.equals(this.subFrames, other.subFrames);
        } else {
            return false;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.startTime);
        dest.writeInt(this.endTime);
        dest.writeLong(this.startOffset);
        dest.writeLong(this.endOffset);
        dest.writeInt(this.subFrames.length);
        for (NamedValue subFrame : this.subFrames) {
            dest.writeParcelable(subFrame, 0);
        }
    }
}
