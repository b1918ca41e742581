package app.ads.internal;

import java.util.concurrent.CancellationException;

/** Reports the outcome of a scheduled task to its chain's sink: completed, cancelled or failed. */
public final class FailureHandler implements Callback<Object> {
    public final ChainedTask<?> chain;
    public final TaggedFuture out;

    public FailureHandler(ChainedTask<?> chain, TaggedFuture out) {
        this.chain = chain;
        this.out = out;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is not used; only completion is reported.
        chain.scheduler.futures.onComplete(out);
    }

    @Override
    public final void onFailure(Throwable t) {
        // Cancellation is reported as cancelled, not as an error.
        if (t instanceof CancellationException) {
            chain.scheduler.futures.onCancel(out);
        } else {
            chain.scheduler.futures.onError(out, t);
        }
    }
}
