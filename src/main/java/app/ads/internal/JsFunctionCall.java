/*
 * Runs one named JS engine function synchronously: the input becomes JSON through the serializer,
 * goes with the function name to engine.call, and the JSON answer comes back in an already
 * completed future.
 */
package app.ads.internal;

import org.json.JSONObject;

/**
 * Calls one JS engine function with a value turned into JSON and gives the function's JSON result.
 */
public final class JsFunctionCall<I, O> {
    public final Parser engine;
    public final String function;
    public final JsonSerializer<I> serializer;
    public final JsonSerializer<O> deserializer;

    public JsFunctionCall(Parser engine, String function, JsonSerializer<I> serializer, JsonSerializer<O> deserializer) {
        this.engine = engine;
        this.function = function;
        this.serializer = serializer;
        this.deserializer = deserializer;
    }

    @SuppressWarnings("unchecked")
    public final ListenableFuture<O> normalize(I input) {
        try {
            JSONObject result = engine.call(function, serializer.toJson(input));
            return AdsHelpers.immediateFuture((O) result);
        } catch (Exception e) {
            return AdsHelpers.immediateFailure(e);
        }
    }
}
