/*
 * Async step that, under the tracker's lock, marks it closed and copies the router holder's config
 * into the incoming request. Then it either hands a newly created component to the consumer or
 * passes the request and factory on as a pair.
 */
package app.ads.internal;

public final class ActionHandler implements AsyncFunction {

    public final AdRequestTracker state;
    public final AdLoaderRouter source;
    public final MarkerInterface consumer;
    public final ComponentBinder factory;

    @Override
    public final ListenableFuture apply(Object info) {
        AdRequestTracker state = this.state;
        AdLoaderRouter source = this.source;
        MarkerInterface consumer = this.consumer;
        ComponentBinder factory = this.factory;
        RequestBuilder request = (RequestBuilder) info;
        // The lock keeps closing, config copying and the matched check atomic against other code
        // synchronizing on the same tracker.
        synchronized (state) {
            state.closed = true;
            request.config = ((RequestBuilder) source.holder).config;
            ListenableFuture adaptivePairFuture;
            // When not matched, the component is consumed here and the future completes with null.
            // When matched, no component is created.
            if (!state.matched) {
                EqualityContract component = factory.create();
                ((RequestComponentConsumer) consumer).accept(component, request);
                adaptivePairFuture = AdsHelpers.immediateFuture(null);
            } else {
                adaptivePairFuture = AdsHelpers.immediateFuture(new ComponentPair<>(request, factory));
            }
            return adaptivePairFuture;
        }
    }

    public ActionHandler(AdRequestTracker state, AdLoaderRouter source, MarkerInterface consumer, ComponentBinder factory) {
        this.state = state;
        this.source = source;
        this.consumer = consumer;
        this.factory = factory;
    }
}
