package app.ads.internal;

/**
 * Combines the ResultFuture implementation with the FutureValue interface.
 */
public abstract class FutureBase<V> extends ResultFuture<V> implements FutureValue<V> {
}
