package app.ads.internal;

/** How a custom-rendered ad's load runs: the task-chain tag it is loaded under. */
public final class LoadOptions {
    /**
     * Fixed per load. This tag decides the task chain the load runs under.
     */
    public final RequestType requestType;

    public LoadOptions(RequestType requestType) {
        this.requestType = requestType;
    }
}
