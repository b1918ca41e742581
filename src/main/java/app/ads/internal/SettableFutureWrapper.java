/*
 * Wraps a SettableValueFuture so that completing it twice is reported rather than lost silently.
 * setValue and setError complete the inner future. When the inner future refuses the result, they
 * send an IllegalStateException tagged "SettableFuture" to the service locator's network client
 * and still return the refusal as false. Reading, waiting, cancelling and listener registration
 * pass straight through to the inner future.
 */
package app.ads.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.signals.ServiceLocator;

@ParametersAreNonnullByDefault
public class SettableFutureWrapper<T> implements ListenableFuture<T> {
    public final SettableValueFuture<T> future = new SettableValueFuture<>();

    public final boolean setValue(T value) {
        boolean success = this.future.set(value);
        // A refused result is reported, not thrown, so the caller carries on and must check the
        // returned flag.
        if (!success) {
          ServiceLocator.instance.networkClient.reportFailure(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
        }

        return success;
    }

    public final boolean setError(Throwable t) {
        boolean success = this.future.setException(t);
        if (!success) {
            ServiceLocator.instance.networkClient.reportFailure(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
        }
        return success;
    }

    @Override
    public boolean cancel(boolean interrupt) {
        return this.future.cancel(interrupt);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final T get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }
}
