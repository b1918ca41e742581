package app.ads.internal;

import java.util.ArrayDeque;
import java.util.Queue;

/** Items waiting to be handed, in order, to one handler; QueueDrainRunnable drains it. */
public final class DispatchQueue {
    /**
     * ArrayDeque keeps insertion order and rejects null items; it has no locking of its own.
     */
    public final Queue<Object> queue = new ArrayDeque<>();
    public final Handler handler;

    public DispatchQueue(Handler handler) {
        this.handler = handler;
    }

    /** Takes the queued items one at a time. */
    public interface Handler {
        void dispatch(Object item);
    }
}
