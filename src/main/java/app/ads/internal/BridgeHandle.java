package app.ads.internal;

/**
 * Handle of the JavaScript bridge whose calls run on the given executor.
 */
public final class BridgeHandle {
    public final CustomExecutorService executor;

    /**
     * The executor is stored as given and never replaced.
     */
    public BridgeHandle(CustomExecutorService executor) {
        this.executor = executor;
    }
}
