package app.ads.internal;

/**
 * Action run on a listener that is present.
 */
public interface Notifier<T> {
    /**
     * Returns nothing, so the caller learns an action's failure only through an exception.
     */
    void accept(T listener);
}
