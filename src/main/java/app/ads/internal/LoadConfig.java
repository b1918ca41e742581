package app.ads.internal;

/** The ad event codes logged when a task-chain step of one tag starts, succeeds or fails (e.g. 15, 16, 1005); ResultDispatcher2 logs them. */
public final class LoadConfig {
    /**
     * Each code is logged as given, and nothing here checks them.
     */
    public final int onStart;
    public final int onSuccess;
    public final int onError;

    public LoadConfig(int onStart, int onSuccess, int onError) {
        this.onStart = onStart;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
