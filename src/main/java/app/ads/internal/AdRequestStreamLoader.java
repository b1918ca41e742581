package app.ads.internal;

/** Loads ad responses through the remote ad-request service: its StreamLoadTasks share the client's one load. */
public final class AdRequestStreamLoader {
    /**
     * Final, so everything made from this loader uses the same client.
     */
    public final RemoteAdRequestClient client;

    public AdRequestStreamLoader(RemoteAdRequestClient client) {
        this.client = client;
    }
}
