package app.ads.internal;

/** Told the two dimensions that CallbackDispatcher passes on from a video view's owner. */
public interface DimensionsTracker {
    /**
     * Both values arrive as CallbackDispatcher passes them, in that order.
     */
    void onDimensionsChanged(int x, int y);
}
