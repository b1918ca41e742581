/*
 * Runnable that empties a DispatchQueue and hands each item to its handler in the order it is
 * removed.
 */
package app.ads.internal;

/** Drains the queue into its handler. */
public final class QueueDrainRunnable implements Runnable {
    public final DispatchQueue dispatcher;

    public QueueDrainRunnable(DispatchQueue dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        DispatchQueue dispatcher = this.dispatcher;
        // The queue is checked again after each dispatch, so items added while draining are
        // handled in the same run.
        while (!dispatcher.queue.isEmpty()) {
            dispatcher.handler.dispatch(dispatcher.queue.remove());
        }
    }
}
