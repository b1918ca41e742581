package app.ads.internal;

/**
 * Dependency provider (the dagger Provider role): each get() hands out the value it stands for.
 */
public interface Lazy<T> {
    /**
     * May be called many times; the shown interface does not say whether the same instance comes
     * back.
     */
    T get();
}
