/*
 * Turns a value of type T into a JSONObject, and may throw JSONException.
 */
package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializer<T> {
    JSONObject toJson(T t) throws JSONException;
}
