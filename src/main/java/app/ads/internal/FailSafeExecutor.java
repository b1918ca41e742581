/*
 * Forwards work to a delegate executor. When the delegate rejects a task, it fails the given
 * future with that rejection instead of throwing to the caller.
 */
package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FailSafeExecutor implements Executor {
    public final Executor delegate;
    public final ResultFuture future;

    @Override
    public final void execute(Runnable runnable) {
        try {
            delegate.execute(runnable);
        } catch (RejectedExecutionException e) {
            future.setException(e);
        }
    }

    public FailSafeExecutor(Executor delegate, ResultFuture future) {
        this.delegate = delegate;
        this.future = future;
    }
}
