/*
 * A Runnable that hands one load failure, with its key, parameters and cancel flag, to one
 * callback on whatever thread runs it.
 */
package app.ads.internal;

import java.io.IOException;

/** Tells one load-event listener that a load failed. */
public final class LoadErrorDispatchTask implements Runnable {
    public final HandlerQueue queue;
    public final EventCallback callback;
    public final EventKey key;
    public final EventParams params;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorDispatchTask(HandlerQueue queue, EventCallback callback, EventKey key, EventParams params,
                                 IOException error, boolean wasCanceled) {
        this.queue = queue;
        this.callback = callback;
        this.key = key;
        this.params = params;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void run() {
        // The window index and event info are read from the queue when run executes, not when the
        // task was made.
        callback.onLoadError(queue.windowIndex, queue.eventInfo, key, params, error, wasCanceled);
    }
}
