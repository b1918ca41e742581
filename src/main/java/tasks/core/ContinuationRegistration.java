/*
 * Completion listener that, for any outcome, posts a ContinuationRunnable to its executor. The
 * runnable applies the continuation and completes the target task.
 */
package tasks.core;

import java.util.concurrent.Executor;

// Schedules the continuation once the task has completed

public final class ContinuationRegistration<TResult, TContinuationResult> implements CompletionListener<TResult> {

    public final Executor executor;

    public final Continuation<TResult, TContinuationResult> continuation;

    public final CompletableTask<TContinuationResult> target;


    public ContinuationRegistration(Executor executor, Continuation<TResult, TContinuationResult> continuation,
                                    CompletableTask<TContinuationResult> target) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // No outcome filter here, because cancellation is handled inside the runnable.
        executor.execute(new ContinuationRunnable(this, task));
    }
}
