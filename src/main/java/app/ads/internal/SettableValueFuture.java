/*
 * Makes set and setException callable from outside by overriding them to delegate to the base
 * future.
 */
package app.ads.internal;

public final class SettableValueFuture<V> extends FutureBase<V> {
    @Override
    public final boolean set(V v) {
        // Returns whether this call completed the future.
        return super.set(v);
    }

    @Override
    public final boolean setException(Throwable th) {
        return super.setException(th);
    }
}
