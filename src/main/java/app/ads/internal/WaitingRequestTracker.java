package app.ads.internal;

import java.util.List;
import java.util.Map;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;

/**
 * Requests that wait for one in flight with the same cache key: a usable response is delivered to
 * them all; when it is unusable the next one in line goes to the network queue.
 */
public final class WaitingRequestTracker {
    public final Map<String, List<Request<?>>> waitingRequests = new HashMap<>();
    public final ResponseDelivery delivery;
    public final BlockingQueue<Request<?>> queue;

    public WaitingRequestTracker(ResponseDelivery delivery, BlockingQueue<Request<?>> queue) {
        this.delivery = delivery;
        this.queue = queue;
    }

    public synchronized void onResponseUnusable(Request<?> request) {
        String cacheKey = request.getCacheKey();
        // Removing the list first means a key with no waiters leaves no empty entry behind.
        List<Request<?>> waiting = waitingRequests.remove(cacheKey);
        if (waiting == null || waiting.isEmpty()) {
            return;
        }
        RequestDebugLog.log("%d waiting requests for cacheKey=%s; resend to network", waiting.size(), cacheKey);
        // The first waiter goes to the network and the rest are put back under the key, so a later
        // unusable response can pass on the next one. The key stays mapped even when the list is
        // now empty.
        Request<?> next = waiting.remove(0);
        waitingRequests.put(cacheKey, waiting);
        synchronized (next.lock) {
            // Set under the request's own lock before it is queued.
            next.cache = this;
        }
        try {
            queue.put(next);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and finishes the request, since it never reached the
            // queue.
            Thread.currentThread().interrupt();
            next.finish("interrupted");
        }
    }
}
