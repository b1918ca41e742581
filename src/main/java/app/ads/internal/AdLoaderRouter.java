package app.ads.internal;

/**
 * Where a request for an ad loaded ahead is loaded: the loader, and the server transaction it last used.
 */
public final class AdLoaderRouter<R extends AdResponseSource<AdT>, AdT extends ServiceInitializer> {
    /**
     * holder is volatile, so a result stored on one thread is seen by the next request on another.
     */
    public final AdCacheStore<R, AdT> loader;
    /** The loaded-ahead result (a RequestBuilder) last handed out, whose server transaction ActionHandler gives the next request; null before the first. */
    public volatile Object holder;

    public AdLoaderRouter(AdCacheStore<R, AdT> loader) {
        this.loader = loader;
    }
}
