package app.ads.internal;

/** The handler's work, run on the handler's executor (HandlerRunnable posts it there). */
public final class HandlerTask implements Runnable {
    /**
     * The handler whose work this task carries; it is stored as given and never read here.
     */
    public final TaskHandler handler;

    public HandlerTask(TaskHandler handler) {
        this.handler = handler;
    }

    /** What the handler does here is not shown by its users; the task only carries it to the executor. */
    @Override
    public final void run() {
    }
}
