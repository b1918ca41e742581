/*
 * Identity conversion between JSONObject and Object. fromJsonObject returns its argument
 * unchanged, and toJson casts it back, which throws ClassCastException for anything that is not a
 * JSONObject.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class JsonObjectConverterImpl implements JsonObjectConverter, JsonSerializer {
    @Override
    public final Object fromJsonObject(JSONObject object) {
        return object;
    }

    @Override
    public final JSONObject toJson(Object value) {
        return (JSONObject) value;
    }
}
