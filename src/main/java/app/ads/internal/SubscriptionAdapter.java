package app.ads.internal;

import java.util.Map;

/** Hands a gmsg the hidden web view receives to a listener of the bridge over it, as if the bridge had received it. */
public final class SubscriptionAdapter implements EventConsumer<AdWebView> {
    public final WebViewBridge bridge;
    public final EventConsumer<? super WebViewEventSink> listener;

    public SubscriptionAdapter(WebViewBridge bridge, EventConsumer<? super WebViewEventSink> listener) {
        this.bridge = bridge;
        this.listener = listener;
    }

    @Override
    public void handle(AdWebView target, Map<String, String> params) {
        // The target web view is dropped and the bridge is passed instead, so the listener sees
        // the bridge as the sender.
        listener.handle(bridge, params);
    }
}
