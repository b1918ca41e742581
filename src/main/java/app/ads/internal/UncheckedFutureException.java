package app.ads.internal;

/** Thrown by an unchecked get when the future failed with a checked or runtime exception. */
public final class UncheckedFutureException extends RuntimeException {
    public UncheckedFutureException(Throwable cause) {
        // The cause is kept so callers can unwrap the original failure.
        super(cause);
    }
}
