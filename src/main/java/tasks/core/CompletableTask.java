/*
 * Task whose outcome is set once by setResult, setException or trySetCancelled. Each of these
 * marks the task completed under the lock and then drains the listener queue. Listeners are
 * wrapped in registrations that filter by outcome and post to an executor. Every add also calls
 * notifyIfComplete, so a listener added after completion still fires. continueWith returns a new
 * task that the continuation's outcome completes.
 */
package tasks.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import app.ads.internal.Preconditions;

// Container for upcoming value

public final class CompletableTask<TResult> extends Task<TResult> {

    public final Object lock;


    public final ListenerQueue<TResult> listeners;

    @GuardedBy("mLock")
    public boolean completed;

    /**
     * Volatile so that isCanceled can read it without taking the lock.
     */
    public volatile boolean cancelled;

    @GuardedBy("mLock")
    public TResult result;
    @GuardedBy("mLock")
    public Exception exception;


    public CompletableTask() {
        this.lock = new Object();
        this.listeners = new ListenerQueue<>();
    }

    public final Task<TResult> addOnSuccessListener(Executor executor, SuccessListener<? super TResult> listener) {
        listeners.addListener(new SuccessRegistration<>(executor, listener));

        notifyIfComplete();

        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(SuccessListener<? super TResult> listener) {
        // Listeners added without an executor run on the main thread through a Handler post.
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD_EXECUTOR, listener);
    }

    public final Task<TResult> addOnFailureListener(Executor executor, FailureListener listener) {
        listeners.addListener(new FailureRegistration<>(executor, listener));

        notifyIfComplete();

        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(FailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD_EXECUTOR, listener);
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, CancelListener listener) {
        listeners.addListener(new CancelRegistration<>(executor, listener));

        notifyIfComplete();

        return this;
    }

    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor,
                                                                              Continuation<TResult, TContinuationResult> continuation) {
        // The returned task is a separate task, completed only after this one finishes and the
        // continuation has run.
        CompletableTask<TContinuationResult> target = new CompletableTask<>();

        listeners.addListener(new ContinuationRegistration<>(executor, continuation, target));

        notifyIfComplete();

        return target;
    }

    public final void setException(Exception exception) {
        // Null is rejected before the lock is taken, so a failed check leaves the task untouched.
        Preconditions.checkNotNull(exception, "Exception must not be null");

        synchronized (lock) {
            // Completing a second time fails this check; only trySetCancelled reports an already
            // completed task by returning false instead.
            Preconditions.checkState(!completed, "Task is already complete");

            completed = true;
            this.exception = exception;
        }

        // Draining happens after the lock is released, so listener callbacks that call
        // isSuccessful or getResult do not run while it is held.
        listeners.drainListeners(this);
    }

    public final void setResult(TResult result) {
        synchronized (lock) {
            Preconditions.checkState(!completed, "Task is already complete");

            completed = true;
            this.result = result;
        }

        listeners.drainListeners(this);
    }

    public final boolean trySetCancelled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }

            completed = true;
            cancelled = true;
        }

        listeners.drainListeners(this);

        return true;
    }

    public final void notifyIfComplete() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }

        listeners.drainListeners(this);
    }


    @Override
    public final boolean isCanceled() { return cancelled; }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // A task completed with setResult(null) still counts as successful.
            return completed && !cancelled && exception == null;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            // Fails while the task is still pending; after that, a cancelled task throws
            // CancellationException and a failed one throws a TaskRuntimeException wrapping the
            // stored exception.
            Preconditions.checkState(completed, "Task is not yet complete");

            if (cancelled) {
                throw new CancellationException("Task is already canceled.");
            }

            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }

            return result;
        }
    }

    @Override
    public final Exception getException() {
        // Returns null for a successful, cancelled or still pending task.
        synchronized (lock) {
            return exception;
        }
    }

}
