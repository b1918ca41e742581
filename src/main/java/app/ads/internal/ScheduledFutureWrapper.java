/*
 * Joins a task's listenable future with the scheduler handle that fires it, so one object gives
 * the result, the listeners and the delay. Calls about outcome go to the task; calls about timing
 * go to the handle.
 */
package app.ads.internal;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A scheduled task seen as one future: results and listeners come from the task's own future, the delay from the
 * scheduler's handle; cancelling cancels both.
 */
public final class ScheduledFutureWrapper<V> implements ScheduledFuture<V>, ListenableFuture<V> {
    public final ListenableFuture<V> task;
    public final ScheduledFuture<?> scheduled;

    public ScheduledFutureWrapper(ListenableFuture<V> task, ScheduledFuture<?> scheduled) {
        this.task = task;
        this.scheduled = scheduled;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The task's future decides the result: if it had already finished, this returns false and
        // the scheduler's handle is left untouched.
        boolean cancelled = task.cancel(mayInterruptIfRunning);
        if (cancelled) {
            // Cancelling the handle as well stops the scheduler from still firing a task whose
            // future is already cancelled.
            scheduled.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return task.isCancelled();
    }

    @Override
    public boolean isDone() {
        return task.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return task.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        task.addListener(listener, executor);
    }

    /**
     * Delay and ordering come from the scheduler's handle, so delay queues order this wrapper by
     * when the task is due to run.
     */
    @Override
    public long getDelay(TimeUnit unit) {
        return scheduled.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
        return scheduled.compareTo(other);
    }
}
