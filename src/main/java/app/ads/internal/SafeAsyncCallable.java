/*
 * Adapts an async callable to a cancellable task: running it calls the callable for a future, and
 * the outcome either sets that future on the task or fails the task with the thrown error.
 */
package app.ads.internal;

import java.util.Objects;

import app.ads.internal.Preconditions;

public final class SafeAsyncCallable extends CancellableTask {
    public final TaskFuture task;
    public final AsyncCallable callable;

    public SafeAsyncCallable(TaskFuture task, AsyncCallable asyncCallable) {
        this.task = task;
        Objects.requireNonNull(asyncCallable);
        this.callable = asyncCallable;
    }

    @Override
    public final String describeCallable() {
        return this.callable.toString();
    }

    @Override
    public final boolean isFutureDone() {
        // The task counts as done once its target future has finished.
        return this.task.isDone();
    }

    @Override
    public final Object runCallable() {
        ListenableFuture future = this.callable.call();
        // A null future is refused here with a message naming the callable, rather than being
        // passed on as a result.
        Preconditions.checkNotNull(future, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", this.callable);
        return future;
    }

    @Override
    public final void failWith(Throwable th) {
        this.task.setException(th);
    }

    @Override
    public final void completeWith(Object obj) {
        this.task.setFuture((ListenableFuture) obj);
    }
}
