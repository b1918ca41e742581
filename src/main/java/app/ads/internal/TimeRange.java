/*
 * Immutable record of a kind code and two longs. Each factory fixes the kind: fromRange -1,
 * fromBounds -2, fromOffset 0 and DEFAULT -3. fromOffset and DEFAULT store the same constant
 * start, Long.MIN_VALUE + 1.
 */
package app.ads.internal;

public final class TimeRange {

    public static final TimeRange DEFAULT = new TimeRange(-3, -9223372036854775807L, -1L);

    public final int kind;
    public final long start;
    public final long end;

    public static TimeRange fromRange(long start, long end) {
        return new TimeRange(-1, start, end);
    }

    /**
     * Only the offset is stored, in end.
     */
    public static TimeRange fromOffset(long offsetMs) {
        return new TimeRange(0, -9223372036854775807L, offsetMs);
    }

    public static TimeRange fromBounds(long startTimeMs, long endTimeMs) {
        return new TimeRange(-2, startTimeMs, endTimeMs);
    }

    public TimeRange(int type, long start, long end) {
        this.kind = type;
        this.start = start;
        this.end = end;
    }
}
