package app.ads.internal;

import android.content.Context;

import ads.dialog.AdAvailability;
import ads.signals.BitmapStore;

/**
 * Makes the native ads' JS engine: a bridge over a hidden web view, made on the main thread, that
 * loads the engine page; the future completes when the page says "/jsLoaded".
 */
public final class EngineBridgeSetup implements AsyncFunction<Object, JavascriptBridge> {
    public final Context context;
    public final Scheduler config;
    public final SdkVersionInfo version;
    public final BitmapStore callbacks;
    public final String engineUrl;

    public EngineBridgeSetup(Context context, Scheduler config, SdkVersionInfo version, BitmapStore callbacks, String engineUrl) {
        this.context = context;
        this.config = config;
        this.version = version;
        this.callbacks = callbacks;
        this.engineUrl = engineUrl;
    }

    @Override
    public ListenableFuture<JavascriptBridge> apply(Object ignored) {
        SettableFutureWrapper<JavascriptBridge> result = new SettableFutureWrapper<>();
        // Web views are made on the main thread, so the work is posted there and apply returns at
        // once.
        AdAvailability.handler.post(() -> {
            try {
                WebViewBridge engine = new WebViewBridge(context, version);
                // Subscribes before the page loads, so the /jsLoaded message cannot arrive before
                // anyone listens.
                engine.subscribe("/jsLoaded", (target, params) -> result.setValue(engine));
                engine.loadUrl(engineUrl);
            } catch (WebViewException | RuntimeException e) {
                // A failure to create or load fails the future; if /jsLoaded never comes, the
                // future stays pending.
                result.setError(e);
            }
        });
        return result;
    }
}
