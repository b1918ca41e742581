package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A {@link Future} that runs listeners, each on its executor, once it is done. */
public interface ListenableFuture<V> extends Future<V> {
    /**
     * Runs listener on executor once the future is done, or soon after if it is already done.
     */
    void addListener(Runnable listener, Executor executor);
}
