package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import javax.annotation.concurrent.GuardedBy;

/**
 * A refresh that is posted with a delay; task starts it on the executor, cancel stops the one in
 * flight. Callers post and remove task while holding lock.
 */
public final class DelayedRefresher {
    public final Object lock = new Object();
    public final Runnable task = this::startRefresh;
    public final Executor executor;
    public final Runnable refresh;

    @GuardedBy("lock")
    private FutureTask<Void> inFlight;

    public DelayedRefresher(Executor executor, Runnable refresh) {
        this.executor = executor;
        this.refresh = refresh;
    }

    public final void cancel() {
        synchronized (lock) {
            if (inFlight != null) {
                // This interrupts the refresh if it is running; a refresh started later is not
                // affected.
                inFlight.cancel(true);
                inFlight = null;
            }
        }
    }

    private void startRefresh() {
        FutureTask<Void> run = new FutureTask<>(refresh, null);
        synchronized (lock) {
            // Set before execute, so a cancel right after the start still finds the task.
            inFlight = run;
        }
        executor.execute(run);
    }
}
