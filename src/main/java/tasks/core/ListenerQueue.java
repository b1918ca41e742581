/*
 * First-in, first-out queue of completion listeners; drainListeners runs them one at a time on the
 * calling thread until the queue is empty.
 */
package tasks.core;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

// Queue of completion listeners, drained once the task has completed

public final class ListenerQueue<TResult> {

    public final Object lock;



    @GuardedBy("mLock")
    public Queue<CompletionListener<TResult>> listeners;

    @GuardedBy("mLock")
    public boolean running;



    public ListenerQueue() {
        this.lock = new Object();
    }

    public final void addListener(CompletionListener<TResult> listener) {
        synchronized (lock) {
            // The deque is created on the first add, so a task with no listeners never allocates
            // one.
            if (listeners == null) {
                listeners = new ArrayDeque<>();
            }

            listeners.add(listener);
        }
    }

    public final void drainListeners(Task<TResult> task) {
        synchronized (lock) {
            // The running flag lets only one thread drain at a time; a listener added during a
            // drain is picked up by the loop that is already running.
            if (listeners == null || running) {
                return;
            }

            running = true;
        }

        for (;;) {
            CompletionListener<TResult> listener;
            synchronized (lock) {
                listener = listeners.poll();
                if (listener == null) {
                    running = false;
                    return;
                }
            }

            // Each listener is removed by poll before it runs, so it is never called twice.
            listener.onComplete(task);
        }
    }
}
