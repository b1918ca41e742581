/*
 * Completion listener that, when the task succeeded and a listener is still set, posts a
 * SuccessNotifier to its executor; failed and cancelled tasks are ignored.
 */
package tasks.core;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class SuccessRegistration<TResult> implements CompletionListener<TResult> {

    public final Object lock;



    public final Executor executor;
    @GuardedBy("mLock")
    public SuccessListener<? super TResult> listener;



    public SuccessRegistration(Executor executor, SuccessListener<? super TResult> listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (task.isSuccessful()) {
            // The lock is held only for the null check, so the executor call runs without it.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }

            executor.execute(new SuccessNotifier(this, task));
        }
    }
}
