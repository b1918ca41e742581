/*
 * Carries an array of response info entries across process boundaries as a Parcelable, with value
 * equality on the array contents. Appending returns a new list, and the parcel format is the entry
 * count followed by each entry.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class ResponseInfoList implements Parcelable {
    public static final Parcelable.Creator<ResponseInfoList> CREATOR = new ResponseInfoListCreator();
    public final InfoEntry[] entries;

    public ResponseInfoList(List<? extends InfoEntry> list) {
        // toArray with a zero-length array allocates a fresh array sized to the list.
        this.entries = (InfoEntry[]) list.toArray(new InfoEntry[0]);
    }

    public ResponseInfoList(InfoEntry... infoEntries) {
        // The varargs array is stored as passed, so a caller's explicit array and this list share
        // storage.
        this.entries = infoEntries;
    }

    public final ResponseInfoList appendEntries(InfoEntry... additional) {
        // Appending nothing returns this same instance instead of a copy.
        if (additional.length == 0) {
            return this;
        }
        InfoEntry[] current = this.entries;
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        int length = current.length;
        int extraLength = additional.length;
        // copyOf pads the current entries with nulls to the combined length, then arraycopy fills
        // the tail; for 2 current and 3 extra entries the result has 5, with the extras at indexes
        // 2 to 4.
        InfoEntry[] combined = Arrays.copyOf(current, length + extraLength);
        System.arraycopy(additional, 0, combined, length, extraLength);
        return new ResponseInfoList(combined);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison keeps equality symmetric; entries are then compared element by
        // element.
        if (obj == null || ResponseInfoList.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.entries, ((ResponseInfoList) obj).entries);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.entries);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.entries);
        // The capacity is the array text length plus 8 for the prefix.
        StringBuilder sb = new StringBuilder(String.valueOf(arrays).length() + 8);
        sb.append("entries=");
        sb.append(arrays);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.entries.length);
        for (InfoEntry entry : this.entries) {
            parcel.writeParcelable(entry, 0);
        }
    }

    public ResponseInfoList(Parcel parcel) {
        int readInt = parcel.readInt();
        this.entries = new InfoEntry[readInt];
        // Reads back exactly the count written first, using InfoEntry's class loader for each
        // entry.
        for (int i = 0; i < readInt; i++) {
            this.entries[i] = (InfoEntry) parcel.readParcelable(InfoEntry.class.getClassLoader());
        }
    }
}
