package app.ads.internal;

/** Holds the adapter loader that a deferred start hands the transaction, ad unit and request to. */
public final class Initializer {
    /**
     * Null until set; it must be set before a deferred start runs.
     */
    public AdLoader5 delegate;
}
