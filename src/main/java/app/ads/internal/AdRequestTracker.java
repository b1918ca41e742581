/*
 * Starts an ad load as soon as it is built, then lets at most one later request with a matching
 * request id take the resulting future. The constructor loads through the router's loader and
 * transforms the result with an ActionHandler. It sends any Exception to a TrackerFailureHandler,
 * and every stage runs on the request's executor. claim and addListener synchronize on the
 * instance, which guards the matched and closed flags.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class AdRequestTracker<R extends AdResponseSource<AdT>, AdT extends ServiceInitializer> {
    @GuardedBy("this")
    public boolean matched = false;
    @GuardedBy("this")
    public boolean closed = false;
    public final ComponentBinder<R, AdT> requestKey;
    public final ListenableFuture<ComponentPair<R, AdT>> future;

    public AdRequestTracker(MarkerInterface adClient, AdLoaderRouter<R, AdT> router, ComponentBinder<R, AdT> requestKey) {
        this.requestKey = requestKey;
        Objects.requireNonNull(router);
        // The request key must be a BaseAdRequest, since its params and component provider feed
        // the load.
        BaseAdRequest baseRequest = (BaseAdRequest) requestKey;
        AdCacheStore<R, AdT> loader = router.loader;
        ValuePair params = baseRequest.params;
        ResourceProvider componentProvider = baseRequest.componentProvider;
        this.future = AdsHelpers.catchingAsync(AdsHelpers.transform(((ChainedAdLoader) loader).load(params, componentProvider, null), new ActionHandler(this, router, adClient, requestKey),
                requestKey.executor()), Exception.class, new TrackerFailureHandler(this, router), requestKey.executor());
    }

    public final synchronized void addListener(Callback<Void> callback) {
        ListenableFuture transform = AdsHelpers.transform(future, NullResultFunction.INSTANCE, requestKey.executor());
        Executor executor = requestKey.executor();
        ListenerAdapter2 adapter = new ListenerAdapter2<>(transform, callback);
        ((ResultFuture) transform).addListener(adapter, executor);
    }

    /**
     * Returns null once matched or closed, or when either id is null or the ids differ. For
     * example, a fresh tracker with id "abc" returns the future for "abc" and sets matched, and a
     * second "abc" then gets null.
     */
    public final synchronized ListenableFuture<ComponentPair<R, AdT>> claim(ComponentBinder<R, AdT> request) {
        if (!closed && !matched) {
            if (requestKey.requestId() != null && request.requestId() != null && requestKey.requestId().equals(request.requestId())) {
                matched = true;
                return future;
            }
            return null;
        }
        return null;
    }
}
