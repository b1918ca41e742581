/*
 * Wraps a future in a DelegatingFuture unless it already is a FutureWrapper, which is returned as
 * is.
 */
package app.ads.internal;

public class FutureWrapper<V> extends ResultFuture<V> {
    public static <V> FutureWrapper<V> wrap(ListenableFuture<V> future) {
        return (future instanceof FutureWrapper ? (FutureWrapper<V>) future : new DelegatingFuture<V>(future));
    }
}
