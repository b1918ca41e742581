/*
 * Turns a JSON ad response into entries on the given ParserHolder, with readValue converting each
 * value recursively into org.json types.
 */
package app.ads.internal;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad response read from its JSON text: every member of the top-level object becomes an entry
 * (a non-object value is carried as {"value": value}).
 */
public final class ParsedConfig {
    public final ParserHolder config;

    /**
     * Entries are appended to config.entries in document order. A repeated top-level name is
     * appended again, not merged.
     */
    public ParsedConfig(ParserHolder config, JsonReader reader) throws ConversionException {
        this.config = config;
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                Object value = readValue(reader);
                JSONObject payload;
                if (value instanceof JSONObject) {
                    payload = (JSONObject) value;
                } else {
                    // For example, {"a":5,"b":{"x":1}} yields ("a", {"value":5}) and ("b",
                    // {"x":1}). A JSON null arrives as JSONObject.NULL, so the "value" key is
                    // still stored.
                    payload = new JSONObject();
                    payload.put("value", value);
                }
                config.entries.add(new EventEntry(name, payload));
            }
            reader.endObject();
            reader.close();
        } catch (IOException | IllegalStateException | JSONException e) {
            throw new ConversionException("Could not read the ad response.", e);
        }
    }

    public static Object readValue(JsonReader reader) throws IOException, JSONException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT: {
                JSONObject object = new JSONObject();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    object.put(name, readValue(reader));
                }
                reader.endObject();
                return object;
            }
            case BEGIN_ARRAY: {
                JSONArray array = new JSONArray();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.put(readValue(reader));
                }
                reader.endArray();
                return array;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER: {
                // Numbers are read as text and tried as a long first. "12" gives Long 12, while
                // "1.5", "1e3" or a value beyond the long range fall through to Double.
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            }
            case NULL:
                reader.nextNull();
                return JSONObject.NULL;
            // Strings end here. Any other token makes nextString throw IllegalStateException,
            // which the constructor turns into a ConversionException.
            default:
                return reader.nextString();
        }
    }
}
