/*
 * Seek map over parallel arrays of times and byte positions. A leading zero entry is prepended
 * when the first position is above zero. getSeekPoints binary searches the positions for the given
 * value and returns the found entry with the next one, or the found entry twice.
 */
package app.ads.internal;

import app.ads.internal.Preconditions;

public final class TimedSeekMap implements Reader {
    public final long durationUs;
    public final boolean hasTimes;
    public final long[] positions;
    public final long[] timesUs;

    public TimedSeekMap(long[] timesUs2, long[] samplePositions, long durationUs2) {
        // Arrays of different lengths fail here.
        Preconditions.checkArgument(timesUs2.length == samplePositions.length);
        boolean hasTimes2 = samplePositions.length > 0;
        this.hasTimes = hasTimes2;
        // If the first position is above zero, the new arrays keep a zero at index 0 so a lookup
        // before the first sample still finds a point. Example: positions 100 and 200 with times 5
        // and 10 become positions 0, 100, 200 and times 0, 5, 10.
        if (!hasTimes2 || samplePositions[0] <= 0) {
            this.timesUs = timesUs2;
            this.positions = samplePositions;
        } else {
            int length = samplePositions.length + 1;
            long[] timesUs3 = new long[length];
            this.timesUs = timesUs3;
            long[] positions2 = new long[length];
            this.positions = positions2;
            System.arraycopy(timesUs2, 0, timesUs3, 1, samplePositions.length);
            System.arraycopy(samplePositions, 0, positions2, 1, samplePositions.length);
        }
        this.durationUs = durationUs2;
    }

    @Override
    public final boolean isSeekable() {
        return this.hasTimes;
    }

    @Override
    public final SampleResult getSeekPoints(long timeUs) {
        // With no entries, the map is not seekable and both points are ZERO.
        if (!this.hasTimes) {
            SeekPoint zero = SeekPoint.ZERO;
            return new SampleResult(zero, zero);
        }
        int leftIndex = SearchUtil.binarySearch(this.positions, timeUs, true, true);
        SeekPoint leftSeekPoint = new SeekPoint(this.positions[leftIndex], this.timesUs[leftIndex]);
        // An exact match, or the last entry, returns one point twice; otherwise the next entry is
        // the right point.
        if (this.positions[leftIndex] != timeUs && leftIndex != this.positions.length - 1) {
            int rightIndex = leftIndex + 1;
            return new SampleResult(leftSeekPoint, new SeekPoint(this.positions[rightIndex], this.timesUs[rightIndex]));
        }
        return new SampleResult(leftSeekPoint, leftSeekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
