/*
 * Seek map over a sample index. It always reports itself seekable and takes its duration from the
 * index. For a requested time, it finds a table entry and the entry after it. Each entry becomes a
 * seek point: its offsets value is a time in timescale units, converted to microseconds, and its
 * sizes value is added to startPosition.
 */
package app.ads.internal;

import app.ads.internal.Preconditions;

public final class SeekMap implements Reader {

    public final SampleIndex index;

    public final long startPosition;

    public SeekMap(SampleIndex sampleIndex, long j) {
        this.index = sampleIndex;
        this.startPosition = j;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.index.getDuration();
    }

    @Override
    public final SampleResult getSeekPoints(long j) {
        Preconditions.checkNotNull(this.index.data);
        SampleIndex sampleIndex = this.index;
        TableData data = sampleIndex.data;
        long[] offsets = data.offsets;
        long[] sizes = data.sizes;
        // A result of -1 falls back to time 0 at startPosition.
        int binarySearch = SearchUtil.binarySearch(offsets, sampleIndex.indexForTime(j), true, false);
        SeekPoint point = toSeekPoint(binarySearch == -1 ? 0 : offsets[binarySearch], binarySearch == -1 ? 0 : sizes[binarySearch]);
        // An exact time match, or the last table entry, returns the same point twice. Otherwise
        // the next entry becomes the second point.
        if (point.timeUs == j || binarySearch == offsets.length - 1) {
            return new SampleResult(point, point);
        }
        int i = binarySearch + 1;
        return new SampleResult(point, toSeekPoint(offsets[i], sizes[i]));
    }

    public final SeekPoint toSeekPoint(long j, long j2) {
        // Multiplies before dividing so integer division keeps sub-unit precision. Example: value
        // 45000 with timescale 90000 gives 500000 microseconds.
        return new SeekPoint((j * 1000000) / this.index.timescale, this.startPosition + j2);
    }
}
