package app.ads.internal;

import java.util.concurrent.TimeoutException;

/**
 * Fires a timeout watch when its delay has passed: unless the watch already ended, it fails with a
 * TimeoutException and the watch's callback is told.
 */
public final class TimeoutTrigger implements Runnable {
    public final TimeoutTask task;

    public TimeoutTrigger(TimeoutTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Locking the task makes the done check and the failure one step against other completions
        // that lock it.
        synchronized (task) {
            if (task.completion.isDone()) {
                return;
            }
            task.completion.setException(new TimeoutException());
        }
        // This is called outside the lock and is reached only when this trigger failed the watch.
        task.callback.onTimeout();
    }
}
