/*
 * Implements a one-shot future whose whole state is the volatile value field. set, setException
 * and setFuture finish through complete, and cancel through its own check; both test and write
 * value under the object's monitor, so the first completion wins and later attempts return false.
 * Finishing calls notifyAll to release threads blocked in get, then afterDone, then
 * Listeners.execute, which runs each queued listener once; listeners added later run at once.
 * Subclasses hook in through afterDone, interruptTask and pendingToString.
 */
package app.ads.internal;

import tasks.core.DirectExecutor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base of the SDK's futures: completed once with a value, a failure, a cancellation or another
 * future's outcome; waiters are woken and listeners run on their executors when it completes.
 */
public abstract class ResultFuture<V> implements ListenableFuture<V> {
    public static final Logger logger = Logger.getLogger(ResultFuture.class.getName());
    /**
     * Sentinel stored for a null result, so that a null value can keep meaning pending;
     * getDoneValue and toString turn it back into null.
     */
    public static final Object NULL = new Object();

    /** Null while pending; then NULL, the value, a Failure or a Cancellation; a SetFuture while adopting another future. */
    public volatile Object value;
    /**
     * Shared by every completion path; its execute call is what runs the listeners added before
     * completion.
     */
    public final Listeners listeners = new Listeners();

    /** Listeners with their executors, run once when the future completes. */
    public static final class Listeners {
        public List<Runnable> runnables = new ArrayList<>();
        public List<Executor> executors = new ArrayList<>();

        /**
         * Queues the listener while the lists exist; once execute has nulled them the future is
         * done, and the listener is run on its executor outside the lock.
         */
        public final void add(Runnable runnable, Executor executor) {
            synchronized (this) {
                if (runnables != null) {
                    runnables.add(runnable);
                    executors.add(executor);
                    return;
                }
            }
            executeListener(runnable, executor);
        }

        /**
         * Detaches both lists under the lock and runs them outside it, so each queued listener
         * runs at most once and a second call finds null and returns. Listeners run in the order
         * added, each paired by index with its own executor.
         */
        public final void execute() {
            List<Runnable> toRun;
            List<Executor> toUse;
            synchronized (this) {
                if (runnables == null) {
                    return;
                }
                toRun = runnables;
                toUse = executors;
                runnables = null;
                executors = null;
            }
            for (int i = 0; i < toRun.size(); i++) {
                executeListener(toRun.get(i), toUse.get(i));
            }
        }
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static final class Cancellation {
        public final boolean wasInterrupted;
        public final Throwable cause;

        public Cancellation(boolean wasInterrupted, Throwable cause) {
            this.wasInterrupted = wasInterrupted;
            this.cause = cause;
        }
    }

    /** Listener on an adopted future that copies its outcome into the owner. */
    public static final class SetFuture<V> implements Runnable {
        public final ResultFuture<V> owner;
        public final ListenableFuture<? extends V> future;

        public SetFuture(ResultFuture<V> owner, ListenableFuture<? extends V> future) {
            this.owner = owner;
            this.future = future;
        }

        @Override
        public final void run() {
            // Skips the copy once value no longer holds this SetFuture, for example after the
            // owner was cancelled.
            if (owner.value != this) {
                return;
            }
            // Passing this as the expected state makes the copy fail if value changed between the
            // check above and complete.
            owner.complete(this, getFutureValue(future));
        }
    }

    /**
     * An executor that throws is logged at SEVERE and skipped, so one failing listener does not
     * stop the loop in execute.
     */
    public static void executeListener(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            logger.log(Level.SEVERE, "RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
        }
    }

