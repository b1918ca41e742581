package app.ads.internal;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Runs the tree walker's tasks one at a time on a single background thread, in the order they come (OMID's AsyncTaskQueue). */
public final class AsyncTaskQueue {
    /**
     * One core thread, one thread at most and an unbounded queue, so tasks never run side by side.
     */
    public final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    public final ArrayDeque<BaseEvent> pendingTasks = new ArrayDeque<>();
    public BaseEvent currentTask;

    public void submitTask(BaseEvent task) {
        // Set before queueing, so the task already has its queue when it runs.
        task.taskQueue = this;
        pendingTasks.add(task);
        // A task starts here only when none is current. Otherwise it waits for the next
        // scheduleNext call.
        if (currentTask == null) {
            scheduleNext();
        }
    }

    public void scheduleNext() {
        // An empty deque leaves currentTask null, so the next submit starts its task at once.
        currentTask = pendingTasks.poll();
        if (currentTask != null) {
            currentTask.executeOnExecutor(executor);
        }
    }
}
