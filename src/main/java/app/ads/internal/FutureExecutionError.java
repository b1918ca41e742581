package app.ads.internal;

/** Thrown by an unchecked get when the future failed with an {@link Error}. */
public final class FutureExecutionError extends Error {
    public FutureExecutionError(Error cause) {
        // The future's Error is kept as the cause, so getCause returns it.
        super(cause);
    }
}
