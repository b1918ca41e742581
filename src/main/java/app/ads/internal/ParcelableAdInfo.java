/*
 * Parcelable record of two version numbers, a revision and two strings. It is written as a tagged
 * field block and recreated through SessionRequestParcelCreator.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

public final class ParcelableAdInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableAdInfo> CREATOR = new SessionRequestParcelCreator();
    public final int major;
    public final int minor;
    public final String label;
    public final String description;
    public final int revision;

    public ParcelableAdInfo(int major, int minor, int revision, String label, String description) {
        this.major = major;
        this.minor = minor;
        this.label = label;
        this.description = description;
        this.revision = revision;
    }

    /**
     * The short form fixes major and minor at 1 and stores one less than the given revision; e.g.
     * 5 is kept as 4.
     */
    public ParcelableAdInfo(int revision, String label, String description) {
        this.major = 1;
        this.minor = 1;
        this.label = label;
        this.description = description;
        this.revision = revision - 1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int majorFormat = major;
        int minorFormat = minor;
        String labelFormat = label;
        String descriptionFormat = description;
        int revisionFormat = revision;

        // Opens a variable-size block. The returned start position is handed to finishVariableData
        // once every field is written, which closes the block.
        int startPos = AdsUtil.beginVariableData(dest, 20293);

        // Each int field is written as a header int followed by its value. The two strings, with
        // ids 3 and 4, go between the two leading ints and the revision.
        int majorTag = 262145;
        dest.writeInt(majorTag);
        dest.writeInt(majorFormat);

        int minorTag = 262146;
        dest.writeInt(minorTag);
        dest.writeInt(minorFormat);

        AdsUtil.writeString(dest, 3, labelFormat, false);
        AdsUtil.writeString(dest, 4, descriptionFormat, false);

        int revisionTag = 262149;
        dest.writeInt(revisionTag);
        dest.writeInt(revisionFormat);

        AdsUtil.finishVariableData(dest, startPos);
    }
}
