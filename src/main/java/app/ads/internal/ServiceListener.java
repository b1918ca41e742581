package app.ads.internal;

/** Asked whether an overlay's web view is closed (SessionStateImpl.closeListener). */
public interface ServiceListener {
    /**
     * True once the overlay's web view is closed.
     */
    boolean isClosed();
}
