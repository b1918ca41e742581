package app.ads.internal;

import java.util.concurrent.TimeoutException;

/**
 * Runs both when the delegate of a {@link TimeoutFuture} completes and when its timer fires,
 * whichever is first: passes on the delegate's outcome, or fails the future with a timeout.
 */
public final class TimeoutTask2<V> implements Runnable {
    public TimeoutFuture<V> timeoutFuture;

    public TimeoutTask2(TimeoutFuture<V> timeoutFuture) {
        this.timeoutFuture = timeoutFuture;
    }

    @Override
    public final void run() {
        TimeoutFuture<V> localFuture = timeoutFuture;
        // Null means this task already ran once, from either the delegate's completion or the
        // timer.
        if (localFuture == null) {
            return;
        }
        ListenableFuture<V> delegate = localFuture.delegate;
        // A null delegate means the future already finished and afterDone cleared it.
        if (delegate == null) {
            return;
        }
        // This is cleared before acting, so a second run from the other trigger returns at once.
        timeoutFuture = null;
        if (delegate.isDone()) {
            localFuture.setFuture(delegate);
            return;
        }
        try {
            // The timer has fired, so afterDone has no timer left to cancel.
            localFuture.scheduled = null;
            localFuture.setException(new TimeoutException("Timed out: " + delegate));
        } finally {
            // This runs even if setting the failure throws, so the delegate is always cancelled,
            // with interruption.
            delegate.cancel(true);
        }
    }
}
