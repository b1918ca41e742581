package app.ads.internal;

/** Owner of a task handler: HandlerRunnable hands the work to its handler. */
public class TaskOwner {
    /**
     * Not final and unset until assigned.
     */
    public TaskHandler handler;
}
