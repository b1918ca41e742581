package app.ads.internal;

public class FutureWrapper<V> extends AsyncFutureBase {
    /**
     * Returns a FutureWrapper input as it is; any other future is wrapped in a DelegatingFuture.
     */
    public static <V> FutureWrapper<V> wrap(FutureResult<V> future) {
        return (future instanceof FutureWrapper ? (FutureWrapper<V>) future : new DelegatingFuture<V>(future));
    }
}
