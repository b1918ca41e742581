/*
 * Completion listener that posts a FailureNotifier to its executor when the task ended with an
 * exception and a listener is still set.
 */
package tasks.core;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

// Invokes handler if the task failed, i.e. was neither successful nor cancelled

public final class FailureRegistration<TResult> implements CompletionListener<TResult> {

    public final Object lock;


    public final Executor executor;
    @GuardedBy("mLock")
    public FailureListener listener;

    public FailureRegistration(Executor executor, FailureListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Example: a task completed by setException has isSuccessful false and isCanceled false,
        // so it goes on; a cancelled task returns here.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }

        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }

        executor.execute(new FailureNotifier(this, task));
    }
}
