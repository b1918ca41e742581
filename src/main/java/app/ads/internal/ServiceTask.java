package app.ads.internal;

/** A task of the mobile ads service, run on the SDK's serial executor. */
public final class ServiceTask implements Runnable {
    public final MobileAdsService owner;
    public final Runnable task;

    public ServiceTask(MobileAdsService owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        task.run();
    }
}
