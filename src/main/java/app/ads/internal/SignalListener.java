package app.ads.internal;

/**
 * Told when a loaded ad's session is set up.
 */
public interface SignalListener {
    /**
     * Takes no arguments, so listeners learn only that setup happened, not which ad it was.
     */
    void onSignal();
}
