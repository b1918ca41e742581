package app.ads.internal;

/**
 * Second step of a chained load: uses the ad that was loaded ahead for this request when there is
 * one; otherwise queues the request for loading ahead next time and loads it now.
 */
public final class ChainedAdLoaderChainStep<R extends AdResponseSource<AdT>, AdT extends ServiceInitializer>
        implements AsyncFunction<AdLoadContext<R, AdT>, AdT> {
    public final ChainedAdLoader<R, AdT> owner;
    public final ValuePair request;
    public final AdRequestAttempt attempt;
    public final ResourceProvider resources;
    public final R source;

    public ChainedAdLoaderChainStep(ChainedAdLoader<R, AdT> owner, ValuePair request, AdRequestAttempt attempt,
            ResourceProvider resources, R source) {
        this.owner = owner;
        this.request = request;
        this.attempt = attempt;
        this.resources = resources;
        this.source = source;
    }

    @Override
    public final ListenableFuture<AdT> apply(AdLoadContext<R, AdT> context) {
        // A callback in the context means an ad was loaded ahead for this request; it is served
        // instead of a new load.
        if (context != null && context.callback != null) {
            return owner.handleRequest(context.callback, request);
        }
        AdRequestQueue<R, AdT> queue = owner.requestBuilder;
        // The queue lock is held across the add and the start, so no other thread sees the request
        // queued but not started.
        synchronized (queue) {
            queue.pendingRequests.add(new QueuedRequest<R, AdT>(attempt, request));
            queue.startNextRequest();
        }
        synchronized (owner) {
            // The source is recorded under the owner's lock before the load begins.
            owner.result = source;
        }
        return owner.innerLoader.load(request, resources, source);
    }
}
