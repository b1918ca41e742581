/*
 * Parcelable event message carrying a scheme, a value, a duration, a start time and raw message
 * bytes. The Parcel constructor reads the fields in the same order that writeToParcel writes them,
 * which lets an instance survive a round trip through a Parcel. Equality compares all five fields,
 * with the bytes compared element by element. hashCode is built from the same fields and cached
 * after the first computation.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.StringUtils;

import java.util.Arrays;
import java.util.Collections;

public final class EventMessage implements InfoEntry {
    public static final Parcelable.Creator<EventMessage> CREATOR;
    public final long durationMs;
    /**
     * Zero means the hash has not been computed yet. A message whose real hash is 0 is recomputed
     * on every call, with the same result each time.
     */
    public int hashCached;
    public final byte[] messageData;
    public final String scheme;
    public final long startTimeMs;
    public final String value;

    public EventMessage(Parcel source) {
        // The read order must match writeToParcel: scheme, value, durationMs, startTimeMs, then
        // the bytes.
        this.scheme = source.readString();
        int defaultValue = PlatformInfo.SDK_INT;
        this.value = source.readString();
        this.durationMs = source.readLong();
        this.startTimeMs = source.readLong();
        this.messageData = source.createByteArray();
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        } else if (other == null || this.getClass() != other.getClass()) {
            return false;
        } else {
            EventMessage message = (EventMessage)other;
            // Arrays.equals compares byte contents, so two messages whose arrays are distinct but
            // hold the same bytes are equal.
            if (this.durationMs != message.durationMs || this.startTimeMs != message.startTimeMs || !ObjectUtils.equal(this.scheme, message.scheme) || !ObjectUtils.equal(this.value, message.value) || !Arrays.equals(this.messageData, message.messageData)) {
                result = false;
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.hashCached;
        // Lazy cache: the hash is computed only while the cached value is still 0.
        if (hash == 0) {
            String text = this.scheme;
            int valueHash = 0;
            int schemeHash;
            if (text != null) {
                schemeHash = text.hashCode();
            } else {
                schemeHash = 0;
            }

            // This is the usual 31-based combination with a seed of 17, since 17*31 = 527.
            // Example: a null scheme gives (0+527)*31 = 16337.
            schemeHash = (schemeHash + 527) * 31;
            text = this.value;
            if (text != null) {
                valueHash = text.hashCode();
            }

            long bits = this.durationMs;
            // Folds the high 32 bits of the long into the low ones; for example, 1000 ms hashes to
            // 1000.
            int durationHash = (int)(bits ^ bits >>> 32);
            bits = this.startTimeMs;
            // The fields enter the hash in the order scheme, value, duration, start, bytes;
            // Arrays.hashCode of a null array is 0.
            hash = ((((schemeHash + valueHash) * 31 + durationHash) * 31 + (int)(bits ^ bits >>> 32)) * 31 + Arrays.hashCode(this.messageData));
            this.hashCached = hash;
        }

        return hash;
    }

    @Override
    public final String toString() {
        String schemeText = this.scheme;
        long start = this.startTimeMs;
        long duration = this.durationMs;
        String valueText = this.value;
        // String.valueOf turns a null field into "null", so the length is still defined (4). The
        // extra 79 reserves room for the fixed labels and numbers.
        int schemeLength = String.valueOf(schemeText).length();
        int valueLength = String.valueOf(valueText).length();
        StringBuilder builder = new StringBuilder(schemeLength + 79 + valueLength);
        builder.append("EMSG: scheme=");
        builder.append(schemeText);
        builder.append("");
        builder.append(start);
        StringUtils.appendLong3(builder, ", durationMs=", duration, ", value=");
        builder.append(valueText);
        return builder.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void attach(MetadataHolder holder) {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.scheme);
        dest.writeString(this.value);
        // Duration is written before the start time, and the Parcel constructor reads them in that
        // same order; swapping either side would mix up the two values.
        dest.writeLong(this.durationMs);
        dest.writeLong(this.startTimeMs);
        dest.writeByteArray(this.messageData);
    }

    public EventMessage(String scheme, String value, long durationMs, long startTimeMs, byte[] messageData) {
        this.scheme = scheme;
        this.value = value;
        this.durationMs = durationMs;
        this.startTimeMs = startTimeMs;
        this.messageData = messageData;
    }

    static {
        new MediaFormatBuilder();
        Collections.emptyList();
        int comparison = 1.0F > -1.0F ? 1 : 1.0F == -1.0F ? 0 : -1;
        new MediaFormatBuilder();
        Collections.emptyList();
        int otherComparison = 1.0F > -1.0F ? 1 : 1.0F == -1.0F ? 0 : -1;
        // The platform uses CREATOR to rebuild EventMessage objects from a Parcel.
        CREATOR = new ParcelableCreator();
    }
}
