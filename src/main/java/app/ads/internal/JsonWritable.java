package app.ads.internal;

import android.util.JsonWriter;

import java.io.IOException;

/** A piece of a network debug-log entry that writes itself into the entry's JSON. */
public interface JsonWritable {
    /**
     * Writes at the writer's current position. IOException comes from the writer.
     */
    void writeTo(JsonWriter writer) throws IOException;
}
