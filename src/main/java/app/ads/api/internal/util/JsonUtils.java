package app.ads.api.internal.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers of the signal writers.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * The object stored under the key, which is created (empty) and stored first when there is none.
     */
    public static JSONObject getOrCreateObject(JSONObject json, String key) throws JSONException {
        JSONObject child = json.optJSONObject(key);
        // optJSONObject gives null both when the key is missing and when its value is not an
        // object. In the second case, that value is replaced by the new empty object.
        if (child == null) {
            child = new JSONObject();
            json.put(key, child);
        }
        return child;
    }
}
