package app.ads.internal;

import ads.internal.CacheEntry;

/**
 * Parsed outcome of one HTTP request of the SDK's request queue: the result and its cache entry, or the error.
 */
public final class ResponseWrapper<T> {
    public final T result;
    public final CacheEntry cacheEntry;
    /**
     * The constructors set either error or result with cacheEntry. result may be null on success,
     * so test error to tell the two apart.
     */
    public final ErrorWrapper error;
    /** True while a later, final response for the same request is still to come. */
    public boolean intermediate;

    public ResponseWrapper(T result, CacheEntry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public ResponseWrapper(ErrorWrapper error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }
}
