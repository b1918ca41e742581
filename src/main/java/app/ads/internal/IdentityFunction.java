package app.ads.internal;

/** Hands on the future it was made with, so a transform through it leaves the value (or the failure) as it was. */
public final class IdentityFunction implements AsyncFunction<Object, Object> {
    public final ListenableFuture future;

    public IdentityFunction(ListenableFuture future) {
        this.future = future;
    }

    /**
     * Ignores the input and returns the stored future, so its value or failure passes through
     * unchanged.
     */
    @Override
    public final ListenableFuture<Object> apply(Object input) {
        return future;
    }
}
