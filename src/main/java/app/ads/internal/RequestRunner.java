package app.ads.internal;

import tasks.core.DirectExecutor;

/**
 * Runs one queued request: builds its request component, fetches the server config, renders the
 * ad, and reports the outcome to the callback.
 */
public final class RequestRunner<R extends AdResponseSource<AdT>, AdT> {
    public final RequestConfigHolder store;
    public final AdRequestCreator<R, AdT> creator;
    public final QueuedRequest<R, AdT> request;
    public R component;
    public ListenableFuture<AdT> result;

    public RequestRunner(RequestConfigHolder store, AdRequestCreator<R, AdT> creator, QueuedRequest<R, AdT> request) {
        this.store = store;
        this.creator = creator;
        this.request = request;
    }

    public final void start(Callback<? super AdT> callback) {
        // A null request fails the callback at once; nothing is counted or created.
        if (request == null) {
            callback.onFailure(new IllegalStateException("No request to run."));
            return;
        }
        // Only keyed requests are counted. The count comes before creation, so a request that
        // fails to build still counts.
        if (request.key != null) {
            store.recordRequest(request.key);
        }
        // A RuntimeException from building, fetching or rendering goes to the callback instead of
        // the caller. component or result may then stay unset, and no listener is added.
        try {
            component = creator.create(request.request);
            AdLoaderTask<AdT> task = component.getAdResponse();
            result = task.renderAd(task.fetchConfig());
        } catch (RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        // With DirectExecutor, the adapter runs on the thread that completes result, or at once if
        // result is already done.
        result.addListener(new ListenerAdapter2<>(result, callback), DirectExecutor.INSTANCE);
    }

    /**
     * Hands the running task another request (RewardedRequestFunction); null when it takes none,
     * as here: a runner runs only the request it was made with.
     */
    public final ListenableFuture<ComponentPair> enqueue(PendingAdRequest request) {
        return null;
    }
}
