/*
 * When run, reports failure to the callback with a ServiceException built from the value 3.
 */
package app.ads.internal;

public final class FailureRunnable implements Runnable {
    public final Callback future;

    @Override
    public final void run() {
        this.future.onFailure(new ServiceException(3));
    }

    public FailureRunnable(Callback future) {
        this.future = future;
    }
}
