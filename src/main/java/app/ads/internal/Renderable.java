package app.ads.internal;

import java.util.Map;

import org.json.JSONObject;

import ads.overlay.AdOverlayParcel;

/**
 * Content side of an ad web view: loading, scripts, events sent to the page and the gmsg
 * handlers that receive the page's messages.
 */
public interface Renderable {
    /** Drops the event's handlers that the filter accepts. */
    void subscribeToEvent(String event, ListenerFilter<EventConsumer<? super AdWebView>> filter);

    /** Adds a handler for the named gmsg. */
    void requestCallback(String event, EventConsumer<? super AdWebView> consumer);

    /** Removes a handler for the named gmsg. */
    void fetchAsset(String event, EventConsumer<? super AdWebView> consumer);

    void dispatchAdState(boolean visible, int autoplay, String state, boolean muted);

    void evaluateCode(String baseUrl, String data, String historyUrl);

    void loadSignedContent(ads.dialog.AdRequest request, MetricsReporter metricsReporter, NetworkRequestConfig config,
            ResultListener resultListener, String baseUrl, String data, int mode);

    void loadWithListener(AdOverlayParcel params, boolean expanded);

    void loadSecureContent(boolean flag, int mode, String baseUrl, String data, boolean reload);

    /** Calls the page function named by the first argument with the second. */
    void postInspectorMessage(String function, String argument);

    void sendJsonMessage(String function, JSONObject argument);

    void sendEvent(String event, Map<String, ?> params);

    void sendJsonEvent(String event, JSONObject params);

    void flushEvents();

    void runScript(String script);

    /** The markup last loaded into the view, or null. */
    String getHtml();

}
