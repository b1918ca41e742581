/*
 * Completion listener that reacts only to a cancelled task and, if a listener is still set, posts
 * a CancelNotifier to its executor.
 */
package tasks.core;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

// Invokes handler if the task was cancelled

public final class CancelRegistration<TResult> implements CompletionListener<TResult> {

    public final Object lock;



    @GuardedBy("mLock")
    public CancelListener listener;

    public final Executor executor;


    public CancelRegistration(Executor executor, CancelListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isCanceled()) {
            return;
        }

        // The lock is released before posting, so the notifier checks the listener again under the
        // same lock when it runs.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }

        executor.execute(new CancelNotifier(this));
    }
}
