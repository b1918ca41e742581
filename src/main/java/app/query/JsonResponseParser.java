/*
 * Turns a raw response stream into an already completed future holding a JsonPayload, which pairs
 * a JsonReader over that stream with the request extras serialized as JSON text.
 */
package app.query;

import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

import ads.signals.ServiceLocator;
import app.ads.internal.AsyncFunction;
import app.ads.internal.ListenableFuture;
import app.ads.internal.AdsHelpers;
import app.ads.internal.SignalRequest;

/**
 * Wraps the response stream in a {@link JsonPayload} together with the request extras as JSON.
 */
public final class JsonResponseParser implements AsyncFunction {
    public final SignalRequest request;

    public JsonResponseParser(SignalRequest request) {
        this.request = request;
    }

    @Override
    public final ListenableFuture apply(Object nonSystem) throws IOException {
        SignalRequest request = this.request;
        // The input must be an InputStream, and the reader uses the platform default charset
        // because none is given.
        InputStream stream = (InputStream) nonSystem;
        JsonPayload payload = new JsonPayload(
                new JsonReader(
                        new InputStreamReader(stream)));
        try {
            payload.json = ServiceLocator
                    .instance
                    .navigationHandler
                    .toJson(request.extras)
                    .toString();
        } catch (JSONException exc) {
            // When the extras cannot be converted, an empty JSON object is stored so the payload
            // still carries valid JSON and the future still succeeds.
            payload.json = "{}";
        }
        return AdsHelpers.immediateFuture(payload);
    }
}
