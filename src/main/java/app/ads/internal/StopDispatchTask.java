/*
 * Runnable that passes a load-canceled event to one callback, with the stored key and params and
 * the window index and event info of the queue.
 */
package app.ads.internal;

/** Tells one load-event listener that a load was canceled. */
public final class StopDispatchTask implements Runnable {
    public final HandlerQueue queue;
    public final EventCallback callback;
    public final EventKey key;
    public final EventParams params;

    public StopDispatchTask(HandlerQueue queue, EventCallback callback, EventKey key, EventParams params) {
        this.queue = queue;
        this.callback = callback;
        this.key = key;
        this.params = params;
    }

    @Override
    public final void run() {
        // The queue's fields are read only when the task runs, so any change made to them after
        // construction is what the callback sees.
        callback.onLoadCanceled(queue.windowIndex, queue.eventInfo, key, params);
    }
}
