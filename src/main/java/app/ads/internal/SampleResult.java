package app.ads.internal;

/** The seek points around a time: the one at or before it and the next one (the same point when exact). */
public final class SampleResult {
    public final SeekPoint first;
    public final SeekPoint second;

    /**
     * Both are kept as given; nothing checks that first comes before second.
     */
    public SampleResult(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
