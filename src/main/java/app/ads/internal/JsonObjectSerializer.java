package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON converter for values that already are JSON objects (both ways): passes them through unchanged.
 */
public final class JsonObjectSerializer implements JsonSerializer<JSONObject>, SerializerCallback<JSONObject> {
    public static final JsonObjectSerializer instance = new JsonObjectSerializer();

    @Override
    public final JSONObject toJson(JSONObject value) throws JSONException {
        // Returns the same object, not a copy.
        return value;
    }
}
