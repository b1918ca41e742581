package app.ads.internal;

/** One ping kept for the offline ping store: when it was made, the response's query id, its URL and the network state. */
public final class SignalTask {
    public final long timestampMs;
    public final String queryId;
    public final String url;
    public final int networkState;

    /**
     * All fields are fixed at construction.
     */
    public SignalTask(long timestampMs, String queryId, String url, int networkState) {
        this.timestampMs = timestampMs;
        this.queryId = queryId;
        this.url = url;
        this.networkState = networkState;
    }
}
