package app.ads.internal;

public final class NullResultOnError implements AsyncTransform {
    public static final AsyncTransform INSTANCE = new NullResultOnError();

    @Override
    public final ResultFuture apply(Object input) {
        // Every error, including null, becomes an immediately completed null result.
        Throwable error = (Throwable) input;
        return AdsHelpers.immediateFuture(null);
    }
}
