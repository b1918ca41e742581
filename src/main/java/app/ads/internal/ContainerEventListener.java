package app.ads.internal;

/** Listener of an ad container's events, told through a WeakListener. */
public interface ContainerEventListener {
    /**
     * Takes no arguments, so the listener must already know which container it watches.
     */
    void onEvent();
}
