/*
 * Fixed-size thread pool whose queue orders waiting tasks by priority rather than by arrival.
 * submit wraps each InternalRunnable in a PriorityFuture, and the PriorityBlockingQueue uses that
 * future's compareTo to choose which task a free worker takes next.
 */
package app.executor;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.androidnetworking.internal.InternalRunnable;

public class PriorityThreadPool
        extends ThreadPoolExecutor {
    public PriorityThreadPool(final int poolSize,
                              final ThreadFactory threadFactory) {
        // Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait in the
        // queue rather than starting new threads.
        super(poolSize,
                poolSize,
                0L,
                TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue(),
                threadFactory);
    }

    /**
     * Every Runnable passed here must be an InternalRunnable, or the cast throws ClassCastException
     * before anything is queued.
     */
    @Override
    public Future<?> submit(final Runnable task) {
        final PriorityFuture future = new PriorityFuture((InternalRunnable) task);
        this.execute(future);
        return future;
    }

    public static final class PriorityFuture
            extends FutureTask<InternalRunnable>
            implements Comparable {
        public final InternalRunnable task;

        public PriorityFuture(final InternalRunnable task) {
            // The result is null; the future only signals completion or failure.
            super(task, null);
            this.task = task;
        }

        @Override
        public int compareTo(final Object o) {
            final PriorityFuture other = (PriorityFuture) o;
            // A higher priority ordinal sorts first, and equal priorities fall back to the lower
            // sequence. For example, ordinals 2 and 1 give 1 - 2 = -1, so the ordinal-2 task is
            // taken first. Equal priorities with sequences 5 and 7 give -2, so sequence 5 runs
            // first.
            return this.task.priority == other.task.priority
                    ? this.task.sequence - other.task.sequence
                    : other.task.priority.ordinal() - this.task.priority.ordinal();
        }
    }
}
