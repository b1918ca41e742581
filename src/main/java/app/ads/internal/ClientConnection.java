package app.ads.internal;

/**
 * The ads cache service connection (GMA's blocking cache client): the client being connected and the
 * service it gave, both guarded by lock; waiters on lock are woken when the connection ends.
 */
public final class ClientConnection {
    public final Object lock = new Object();
    /**
     * Read and write client and service only while holding lock.
     */
    public CacheServiceClient client;
    public CacheServiceProxy service;
}
