/*
 * Writes request parameters into a JSON writer as a params object holding a firstline object with
 * uri and verb, then headers through DebugLoggingState, then an optional Base64 body.
 */
package app.ads.internal;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class RequestParamsJson implements JsonWritable {
    public final String uri;
    public final String verb;
    public final Map headers;
    public final byte[] body;

    public RequestParamsJson(String uri, String verb, Map headers, byte[] body) {
        this.uri = uri;
        this.verb = verb;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public final void writeTo(JsonWriter writer) throws IOException {
        String uri = this.uri;
        String verb = this.verb;
        Map headers = this.headers;
        byte[] body = this.body;
        // Only a name is written here, so the caller must already have an object open.
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("uri").value(uri);
        writer.name("verb").value(verb);
        writer.endObject();
        DebugLoggingState.writeHeaders(writer, headers);
        if (body != null) {
            // Flag 0 is Base64.DEFAULT, which inserts line breaks in long output; a null body
            // omits the key.
            writer.name("body").value(Base64.encodeToString(body, 0));
        }
        writer.endObject();
    }
}
