/*
 * Adapts a plain Executor to the CustomExecutorService interface. AbstractExecutorService supplies
 * submit and the invoke methods, and newTaskFor turns every task into a TaskFuture so that submit
 * can return a ListenableFuture. Lifecycle calls go to the delegate when it is itself an
 * ExecutorService. Otherwise the shutdown flag stands in for the whole lifecycle, and execute
 * checks it.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

/**
 * {@link CustomExecutorService} over an executor: submitted work runs as a {@link TaskFuture} on
 * the wrapped executor. Shutdown goes to the wrapped executor when it is an ExecutorService.
 */
public class ExecutorServiceAdapter extends AbstractExecutorService implements CustomExecutorService {
    public final Executor delegate;
    /**
     * Only consulted when the delegate is not an ExecutorService. It is volatile so that a
     * shutdown on one thread is seen by execute on another.
     */
    public volatile boolean shutdown;

    public ExecutorServiceAdapter(Executor delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return new TaskFuture<>(Executors.callable(runnable, value));
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new TaskFuture<>(callable);
    }

    /**
     * super.submit builds the task through newTaskFor, so the object it returns is the TaskFuture
     * made there. The cast to ListenableFuture depends on that.
     */
    @Override
    public final ListenableFuture<?> submit(Runnable task) {
        return (ListenableFuture<?>) super.submit(task);
    }

    @Override
    public final <T> ListenableFuture<T> submit(Runnable task, T result) {
        return (ListenableFuture<T>) super.submit(task, result);
    }

    @Override
    public final <T> ListenableFuture<T> submit(Callable<T> task) {
        return (ListenableFuture<T>) super.submit(task);
    }

    @Override
    public final void execute(Runnable command) {
        // A delegate that is an ExecutorService enforces its own shutdown, so only a plain
        // executor is checked here. After shutdown() on a plain executor, every execute throws.
        if (!(delegate instanceof ExecutorService) && shutdown) {
            throw new RejectedExecutionException("Executor has been shut down");
        }
        delegate.execute(command);
    }

    @Override
    public final void shutdown() {
        if (delegate instanceof ExecutorService) {
            ((ExecutorService) delegate).shutdown();
        } else {
            shutdown = true;
        }
    }

    @Override
    public final List<Runnable> shutdownNow() {
        // A plain executor keeps no queue here, so there is never pending work to hand back.
        if (delegate instanceof ExecutorService) {
            return ((ExecutorService) delegate).shutdownNow();
        }
        shutdown = true;
        return Collections.emptyList();
    }

    @Override
    public final boolean isShutdown() {
        return delegate instanceof ExecutorService ? ((ExecutorService) delegate).isShutdown() : shutdown;
    }

    @Override
    public final boolean isTerminated() {
        return delegate instanceof ExecutorService ? ((ExecutorService) delegate).isTerminated() : shutdown;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate instanceof ExecutorService ? ((ExecutorService) delegate).awaitTermination(timeout, unit) : shutdown;
    }

    @Override
    public final String toString() {
        return super.toString() + "[" + delegate + "]";
    }
}
