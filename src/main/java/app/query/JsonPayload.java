package app.query;

import android.util.JsonReader;

/** A response stream still to be parsed as JSON, with the request's extras as JSON text. */
public final class JsonPayload {
    public final JsonReader reader;
    /**
     * Mutable, and null until a caller sets the extras text.
     */
    public String json;

    public JsonPayload(JsonReader reader) {
        this.reader = reader;
    }
}
