package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the JSON result of a JavaScript engine call into the value the caller wants.
 */
public interface JsonObjectConverter<T> {
    /**
     * Throws JSONException when the object cannot be converted.
     */
    T fromJsonObject(JSONObject object) throws JSONException;
}
