package app.ads.internal;

/** Remembers the request component of each load and hands the load on to the loader it wraps. */
public final class WrappingAdLoader<R extends AdResponseSource<AdT>, AdT> implements AdCacheStore<R, AdT> {
    public final AdCacheStore<R, AdT> inner;
    public Object result;

    public WrappingAdLoader(AdCacheStore<R, AdT> inner) {
        this.inner = inner;
    }

    @Override
    public final ListenableFuture<AdT> load(ValuePair request, ResourceProvider resources, Object previous) {
        synchronized (this) {
            // Only the assignment is locked. The inner load runs outside the lock, so a slow load
            // does not block getResult.
            result = previous;
        }
        return inner.load(request, resources, previous);
    }

    @Override
    public final synchronized Object getResult() {
        // A null remembered value falls back to the inner loader's result.
        return result != null ? result : inner.getResult();
    }
}
