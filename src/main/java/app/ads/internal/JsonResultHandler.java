/*
 * Passes JSON callbacks on to a settable future. A result object is serialized and set as the
 * value, and an error message is wrapped in a StringMessage and set as the error. When the future
 * throws IllegalStateException from a set call, the exception is swallowed.
 */
package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

// A JSON result handler.
public final class JsonResultHandler implements JsonResultListener {
    public JsonResultHandler(FutureTransform futureTransform, SettableFutureWrapper future) {
        this.handler = future;
    }

    @Override
    public final void onError(String message) {
        try {
            // A null message falls back to the StringMessage built with no arguments.
            if (message == null) {
                StringMessage stringMessage = new StringMessage();
                this.handler.setError(stringMessage);
                return;
            } else {
                StringMessage stringMessage = new StringMessage(message);
                this.handler.setError(stringMessage);
                return;
            }
        } catch (IllegalStateException e) {
            return;
        }
    }

    @Override
    public final void onResult(JSONObject jsonObject) {
        try {
            this.handler.setValue(JsonSerializers.serializer.toJson(jsonObject));
            return;
        } catch (IllegalStateException e) {
        } catch (JSONException e) {
            // If serialization throws JSONException, the future fails with that exception.
            this.handler.setError(e);
        }
    }

    public final SettableFutureWrapper handler;
}
