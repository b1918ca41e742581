/*
 * Receives keyed values: JSON objects or strings to store, or keys to remove.
 */
package app.ads.internal;

import org.json.JSONObject;

public interface JsonEventSink {
    void putJson(String key, JSONObject json);

    void putString(String key, String value);

    void remove(String key);
}
