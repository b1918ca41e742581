package app.ads.internal;

/**
 * Combines the AsyncFutureBase implementation with the FutureValue interface.
 */
public abstract class FutureBase<V> extends AsyncFutureBase<V> implements FutureValue<V> {
}
