package app.ads.internal;

import java.util.Map;

import org.json.JSONObject;

/**
 * A page that receives messages (events, function calls, scripts) and whose gmsg messages go to
 * subscribed handlers.
 */
public interface WebViewEventSink {
    /**
     * Listeners are keyed by event name; gmsg messages with that name reach them.
     */
    void subscribe(String event, EventConsumer<? super WebViewEventSink> listener);

    /**
     * Takes off a listener that was added with subscribe for the same event.
     */
    void unsubscribe(String event, EventConsumer<? super WebViewEventSink> listener);

    void loadUrl(String url);

    /** Calls the page function with the string as its argument. */
    void sendString(String function, String argument);

    /** Calls the page function with the JSON object as its argument. */
    void sendJsonAsString(String function, JSONObject argument);

    /** Sends the page an event with a JSON payload. */
    void sendJsonObject(String event, JSONObject payload);

    /** Sends the page an event with the parameters as its payload. */
    void sendMap(String event, Map params);
}
