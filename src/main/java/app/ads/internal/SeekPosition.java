package app.ads.internal;

/** A seek request: the timeline it was made against and the position in microseconds. */
public final class SeekPosition {
    public final Codec timeline;
    public final long positionUs;

    public SeekPosition(Codec timeline, long positionUs) {
        this.timeline = timeline;
        // The position has meaning only against the timeline stored beside it.
        this.positionUs = positionUs;
    }
}
