package app.ads.internal;

/**
 * Step of a JS engine future that removes a gmsg handler from the engine and passes the engine on.
 */
public final class MessageFunction implements ExceptionHandler2<WebViewEventSink, WebViewEventSink> {
    public final String event;
    public final EventConsumer<Object> consumer;

    public MessageFunction(String event, EventConsumer<Object> consumer) {
        this.event = event;
        this.consumer = consumer;
    }

    @Override
    public final WebViewEventSink apply(WebViewEventSink engine) {
        engine.unsubscribe(this.event, this.consumer);
        return engine;
    }
}
