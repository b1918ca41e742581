/*
 * Runnable that puts one request into the tracker's queue and may wait inside put until it
 * succeeds.
 */
package app.ads.internal;

/**
 * Runnable for pushing an item on to the queue.
 */
public final class QueuePutTask implements Runnable {
    public final WaitingRequestTracker queue;
    public final Request item;

    public QueuePutTask(WaitingRequestTracker queue, Request item) {
        this.queue = queue;
        this.item = item;
    }

    @Override
    public final void run() {
        try {
            queue.queue.put(item);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so the running thread still sees it; the item is not
            // queued.
            Thread.currentThread().interrupt();
        }
    }
}
