package app.ads.internal;

import java.util.concurrent.Executor;

/** Dispatches the events of its source through a task queue on an executor, as ServiceFactory4 builds it. */
public final class QueuedEventDispatcher {
    public final Executor executor;
    public final TaskQueue taskQueue;
    public final EventSource eventSource;

    /**
     * Only stores the three. Nothing is dispatched at construction.
     */
    public QueuedEventDispatcher(Executor executor, TaskQueue taskQueue, EventSource eventSource) {
        this.executor = executor;
        this.taskQueue = taskQueue;
        this.eventSource = eventSource;
    }
}
