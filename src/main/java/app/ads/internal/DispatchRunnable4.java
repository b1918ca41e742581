/*
 * Delivers one downstream-format-changed event to a callback when run.
 */
package app.ads.internal;

public final class DispatchRunnable4 implements Runnable {
    public final EventParams params;
    public final HandlerQueue queue;
    public final EventCallback callback;

    public DispatchRunnable4(HandlerQueue queue, EventCallback eventCallback, EventParams eventParams) {
        this.queue = queue;
        this.callback = eventCallback;
        this.params = eventParams;
    }

    @Override
    public final void run() {
        // The window index and event info are read from the queue when run executes, not when the
        // runnable is built. Changes to the queue in between show up in the event.
        this.callback.onDownstreamFormatChanged(this.queue.windowIndex, this.queue.eventInfo, this.params);
    }
}
