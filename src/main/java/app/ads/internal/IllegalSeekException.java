package app.ads.internal;

/** Thrown for a seek into a timeline that has no window to seek in. */
public final class IllegalSeekException extends IllegalStateException {
    public final Codec timeline;

    public IllegalSeekException(Codec timeline) {
        // Reads the window count for the message, so timeline must not be null.
        super("Cannot seek in a timeline of " + timeline.getWindowCount() + " windows");
        this.timeline = timeline;
    }
}
