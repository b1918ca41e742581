/*
 * Runs the task held in a shared AtomicReference at most once.
 */
package app.ads.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class RunOnceRunnable implements Runnable {

    @Override
    public final void run() {
        // getAndSet(null) takes the task and clears it in one atomic step, so among all runs
        // sharing this reference only the first sees the task. Later runs, or a reference that was
        // already null, do nothing.
        Runnable runnable = (Runnable) this.task.getAndSet(null);
        if (runnable != null) {
            runnable.run();
        }
    }

    public final AtomicReference task;

    public RunOnceRunnable(AtomicReference atomicReference) {
        this.task = atomicReference;
    }
}
