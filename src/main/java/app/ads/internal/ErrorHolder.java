package app.ads.internal;

/** Holds the error a sample queue's protected-content session failed with. */
public final class ErrorHolder {
    public final SampleStreamException value;

    /**
     * Final, so the stored error never changes after construction.
     */
    public ErrorHolder(SampleStreamException value) {
        this.value = value;
    }
}
