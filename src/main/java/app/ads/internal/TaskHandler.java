package app.ads.internal;

import java.util.concurrent.Executor;

/** Runs its work as a HandlerTask on its own executor. */
public class TaskHandler {
    /**
     * Not final, so the executor can be set or replaced after construction.
     */
    public Executor executor;
}
