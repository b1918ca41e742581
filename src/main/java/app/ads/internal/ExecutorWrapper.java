package app.ads.internal;

/**
 * Holder of the executor the module's work runs on.
 */
public final class ExecutorWrapper {
    public final CustomExecutorService executor;

    public ExecutorWrapper(CustomExecutorService executor) {
        // Stored as given; this holder never runs the executor or shuts it down.
        this.executor = executor;
    }
}
