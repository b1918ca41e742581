package app.ads.internal;

/**
 * Client of the ad service that runs its calls on the given executor.
 */
public final class ExecutorClient {
    public final CustomExecutorService executor;

    public ExecutorClient(CustomExecutorService executor) {
        // Holds the executor as given; nothing here runs it or shuts it down.
        this.executor = executor;
    }
}
