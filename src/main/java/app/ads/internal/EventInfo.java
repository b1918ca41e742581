package app.ads.internal;

/** The size of the video being played, in pixels. */
public final class EventInfo {
    public final int width;
    public final int height;

    /**
     * Stored unchecked, so zero or negative sizes pass through unchanged.
     */
    public EventInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
