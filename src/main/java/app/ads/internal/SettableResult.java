package app.ads.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that will hold a value known in advance: it completes with pendingValue once someone calls setValue
 * (for example when the page it waits for has loaded).
 */
public final class SettableResult<V> implements ListenableFuture<V> {
    /**
     * Every Future and listener call is delegated to inner, so this object is done or cancelled
     * exactly when inner is.
     */
    public final SettableValueFuture<V> inner = new SettableValueFuture<>();
    /**
     * Fixed at construction; callers read it directly.
     */
    public final V pendingValue;

    public SettableResult(V pendingValue) {
        this.pendingValue = pendingValue;
    }

    public final boolean setValue(V value) {
        return inner.set(value);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return inner.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return inner.isCancelled();
    }

    @Override
    public boolean isDone() {
        return inner.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return inner.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return inner.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        inner.addListener(listener, executor);
    }
}
