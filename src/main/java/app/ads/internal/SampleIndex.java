package app.ads.internal;

/** The timing of a stream: its timescale (units per second), its length in those units, and its seek table. */
public final class SampleIndex {
    public final long timescale;
    public final long totalSamples;
    public final TableData data;

    public SampleIndex(long timescale, long totalSamples, TableData data) {
        this.timescale = timescale;
        this.totalSamples = totalSamples;
        this.data = data;
    }

    /** The duration in microseconds, or TimeUtil.TIME_UNSET when the length is unknown. */
    public long getDuration() {
        // The timescale must not be 0. E.g. 96000 units at 48000 per second give 2000000 µs.
        return totalSamples <= 0 ? TimeUtil.TIME_UNSET : totalSamples * 1000000L / timescale;
    }

    /** The time in timescale units, kept inside the stream. */
    public long indexForTime(long timeUs) {
        // Multiplying first keeps precision: 1500000 µs at 48000 per second gives 72000.
        long index = timeUs * timescale / 1000000L;
        // Clamped at 0 below and, when the length is known, at its last unit above.
        return totalSamples <= 0 ? Math.max(0, index) : Math.max(0, Math.min(index, totalSamples - 1));
    }
}
