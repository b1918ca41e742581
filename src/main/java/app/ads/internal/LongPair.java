/*
 * Immutable pair of start and end times with value equality over both fields.
 */
package app.ads.internal;

// Represents a pair of long values.
public final class LongPair {
    public final long startTime;
    public final long endTime;

    public LongPair(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair pair = (LongPair)obj;
        return this.startTime == pair.startTime && this.endTime == pair.endTime;
    }

    @Override
    public final int hashCode() {
        // Each long keeps only its low 32 bits. So (1, 2) hashes to 33, while (1L<<32, 2) hashes
        // to 2 because its start truncates to 0.
        return ((int)this.startTime * 31) + (int)this.endTime;
    }
}
