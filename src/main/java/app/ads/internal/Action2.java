package app.ads.internal;

/** An action applied to each listener of a set. */
public interface Action2<T> {
    /**
     * Called with one listener at a time, once for each listener in the set.
     */
    void accept(T listener);
}
