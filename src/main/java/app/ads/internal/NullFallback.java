package app.ads.internal;

/** Replaces a failure with a null result. */
public final class NullFallback implements AsyncFunction<Throwable, Object> {
    @Override
    public final ListenableFuture<Object> apply(Throwable error) {
        // Every error, of any type, becomes an already completed future holding null.
        return AdsHelpers.immediateFuture(null);
    }
}
