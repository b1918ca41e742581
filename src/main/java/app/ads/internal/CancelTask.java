/*
 * Runnable that, when run, hands its stored id to the owner's listener through
 * onPositionAdvancing.
 */
package app.ads.internal;

public final class CancelTask implements Runnable {
    public final EventDispatcher2 owner;
    public final long id;


    @Override
    public void run() {
        EventDispatcher2 owner = this.owner;
        long id = this.id;
        // The listener is read from the owner when the task runs, not when it is built.
        TimerDispatcher listener = owner.listener;
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        listener.onPositionAdvancing(
                id);
    }

    public CancelTask(EventDispatcher2 owner, long id) {
        this.owner = owner;
        this.id = id;
    }
}
