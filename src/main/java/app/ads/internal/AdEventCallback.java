package app.ads.internal;

/** The one ad event OnceCloseListener reports, at most once: on destroy, or on first visibility in ad units of mode 1. */
public interface AdEventCallback {
    /**
     * Takes no arguments, so any state it needs must be captured by the implementation.
     */
    void invoke();
}
