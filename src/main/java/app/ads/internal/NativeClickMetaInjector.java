/*
 * Answers a nativeClickMetaReady event on the given view, which must be an AdWebView. It sends the
 * collector's signals when both the collector and its signals exist, and an empty JSON object
 * otherwise; the map argument is not read.
 */
package app.ads.internal;

import java.util.Map;

import org.json.JSONObject;

public final class NativeClickMetaInjector implements EventConsumer {
    @Override
    public final void handle(Object view, Map map) {
        AdWebView wv2 = (AdWebView) view;
        final SignalCollector signalCollector = wv2.getSignalCollector();
        if (signalCollector != null) {
            final JSONObject signals = signalCollector.getSignals();
            if (signals != null) {
                wv2.sendJsonEvent("nativeClickMetaReady", signals);
                return;
            }
        }
        wv2.sendJsonEvent("nativeClickMetaReady", new JSONObject());
    }
}
