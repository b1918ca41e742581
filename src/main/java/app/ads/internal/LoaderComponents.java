package app.ads.internal;

/**
 * What the loader factory builds for one ad format: the shared config holder and the request queue.
 */
public final class LoaderComponents<R extends AdResponseSource<AdT>, AdT extends ServiceInitializer> {
    /**
     * Both fields are final, so the pair does not change after construction.
     */
    public final RequestConfigHolder adapter;
    public final AdRequestQueue<R, AdT> loader;

    public LoaderComponents(RequestConfigHolder adapter, AdRequestQueue<R, AdT> loader) {
        this.adapter = adapter;
        this.loader = loader;
    }
}
