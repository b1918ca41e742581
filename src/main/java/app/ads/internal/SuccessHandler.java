package app.ads.internal;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Runs when the source a scheduled task waits on is done: a failed or cancelled source is reported
 * to the chain's sink against the task.
 */
public final class SuccessHandler implements Runnable {
    public final ChainedTask<?> chain;
    public final TaggedFuture out;

    public SuccessHandler(ChainedTask<?> chain, TaggedFuture out) {
        this.chain = chain;
        this.out = out;
    }

    @Override
    public final void run() {
        EventSink sink = chain.scheduler.futures;
        // Only a failed or cancelled source is reported here; a source that succeeded leaves the
        // sink untouched.
        try {
            AdsHelpers.getDoneOrThrow(chain.source);
        } catch (CancellationException e) {
            sink.onCancel(out);
        } catch (ExecutionException e) {
            // The task's own failure is reported, not the ExecutionException that wraps it.
            sink.onError(out, e.getCause());
        } catch (RuntimeException e) {
            sink.onError(out, e);
        }
    }
}
