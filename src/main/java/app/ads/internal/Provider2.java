package app.ads.internal;

/**
 * Supplies a value each time it is called.
 */
public interface Provider2<T> extends Lazy<T> {
    T get();
}
