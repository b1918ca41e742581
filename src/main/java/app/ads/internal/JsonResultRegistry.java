package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.util.AdsUtil;

/**
 * gmsg handler for results the page sends back: each request registers a listener under its id,
 * and the result message with that id (a JSON "result", or "fail" with a "fail_reason") goes to
 * that listener once.
 */
public final class JsonResultRegistry implements EventConsumer<Object> {
    public final Map<String, JsonResultListener> listeners = new HashMap<>();

    public final synchronized void register(String id, JsonResultListener listener) {
        // Registering the same id again replaces the earlier listener, which is then never called.
        this.listeners.put(id, listener);
    }

    @Override
    public final void handle(Object target, Map<String, String> params) {
        String id = params.get("id");
        JsonResultListener listener;
        synchronized (this) {
            // Removed under the lock, so a listener gets at most one result even if the message
            // repeats. The listener is called outside the lock.
            listener = this.listeners.remove(id);
        }
        if (listener == null) {
            AdsUtil.logWarning("Received result for unexpected method invocation: " + id);
            return;
        }
        // "fail" wins even when a result is also present. The reason may be null.
        if (params.containsKey("fail")) {
            listener.onError(params.get("fail_reason"));
            return;
        }
        String result = params.get("result");
        if (result == null) {
            // A missing result is reported as an error with a null reason.
            listener.onError(null);
            return;
        }
        try {
            listener.onResult(new JSONObject(result));
        } catch (JSONException e) {
            // A result that does not parse is reported with the parser's message.
            listener.onError(e.getMessage());
        }
    }
}
