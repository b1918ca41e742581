/*
 * Works with TimeoutTask2, which finishes this future either from the delegate or with a timeout.
 * afterDone then cancels whatever is left and clears both fields, so a late run of the task
 * returns early.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledFuture;

/**
 * Future that takes the outcome of its delegate, or fails with a timeout when its timer fires
 * first (the delegate is then cancelled).
 */
public final class TimeoutFuture<V> extends ValueFutureImpl<V> {
    public ListenableFuture<V> delegate;
    public ScheduledFuture<?> scheduled;

    public TimeoutFuture(ListenableFuture<V> delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public final String pendingToString() {
        // Each field is read once into a local because afterDone may null it between the check and
        // the use.
        ListenableFuture<V> localDelegate = delegate;
        ScheduledFuture<?> localTimer = scheduled;
        if (localDelegate != null) {
            String message = "inputFuture=[" + localDelegate + "]";
            if (localTimer != null) {
                long delay = localTimer.getDelay(java.util.concurrent.TimeUnit.MILLISECONDS);
                if (delay > 0) {
                    message += ", remaining delay=[" + delay + " ms]";
                }
            }
            return message;
        }
        return null;
    }

    @Override
    public final void afterDone() {
        ListenableFuture<V> localDelegate = delegate;
        // The delegate is cancelled only when this future itself was cancelled, passing on whether
        // that cancel asked to interrupt.
        if (localDelegate != null && isCancelled()) {
            localDelegate.cancel(wasInterrupted());
        }
        ScheduledFuture<?> localTimer = scheduled;
        if (localTimer != null) {
            localTimer.cancel(false);
        }
        delegate = null;
        scheduled = null;
    }
}
