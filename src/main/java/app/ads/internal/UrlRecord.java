package app.ads.internal;

/** A request component's record (AdResponseSource.getRecord()): the listener that request hints go to. */
public final class UrlRecord {
    /**
     * Mutable field; the record keeps one listener at a time.
     */
    public Listener listener;

    /** Told the hints of a prefetched ad. */
    public interface Listener {
        void dispatch(RequestHintsEvent event);
    }
}
