/*
 * Runnable that reports a finished load to the callback with the stored key and params. It reads
 * the queue's windowIndex and eventInfo when it runs, not when it is built.
 */
package app.ads.internal;

public final class DispatchRunnable3 implements Runnable {

    public final HandlerQueue queue;

    public final EventCallback callback;

    public final EventKey key;

    public final EventParams params;

    public DispatchRunnable3(HandlerQueue queue, EventCallback callback, EventKey key,
                      EventParams params) {
        this.queue = queue;
        this.callback = callback;
        this.key = key;
        this.params = params;
    }

    @Override
    public final void run() {
        callback.onLoadCompleted(queue.windowIndex, queue.eventInfo, key, params);
    }
}
