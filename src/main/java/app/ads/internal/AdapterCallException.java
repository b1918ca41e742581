package app.ads.internal;

/** A call into a mediation adapter threw: carries what the adapter threw. */
public final class AdapterCallException extends Exception {
    /**
     * The adapter's throwable is kept as the cause, so its stack trace survives.
     */
    public AdapterCallException(Throwable cause) {
        super(cause);
    }
}
