package app.ads.internal;

import java.util.concurrent.Callable;

import ads.signals.ServiceLocator;

/** Asks the ad cache for the full length of the resource a cache data source reads; -1 when the cache does not know it. */
public final class ContentLengthFetcher implements Callable<Long> {
    public final CacheDataSource source;

    public ContentLengthFetcher(CacheDataSource source) {
        this.source = source;
    }

    @Override
    public Long call() {
        CacheRequest entry = source.entry;
        // Without an entry there is nothing to look up, so the length is unknown (-1).
        if (entry == null) {
            return -1L;
        }
        ParcelFileHolder holder = ServiceLocator.instance.cookieStore.lookup(entry);
        // A missing holder, or one without a descriptor, also gives -1.
        return holder != null && holder.hasDescriptor() ? holder.getLength() : -1L;
    }
}
