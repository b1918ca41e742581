/*
 * Answers seek queries by running the offset through the clock transform and Compute.estimate,
 * then pairing the result with the original offset as one seek point. All six values are fixed at
 * construction.
 */
package app.ads.internal;

public final class TimedSampler implements Reader {
    public final LongTransform clock;
    public final long start;

    public final long scale;
    public final long shift;
    public final long mask;
    public final long bias;

    public TimedSampler(LongTransform clock, long start, long scale, long shift, long mask, long bias) {
        this.clock = clock;
        this.start = start;
        this.scale = scale;
        this.shift = shift;
        this.mask = mask;
        this.bias = bias;
    }

    @Override
    public final SampleResult getSeekPoints(long offset) {
        // Besides the transformed offset, only the zero argument and the stored scale, shift, mask
        // and bias are passed, so equal offsets give equal timestamps.
        final long timestamp = Compute.estimate(clock.transformLong(offset), 0L, scale, shift, mask, bias);
        final var seekPoint = new SeekPoint(offset, timestamp);

        // The same point serves as both the lower and the upper bound.
        return new SampleResult(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        // The start value given at construction is reported as the duration.
        return start;
    }
}
