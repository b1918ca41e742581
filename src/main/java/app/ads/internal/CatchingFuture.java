/*
 * Turns a caught failure into a plain value. doFallback passes the failure to the
 * ExceptionHandler2, and setResult completes this future with that value.
 */
package app.ads.internal;

/** {@link AbstractCatchingFuture} whose fallback maps the failure to a value. */
public final class CatchingFuture<V, X extends Throwable> extends AbstractCatchingFuture<V> {

    public CatchingFuture(ListenableFuture<? extends V> inputFuture, Class<X> exceptionType, ExceptionHandler2<? super X, ? extends V> fallback) {
        super(inputFuture, exceptionType, fallback);
    }

    @Override
    public final Object doFallback(Object fallback, Throwable throwable) {
        // The cast is unchecked, so a fallback that is not an ExceptionHandler2 throws
        // ClassCastException here.
        return ((ExceptionHandler2) fallback).apply(throwable);
    }

    @Override
    public final void setResult(Object result) {
        set((V) result);
    }
}
