package app.ads.internal;

/**
 * The end of a MobileAdsService start that was given a callback: runs the callback on the serial
 * executor that ExecuteRunnable hands it to.
 */
public final class ServiceTask implements Runnable {
    public final MobileAdsService owner;
    public final Runnable task;

    public ServiceTask(MobileAdsService owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // Runs the task on the calling thread; owner is kept but not used here.
        task.run();
    }
}
