/*
 * Continues a rewarded request once an AdLoadContext arrives. A null context sends the original
 * value pair straight to the inner loader. With a callback, the rebuilt request is queued as
 * pending and the callback is handed to handleRequest. Otherwise the queue is marked state 2, and
 * a busy queue takes the request onto its current task, with the result transformed through a
 * PrefetchHandler. An idle queue records the request as pending and loads through the inner loader
 * with a swapped pair. Only that inner-loader path leaves the response source set as the watchdog.
 */
package app.ads.internal;

import java.util.Objects;

public final class RewardedRequestFunction implements AsyncFunction {

    public RewardedRequestFunction(ChainedAdLoader chainedadloader, ValuePair valuepair, PendingAdRequest request, RequestComponentProvider requestcomponentprovider, AdResponseSource adresponsesource) {
        adHolder = chainedadloader;
        requestState = valuepair;
        adRequest = request;
        scheduler = requestcomponentprovider;
        scope = adresponsesource;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ChainedAdLoader chainedadloader = adHolder;
        ValuePair valuepair = requestState;
        PendingAdRequest request = adRequest;
        RequestComponentProvider requestcomponentprovider = scheduler;
        AdResponseSource adresponsesource = scope;
        AdLoadContext adloadcontext = (AdLoadContext) obj;
        // A null loader throws here before any queue or watchdog state is touched.
        Objects.requireNonNull(chainedadloader);
        ListenableFuture future;
        PrefetchHandler prefetchhandler;
        AdRequestQueue adRequestQueue;
        if(adloadcontext != null) {
            // The request is copied field by field, except that its context comes from the load
            // context.
            request = new PendingAdRequest(request.context, request.config, request.extras, request.timeout, request.listener, request.flags, adloadcontext.context);
            if(adloadcontext.callback != null) {
                // The watchdog is cleared on each path that bypasses the inner loader.
                chainedadloader.watchdog = null;
                adRequestQueue = chainedadloader.requestBuilder;
                synchronized(adRequestQueue) {
                    adRequestQueue.pendingRequests.add(request);
                }
                return chainedadloader.handleRequest(adloadcontext.callback, valuepair);
            }
            adRequestQueue = chainedadloader.requestBuilder;
            synchronized(adRequestQueue) {
                // Setting state 2 and checking idleness happen under one lock, so the enqueue
                // decision matches the state just written.
                adRequestQueue.state = 2;
                if(adRequestQueue.isIdle())
                    future = null;
                else
                    future = adRequestQueue.currentTask.enqueue(request);
            }
            if(future != null) {
                chainedadloader.watchdog = null;
                prefetchhandler = new PrefetchHandler(chainedadloader);
                return AdsHelpers.transform(future, prefetchhandler, chainedadloader.executor);
            }
            AdRequestQueue adRequestQueue2 = chainedadloader.requestBuilder;
            synchronized(adRequestQueue2) {
                adRequestQueue2.pendingRequests.add(request);
            }
            // The pair keeps its first value, but its second is replaced by the load context's
            // request.
            valuepair = new ValuePair(valuepair.first, adloadcontext.request);
        }
        // The inner loader is cast to AdCacheStore, and the watchdog is set only after load
        // returns.
        ListenableFuture future1 = ((AdCacheStore) (chainedadloader.innerLoader)).load(valuepair, requestcomponentprovider, adresponsesource);
        chainedadloader.watchdog = adresponsesource;
        return future1;
    }

    public final ChainedAdLoader adHolder;
    public final PendingAdRequest adRequest;
    public final RequestComponentProvider scheduler;
    public final AdResponseSource scope;
    public final ValuePair requestState;
}
