package app.ads.internal;

/**
 * A registered ad view client and the handle that frees what was registered for it.
 */
public final class ClientEntry {
    public final AdViewController client;
    /**
     * Release this to free what was registered for client.
     */
    public final Releasable handle;

    public ClientEntry(AdViewController client, Releasable handle) {
        this.client = client;
        this.handle = handle;
    }
}
