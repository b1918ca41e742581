package ads.dialog;

/**
 * Runnable that runs a deferred task's work.
 */
public final class DeferredRunnable implements Runnable {
    public final DeferredTask task;

    public DeferredRunnable(DeferredTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // The work runs on whichever thread runs this runnable.
        task.execute();
    }
}
