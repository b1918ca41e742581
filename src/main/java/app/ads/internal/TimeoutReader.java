package app.ads.internal;

/**
 * Seek map of a stream that starts at an offset in its file (ExoPlayer's start-offset seek map): seek positions
 * of the wrapped map are moved by the wrapper's offset.
 */
public final class TimeoutReader implements Reader {
    public final ForwardingWrapper wrapper;
    public final Reader reader;

    public TimeoutReader(ForwardingWrapper wrapper, Reader reader) {
        this.wrapper = wrapper;
        this.reader = reader;
    }

    @Override
    public boolean isSeekable() {
        return reader.isSeekable();
    }

    @Override
    public long getDurationUs() {
        return reader.getDurationUs();
    }

    @Override
    public SampleResult getSeekPoints(long timeUs) {
        SampleResult points = reader.getSeekPoints(timeUs);
        // The wrapper's timeout field is used as the offset that is added to every file position.
        long offset = wrapper.timeout;
        // Only positions move, and times stay as the wrapped map gives them. For example, position
        // 500 with offset 1000 becomes 1500.
        return new SampleResult(new SeekPoint(points.first.timeUs, points.first.position + offset),
                new SeekPoint(points.second.timeUs, points.second.position + offset));
    }
}
