/*
 * Runnable that passes its scheduler to the owner's listener through onAudioEnabled when run.
 */
package app.ads.internal;

public final class DispatchTask implements Runnable {
    public final EventDispatcher2 owner;
    public final Scheduler2 task;

    public DispatchTask(EventDispatcher2 watchers, Scheduler2 expired) {
        this.owner = watchers;
        this.task = expired;
    }

    @Override
    public void run() {
        int version = PlatformInfo.SDK_INT;
        // owner.listener is read when run executes, not at construction, so whichever listener is
        // set at that moment is the one called.
        owner.listener.onAudioEnabled(task);
    }
}
