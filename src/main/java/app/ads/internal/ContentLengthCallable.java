package app.ads.internal;

import java.util.concurrent.Callable;

import ads.signals.ServiceLocator;

/** Asks the ad cache for the full length of what a gcache data source reads; -1 when the cache does not know it. */
public final class ContentLengthCallable implements Callable<Long> {
    public final GcacheDataSource source;

    public ContentLengthCallable(GcacheDataSource source) {
        this.source = source;
    }

    @Override
    public Long call() {
        CacheRequest request = source.cacheRequest;
        // Without a cache request there is nothing to look up, so the length is unknown (-1).
        if (request == null) {
            return -1L;
        }
        ParcelFileHolder holder = ServiceLocator.instance.cookieStore.lookup(request);
        // A missing entry, or one without a descriptor, also gives -1.
        return holder != null && holder.hasDescriptor() ? holder.getLength() : -1L;
    }
}
