package app.ads.internal;

/** Holds a byte position an extractor asks the loader to continue reading from. */
public final class PositionHolder {
    /**
     * A byte offset in the input; the loader resumes reading there.
     */
    public long position;
}
