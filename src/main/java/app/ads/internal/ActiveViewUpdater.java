/*
 * Sends an active-view update to a web view and hands back a future for its reply. apply registers
 * a JsonResultHandler, holding the updater and the future, under a random UUID in the shared
 * UrlDecorator.resultHandler registry, then sends that id and the payload as one JSON message;
 * registering first puts the handler in place before any reply can arrive.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import ads.signals.ServiceLocator;
import ads.dialog.AdAvailability;

public final class ActiveViewUpdater implements AsyncFunction {
    public final FutureTransform updater;
    public final Object payload;

    public ActiveViewUpdater(FutureTransform updater, Object payload) {
        this.updater = updater;
        this.payload = payload;
    }

    @Override
    public final ListenableFuture apply(Object o) throws JSONException {
        FutureTransform updater = this.updater;
        Object payload = this.payload;

        WebViewEventSink sink = (WebViewEventSink) o;
        Objects.requireNonNull(updater);

        SettableFutureWrapper future = new SettableFutureWrapper();
        AdAvailability navHandler = ServiceLocator.instance.navigationHandler;
        String id = UUID.randomUUID().toString();
        UrlDecorator.resultHandler.register(id, new JsonResultHandler(updater, future));

        JSONObject message = new JSONObject();
        message.put("id", id);
        // payload must be a JSONObject, or this cast throws ClassCastException.
        message.put("args", (JSONObject) payload);

        sink.sendJsonAsString("google.afma.activeView.handleUpdate", message);

        return future;
    }
}
