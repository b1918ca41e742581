package ads.dialog;

/**
 * Supplies a new instance of T each time one is asked for (the JS engine a loader starts).
 */
public interface Slot<T> {
    /**
     * Each call makes a fresh instance, so callers must not cache one as shared.
     */
    T get();
}
