package app.ads.internal;

public final class EventParams {
    /**
     * The format is not kept; instances hold no state.
     */
    public EventParams(MediaFormat format) { }
}
