package app.ads.internal;

import android.content.Context;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import ads.signals.BitmapStore;
import ads.util.AdsUtil;

/**
 * The native ads' JS engine (GMA's NativeJavascriptExecutor): made once by EngineInitializer; sends
 * the engine messages, drops its message handlers, and calls its functions, whose replies come
 * back through the "/result" message under the call's id.
 */
public final class SignalCallback {
    public final Context context;
    public final Executor executor;
    public final Scheduler config;
    public final SdkVersionInfo bridge;
    public final BitmapStore callbacks;
    /** The engine, once made and initialized. */
    public ListenableFuture<JavascriptBridge> future;

    public SignalCallback(EngineInitializer initializer) {
        this.context = initializer.context;
        this.executor = initializer.executor;
        this.config = initializer.config;
        this.bridge = initializer.bridge;
        this.callbacks = initializer.callbacks;
    }

    /** Sends the engine a message with the parameters. */
    public synchronized void sendMessage(String name, Map<String, String> params) {
        // Read once under the lock, so a later change to future does not affect this call.
        ListenableFuture<JavascriptBridge> engine = future;
        // With no engine yet the message is dropped, not queued.
        if (engine == null) {
            return;
        }
        // The send runs on executor once the engine is ready; failures are logged under this tag.
        AdsUtil.addLoggingCallback(AdsHelpers.transformAsync(engine, (JavascriptBridge js) -> {
            js.sendMap(name, params);
            return js;
        }, executor), "NativeJavascriptExecutor.sendMessage");
    }

    /** Drops a message handler of the engine. */
    public synchronized <T> void unregister(String name, WeakCallback<T> callback) {
        ListenableFuture<JavascriptBridge> engine = future;
        if (engine == null) {
            return;
        }
        // Failures of this step are not logged, unlike in sendMessage.
        AdsHelpers.transformAsync(engine, (JavascriptBridge js) -> {
            js.unsubscribe(name, callback);
            return js;
        }, executor);
    }

    /** Calls the engine's function with the arguments; the future completes with its JSON reply. */
    public synchronized ListenableFuture onSignal(String function, JSONObject args) {
        return AdsHelpers.transform(future, (JavascriptBridge js) -> {
            SettableFutureWrapper reply = new SettableFutureWrapper();
            // A random id per call keeps the replies of overlapping calls apart.
            String id = UUID.randomUUID().toString();
            // Registered before sending, so a reply that arrives right after the send finds its
            // handler.
            UrlDecorator.resultHandler.register(id, new JsonResultHandler(null, reply));
            JSONObject message = new JSONObject();
            try {
                message.put("id", id);
                message.put("args", args);
            } catch (JSONException e) {
                // On a JSON error the reply fails and the engine is never called.
                reply.setError(e);
                return reply;
            }
            js.sendJsonAsString(function, message);
            return reply;
        }, executor);
    }
}
