package app.ads.internal;

/** Holds the client that a ConnectionRequestHandler sends its requests through. */
public final class HandlerOwner {
    /**
     * Null until something assigns it, because the class sets no value.
     */
    public SignalRequestClient client;
}
