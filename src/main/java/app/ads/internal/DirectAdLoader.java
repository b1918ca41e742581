package app.ads.internal;

/**
 * The plain ad load: takes the request component (the one handed in, or the one the resources
 * give for the request), fetches its server config and renders the ad. The last component is the
 * result.
 */
public final class DirectAdLoader<R extends AdResponseSource<AdT>, AdT> implements AdCacheStore<R, AdT> {
    public R result;

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture<AdT> load(ValuePair request, ResourceProvider resources, Object previous) {
        // A non-null previous component is reused as is; otherwise the resources give one for the
        // request's first value, and get() blocks until they do.
        R component = previous != null ? (R) previous : (R) resources.acquire(request.first).get();
        // result is written and read under this object's lock, so getResult sees the component of
        // the latest load.
        synchronized (this) {
            result = component;
        }
        AdLoaderTask<AdT> task = component.getAdResponse();
        return task.renderAd(task.fetchConfig());
    }

    @Override
    public final synchronized Object getResult() {
        return result;
    }
}
