package app.ads.internal;

/** A future already failed with a throwable. */
public final class ImmediateFailedFuture<V> extends ValueFutureImpl<V> {
    public ImmediateFailedFuture(Throwable thrown) {
        // Failed in the constructor, before the future can be shared.
        setException(thrown);
    }
}
