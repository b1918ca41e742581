package app.ads.internal;

/**
 * Yes/no test on a listener, used to pick registered listeners.
 */
public interface ListenerFilter<T> {
    /**
     * True keeps the item.
     */
    boolean test(T item);
}
