package app.ads.internal;

/** A seek map that cannot seek: every time maps to the start position (ExoPlayer's SeekMap.Unseekable). */
public final class UnseekableReader implements Reader {
    public final long durationUs;
    public final SampleResult startPoints;

    public UnseekableReader(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        // Position 0 reuses SeekPoint.ZERO; any other start becomes a point at time 0.
        SeekPoint start = startPosition == 0 ? SeekPoint.ZERO : new SeekPoint(0, startPosition);
        this.startPoints = new SampleResult(start, start);
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SampleResult getSeekPoints(long timeUs) {
        // timeUs is ignored: every seek lands on the same start point.
        return startPoints;
    }
}
