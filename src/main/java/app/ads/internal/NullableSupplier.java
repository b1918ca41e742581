package app.ads.internal;

/** Supplies a value, possibly null. */
public interface NullableSupplier<T> {
    /**
     * Null is an allowed result, so callers must check for it.
     */
    T get();
}
