package app.ads.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/** The HTTP requests in flight, and who is told when one finishes or changes state. */
public final class PendingRequestQueue {
    public final Set<Request<?>> currentRequests = new HashSet<>();
    public final List<RequestFinishedListener> finishedListeners = new ArrayList<>();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();

    /** Takes the request in: it gets this queue and the next sequence number. */
    public <T> Request<T> add(Request<T> request) {
        request.queue = this;
        // currentRequests is a plain HashSet, so every access must lock on it.
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        // Sequence numbers start at 1 and rise by one per request across threads.
        request.sequence = sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        // Event 0 marks the add.
        sendEvent(request, 0);
        return request;
    }

    /** A request changed state (0 queued ... 5 finished). */
    public void sendEvent(Request<?> request, int event) {
        RequestDebugLog.log("Request event %d: %s", event, request);
    }
}
