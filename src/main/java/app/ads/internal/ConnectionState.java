/*
 * Mutable holder for one connection. retryCount starts at zero and may change, while the cache
 * entry, sample index and chunk stream are fixed when it is built.
 */
package app.ads.internal;

public final class ConnectionState {
    public int retryCount;
    public final app.ads.internal.CacheEntry config;
    public final app.ads.internal.TimedSampleIndex listener;
    public final app.ads.internal.ByteChunkStream logger;
    
    public ConnectionState(app.ads.internal.CacheEntry config, app.ads.internal.TimedSampleIndex listener, app.ads.internal.ByteChunkStream logger)
    {
        this.config = config;
        this.listener = listener;
        this.logger = logger;
        return;
    }
}
