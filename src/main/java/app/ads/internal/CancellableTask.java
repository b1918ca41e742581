package app.ads.internal;

/**
 * A task run at most once by a future; an interrupting cancel of the future interrupts the thread
 * running it.
 */
public abstract class CancellableTask<T> implements Runnable {
    public static final Object DONE = new Object();
    public static final Object INTERRUPTING = new Object();

    /** Null before it runs, then the running thread, INTERRUPTING while it is interrupted, DONE at the end. */
    public Object runner;

    @Override
    public final void run() {
        Thread current = Thread.currentThread();
        // The check and set under the lock let only the first caller run the task; later or
        // concurrent calls return at once.
        synchronized (this) {
            if (runner != null) {
                return;
            }
            runner = current;
        }
        // A future that is already done skips both the callable and the completion.
        boolean run = !isFutureDone();
        T result = null;
        Throwable error = null;
        try {
            if (run) {
                result = runCallable();
            }
        } catch (Throwable t) {
            error = t;
        } finally {
            synchronized (this) {
                // Waits while interruptTask delivers its interrupt, so the interrupt cannot land
                // after this thread has left the task.
                while (runner == INTERRUPTING) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        // The interrupt is the one being delivered; it stays set below.
                    }
                }
                runner = DONE;
            }
            if (run) {
                if (error == null) {
                    // Completion runs outside the lock.
                    completeWith(result);
                } else {
                    failWith(error);
                }
            }
        }
    }

    public final void interruptTask() {
        Thread thread;
        synchronized (this) {
            // Nothing happens before the task starts or after it ends.
            if (!(runner instanceof Thread)) {
                return;
            }
            thread = (Thread) runner;
            runner = INTERRUPTING;
        }
        try {
            thread.interrupt();
        } finally {
            synchronized (this) {
                // Wakes run's finally block, which waits while the state is INTERRUPTING.
                runner = DONE;
                notifyAll();
            }
        }
    }

    public abstract T runCallable() throws Exception;

    public abstract String describeCallable();

    public abstract boolean isFutureDone();

    public abstract void completeWith(T result);

    public abstract void failWith(Throwable error);

    @Override
    public String toString() {
        Object state = runner;
        String status = state == DONE ? "running=[DONE]" : state == INTERRUPTING ? "running=[INTERRUPTED]"
                : state instanceof Thread ? "running=[RUNNING ON " + ((Thread) state).getName() + "]" : "running=[NOT STARTED YET]";
        return status + ", " + describeCallable();
    }
}
