package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * A listener together with the executor its notifications run on.
 */
public final class AdResult<T> {
    /**
     * Set once, so a listener and its executor always stay paired.
     */
    public final T listener;
    public final Executor executor;

    public AdResult(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
