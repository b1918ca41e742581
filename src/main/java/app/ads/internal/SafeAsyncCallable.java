package app.ads.internal;

import java.util.Objects;

import ext.play.services.base.checks.Preconditions;

/**
 * Runs an async callable and forwards the future it returns, or its failure, into the owning task.
 */
public final class SafeAsyncCallable extends FutureTaskRunner {
    public final TaskFuture task;
    public final AsyncTaskSource callable;

    public SafeAsyncCallable(TaskFuture task, AsyncTaskSource asyncCallable) {
        this.task = task;
        // Rejects a null callable at construction rather than when the task runs.
        Objects.requireNonNull(asyncCallable);
        this.callable = asyncCallable;
    }

    @Override
    public final String describeTask() {
        return this.callable.toString();
    }

    @Override
    public final boolean isTaskDone() {
        return this.task.isDone();
    }

    @Override
    public final Object compute() {
        ListenableFuture future = this.callable.call();
        // A callable that returns null is treated as a failure, not as a null result;
        // immediateFuture(null) is the way to return null.
        Preconditions.checkNotNull(future, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", this.callable);
        return future;
    }

    @Override
    public final void handleFailure(Throwable th) {
        this.task.fail(th);
    }

    @Override
    public final void handleResult(Object obj) {
        // The task adopts the returned future's outcome instead of completing with the future
        // itself as a value.
        this.task.completeWith((ListenableFuture) obj);
    }
}