    public static Object getFutureValue(ListenableFuture<?> future) {
        // Fast path: a finished ResultFuture already holds the stored form, including a
        // Cancellation with its interrupt flag, so it is copied without calling get; a pending
        // one, or one following a SetFuture, falls through to get.
        if (future instanceof ResultFuture) {
            Object v = ((ResultFuture<?>) future).value;
            if (v != null && !(v instanceof SetFuture)) {
                return v;
            }
        }
        try {
            Object v;
            boolean interrupted = false;
            // Waits through interrupts: an InterruptedException only sets a flag and retries, and
            // the thread's interrupt status is restored afterwards so the caller still sees it.
            while (true) {
                try {
                    v = future.get();
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            // A null result is stored as NULL, since null would mean pending.
            return v == null ? NULL : v;
        } catch (ExecutionException e) {
            // The failure is unwrapped to its cause; a foreign future's cancellation is recorded
            // with wasInterrupted false, and an unchecked throwable from get itself becomes a
            // Failure.
            return new Failure(e.getCause());
        } catch (CancellationException e) {
            return new Cancellation(false, e);
        } catch (RuntimeException | Error e) {
            return new Failure(e);
        }
    }

    public boolean set(V v) {
        // Succeeds only from the pending state, so it loses to a setFuture already in progress or
        // to an earlier completion.
        return complete(null, v == null ? NULL : v);
    }

    public boolean setException(Throwable throwable) {
        // A null failure is rejected up front, since a Failure is meant to carry the exception get
        // will wrap.
        if (throwable == null) {
            throw new NullPointerException();
        }
        return complete(null, new Failure(throwable));
    }

    /** Adopts the outcome of another future; a cancellation of this one is passed on to it. */
    public boolean setFuture(ListenableFuture<? extends V> future) {
        if (future == null) {
            throw new NullPointerException();
        }
        SetFuture<V> setFuture;
        synchronized (this) {
            Object current = value;
            // Already finished or already adopting: nothing is adopted; if this future was
            // cancelled, the new one is cancelled with the same interrupt flag so its work is not
            // left running.
            if (current != null) {
                if (current instanceof Cancellation) {
                    future.cancel(((Cancellation) current).wasInterrupted);
                }
                return false;
            }
            // A future already done is read right away; otherwise the SetFuture is stored as value
            // inside the lock, before the listener is added, so SetFuture.run finds itself in
            // place.
            if (future.isDone()) {
                setFuture = null;
            } else {
                setFuture = new SetFuture<>(this, future);
                value = setFuture;
            }
        }
        // Runs outside the lock because getFutureValue may call get on the other future; complete
        // returns false if another completion won meanwhile.
        if (setFuture == null) {
            return complete(null, getFutureValue(future));
        }
        future.addListener(setFuture, DirectExecutor.INSTANCE);
        return true;
    }

    /** Moves from the expected state (null or the SetFuture in place) to done, then wakes waiters and runs listeners. */
    public final boolean complete(Object expected, Object outcome) {
        synchronized (this) {
            if (value != expected) {
                return false;
            }
            value = outcome;
            // Wakes every thread waiting in get on this monitor.
            notifyAll();
        }
        // afterDone runs after the lock is released and before any listener.
        afterDone();
        listeners.execute();
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object current;
        // Built before taking the lock so the monitor is held only for the state change.
        Cancellation cancellation = new Cancellation(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."));
        synchronized (this) {
            current = value;
            // Cancel succeeds while pending or while adopting another future; a finished future
            // stays as it is and returns false.
            if (current != null && !(current instanceof SetFuture)) {
                return false;
            }
            value = cancellation;
            notifyAll();
        }
        // interruptTask runs only for an interrupting cancel, before afterDone and the listeners.
        if (mayInterruptIfRunning) {
            interruptTask();
        }
        afterDone();
        listeners.execute();
        // A cancel during adoption is passed on to the adopted future after this future's own
        // listeners have run.
        if (current instanceof SetFuture) {
            ((SetFuture<?>) current).future.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        Object v = value;
        return v != null && !(v instanceof SetFuture);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // Loops on wait to ride out spurious wakeups; complete and cancel call notifyAll after
            // changing value.
            while (!isDone()) {
                wait();
            }
        }
        return getDoneValue(value);
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so each wakeup waits only for what remains; a 100 ms wait
        // woken after 30 ms waits about 70 ms more.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isDone()) {
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, remaining);
            }
        }
        return getDoneValue(value);
    }

    public final V getDoneValue(Object v) throws ExecutionException {
        // Maps the stored form back to get's contract: a Cancellation becomes a
        // CancellationException chained to its cause, a Failure an ExecutionException, NULL a null
        // result.
        if (v instanceof Cancellation) {
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(((Cancellation) v).cause);
            throw e;
        }
        if (v instanceof Failure) {
            throw new ExecutionException(((Failure) v).exception);
        }
        return v == NULL ? null : (V) v;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Both arguments are checked before the listener is queued or, on a done future, run.
        if (listener == null || executor == null) {
            throw new NullPointerException();
        }
        listeners.add(listener, executor);
    }

    /** The failure this future completed with, or null. */
    public final Throwable getFailure() {
        Object v = value;
        return v instanceof Failure ? ((Failure) v).exception : null;
    }

    public final boolean wasInterrupted() {
        Object v = value;
        return v instanceof Cancellation && ((Cancellation) v).wasInterrupted;
    }

    /** Runs once when the future completes, before its listeners. */
    public void afterDone() {
    }

    /** Called by an interrupting cancel. */
    public void interruptTask() {
    }

    /**
     * Pending detail for toString; a null or empty string adds nothing to the output.
     */
    public String pendingToString() {
        Object v = value;
        if (v instanceof SetFuture) {
            return "setFuture=[" + ((SetFuture<?>) v).future + "]";
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(super.toString()).append("[status=");
        Object v = value;
        if (v instanceof Cancellation) {
            builder.append("CANCELLED");
        } else if (v instanceof Failure) {
            builder.append("FAILURE, cause=[").append(((Failure) v).exception).append("]");
        } else if (isDone()) {
            builder.append("SUCCESS, result=[").append(v == NULL ? null : v).append("]");
        } else {
            builder.append("PENDING");
            String pending = pendingToString();
            if (pending != null && !pending.isEmpty()) {
                builder.append(", info=[").append(pending).append("]");
            }
        }
        return builder.append("]").toString();
    }
}
