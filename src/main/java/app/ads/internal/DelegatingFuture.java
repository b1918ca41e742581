/*
 * Wraps one ListenableFuture and forwards each call unchanged, so listeners, cancellation,
 * completion and results all belong to the delegate. The wrapper keeps no state beyond that one
 * reference.
 */
package app.ads.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** {@link FutureWrapper} that forwards every call to another future. */
public final class DelegatingFuture<V> extends FutureWrapper<V> {
    public final ListenableFuture<V> delegate;

    public DelegatingFuture(ListenableFuture<V> delegate) {
        // A null delegate is rejected at construction, so no forwarded call can ever hit a null
        // reference.
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling through the wrapper cancels the delegate itself, which every other holder of
        // that future also sees.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public final String toString() {
        // Even toString is forwarded, so logs show the delegate's own description.
        return delegate.toString();
    }
}
