/*
 * Each instance tags its events with one request id. start, finish and log each check isLogging
 * first and then hand a body writer to write. write wraps the body in an object holding the
 * timestamp, event name and request id, and prints it to the info log as one line. Nothing is
 * logged unless both static flags are true.
 */
package app.ads.internal;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ads.util.AdsUtil;

/**
 * Network debug log of the ads SDK: while debug logging is on (turned on for a fake ad id), each request and
 * response is written to the log as JSON.
 */
public final class DebugLoggingState {
    /**
     * isLogging reads both flags while holding this lock.
     */
    public static final Object lock = new Object();
    /** Whether the on/off state has been read. */
    public static boolean enabled;
    public static boolean debugLogging;

    public final String requestId;

    public DebugLoggingState(String requestId) {
        // A null id gets a random UUID, so all events of one instance still share an id.
        this.requestId = requestId != null ? requestId : UUID.randomUUID().toString();
    }

    public static boolean isLogging() {
        synchronized (lock) {
            return enabled && debugLogging;
        }
    }

    public final void start(HttpURLConnection connection, byte[] body) {
        if (!isLogging()) {
            return;
        }
        // String.valueOf prints "null" rather than throwing when there is no URL.
        String uri = String.valueOf(connection.getURL());
        RequestParamsJson params = new RequestParamsJson(uri, connection.getRequestMethod(),
                connection.getRequestProperties(), body);
        // The request parameters object writes the body fields of the event.
        write("onNetworkRequest", params::writeTo);
    }

    public final void finish(HttpURLConnection connection, int responseCode) {
        if (!isLogging()) {
            return;
        }
        // The header map is read here and captured by the body writer, which runs inside write.
        Map<String, List<String>> headers = connection.getHeaderFields();
        write("onNetworkResponse", writer -> {
            writer.name("params").beginObject();
            writer.name("firstline").beginObject();
            // Only the status code is written under firstline.
            writer.name("code").value(responseCode);
            writer.endObject();
            writeHeaders(writer, headers);
            writer.endObject();
        });
    }

    /** Logs a response body the request queue delivered. */
    public final void log(String response) {
        if (!isLogging()) {
            return;
        }
        write("onNetworkResponseBody", writer -> {
            writer.name("params").beginObject();
            writer.name("body").value(response);
            writer.endObject();
        });
    }

    /** Writes "headers": [{"name":..., "value":...}, ...]; a header with several values gives one entry each. */
    public static void writeHeaders(JsonWriter writer, Map headers) throws IOException {
        // With no header map, no headers key is written at all.
        if (headers == null) {
            return;
        }
        writer.name("headers").beginArray();
        for (Object o : headers.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // HttpURLConnection maps the status line under a null key; skipping it leaves only
            // real headers.
            if (entry.getKey() == null) {
                continue;
            }
            String name = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            // A header with the list ["a","b"] gives two entries with the same name, one per
            // value.
            if (value instanceof List) {
                for (Object v : (List) value) {
                    writer.beginObject().name("name").value(name).name("value").value(String.valueOf(v)).endObject();
                }
            } else {
                writer.beginObject().name("name").value(name).name("value").value(String.valueOf(value)).endObject();
            }
        }
        writer.endArray();
    }

    private void write(String event, Body body) {
        StringWriter out = new StringWriter();
        // try-with-resources closes the writer. On an IOException the error is logged and the
        // method returns, so a half-built event is never printed.
        try (JsonWriter writer = new JsonWriter(out)) {
            writer.beginObject();
            writer.name("timestamp").value(System.currentTimeMillis());
            writer.name("event").value(event);
            writer.name("requestId").value(requestId);
            body.writeTo(writer);
            writer.endObject();
        } catch (IOException e) {
            AdsUtil.logError("unable to log", e);
            return;
        }
        AdsUtil.logInfo("Network debug log: " + out);
    }

    private interface Body {
        void writeTo(JsonWriter writer) throws IOException;
    }
}
