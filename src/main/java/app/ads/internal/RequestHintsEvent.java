package app.ads.internal;

/** Tells a request's listener the hints of a prefetched ad (PrefetchHandler). */
public final class RequestHintsEvent {
    public final RequestHints hints;

    public RequestHintsEvent(RequestHints hints) {
        // Stored as given; the message is not copied here.
        this.hints = hints;
    }
}
