package app.ads.internal;

/** Listener of an ad video player adapter: state changes, first frame, video size, errors and cache timings. */
public interface PlayerCallback {
    void onStateChanged(int playbackState);

    void onFirstFrame();

    void onSizeChanged(int width, int height);

    /**
     * Load failures come here unless PlayerConfig.reportLoadExceptions sends them to
     * reportException.
     */
    void reportError(String what, Exception error);

    void reportException(String what, Exception error);

    /** Reports whether the cache answered and how long the cache connection took, in milliseconds. */
    void onUpdate(boolean connected, long elapsedMs);

    /** A chunk of media data arrived from the source. */
    void onDataReceived();

    /** The source retries its load for the given time. */
    void onRetry(int retryCount);

    /** A load finished: how long it took (ms) and how many bytes it read. */
    void onLoadComplete(long durationMs, long bytesLoaded);
}
