package app.ads.internal;

/** The native ad's asset holder paired with its flag holder, as LoaderCacheFactory builds it; a plain holder. */
public final class LoaderCachePair {
    /**
     * Both are set once at construction.
     */
    public final AdLoader4 loader;
    public final FlagHolder cache;

    public LoaderCachePair(AdLoader4 loader, FlagHolder cache) {
        this.loader = loader;
        this.cache = cache;
    }
}
