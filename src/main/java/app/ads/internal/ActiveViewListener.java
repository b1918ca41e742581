package app.ads.internal;

/**
 * Step of a JS engine future: subscribes a handler to the named gmsg on the engine, then passes
 * the engine on.
 */
public final class ActiveViewListener implements AsyncFunction<WebViewEventSink, WebViewEventSink> {
    public final String event;
    public final EventConsumer<Object> consumer;

    public ActiveViewListener(String event, EventConsumer<Object> consumer) {
        this.event = event;
        this.consumer = consumer;
    }

    /**
     * Subscribes before returning, so the next step receives an engine that is already listening.
     * The returned future is already complete.
     */
    @Override
    public final ListenableFuture<WebViewEventSink> apply(WebViewEventSink engine) {
        engine.subscribe(this.event, this.consumer);
        return AdsHelpers.immediateFuture(engine);
    }
}
