package app.ads.internal;

/** Work the adapter manager holds back until the SDK's initialization has finished. */
public interface Task {
    /**
     * Called after initialization has finished, so it may rely on the SDK being ready.
     */
    void run();
}
