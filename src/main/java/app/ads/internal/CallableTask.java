/*
 * Bridges a Callable to a TaskFuture through the CancellableTask hooks: runCallable supplies the
 * value, and completeWith or failWith hand the outcome to the future.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Callable;

/** {@link CancellableTask} that runs a {@link Callable} and completes a {@link TaskFuture} with its outcome. */
public final class CallableTask extends CancellableTask {
    public final TaskFuture future;
    public final Callable callable;

    public CallableTask(TaskFuture future, Callable callable) {
        this.future = future;
        // The callable is null-checked here, so a missing callable fails at construction instead
        // of when the task runs; the future is stored without a check.
        this.callable = Objects.requireNonNull(callable);
    }

    @Override
    public final void failWith(Throwable throwable) {
        future.setException(throwable);
    }

    @Override
    public final Object runCallable() throws Exception {
        return callable.call();
    }

    @Override
    public final String describeCallable() {
        return callable.toString();
    }

    @Override
    public final boolean isFutureDone() {
        return future.isDone();
    }

    @Override
    public final void completeWith(Object returnValue) {
        future.set(returnValue);
    }
}
