/*
 * When run, wraps the stored task with its owning service in a ServiceTask and hands it to the
 * shared serial executor, so the work moves off the thread that calls run.
 */
package app.ads.internal;

public final class ExecuteRunnable implements Runnable {
    public final MobileAdsService owner;
    public final Runnable task;

    public ExecuteRunnable(MobileAdsService basePendingResult, Runnable runnable) {
        this.owner = basePendingResult;
        this.task = runnable;
    }

    @Override
    public final void run() {
        MobileAdsService basePendingResult = this.owner;
        Runnable runnable = this.task;
        ExecutorHolder2.serialExecutor.execute(new ServiceTask(basePendingResult, runnable));
    }
}
