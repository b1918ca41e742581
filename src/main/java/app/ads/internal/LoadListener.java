package app.ads.internal;

/** Told when an ad has loaded. */
public interface LoadListener {
    /**
     * Takes no argument, so a listener must already know which ad it watches.
     */
    void onLoaded();
}
