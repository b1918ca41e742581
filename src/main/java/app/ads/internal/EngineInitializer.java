/*
 * Starts asynchronous engine setup and returns a SignalCallback that carries the pending result.
 * call reads the engine flag value and runs a bridge setup step on the serial executor. It then
 * runs an init callback step on the injected executor, stores that future on the callback and
 * attaches a logging callback to it. The returned object exists before the chain finishes, so
 * callers must wait on its future.
 */
package app.ads.internal;

import ads.signals.BitmapStore;
import ads.util.AdsUtil;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class EngineInitializer implements Callable {
    public final BitmapStore callbacks;
    public final Context context;
    public final Executor executor;
    public final ResultListener loader;
    public final MetricsReporter logger;
    public final SdkVersionInfo bridge;
    public final NetworkRequestConfig factory;
    public final Scheduler config;
    public final WebViewFactory scheduler;
    public final UrlPrecacheQueue timer;

    public EngineInitializer(Context applicationContext, Executor executor, Scheduler method, SdkVersionInfo bridgeConfig, BitmapStore nativeAdSignal, WebViewFactory handlerScheduler, MetricsReporter reportLogger, UrlPrecacheQueue hostVisibilityState, NetworkRequestConfig adLoaderFactory, ResultListener watchdogHost) {
        this.context = applicationContext;
        this.executor = executor;
        this.config = method;
        this.bridge = bridgeConfig;
        this.callbacks = nativeAdSignal;
        this.scheduler = handlerScheduler;
        this.logger = reportLogger;
        this.timer = hostVisibilityState;
        this.factory = adLoaderFactory;
        this.loader = watchdogHost;
    }

    @Override
    public final Object call() {
        SignalCallback signalCallback = new SignalCallback(this);
        // The future field is assigned while the callback's own lock is held, so code that
        // synchronizes on it sees either no future or the complete chain.
        synchronized (signalCallback) {
            Context context = signalCallback.context;
            SdkVersionInfo bridge = signalCallback.bridge;
            FlagConfig<String> engineFlag = ConfigFlags.engineFlag;
            // The flag is read once per call, so a changed flag only affects later setups.
            String flagValue = AdGlobals2.flagStore.get(engineFlag);
            Scheduler config = signalCallback.config;
            BitmapStore callbacks = signalCallback.callbacks;
            // set up the engine on the serial executor, then run the init callback
            AdsUtil.addLoggingCallback(signalCallback.future = AdsHelpers.transformAsync(
                    AdsHelpers.transform(AdsHelpers.immediateFuture(null),
                            new EngineBridgeSetup(context, config, bridge, callbacks, flagValue),
                            ExecutorHolder2.serialExecutor),
                    new EngineInitCallback(signalCallback), signalCallback.executor),
                    "NativeJavascriptExecutor.initializeEngine");
        }
        // Returned at once; completion and failure are reported only through its future.
        return signalCallback;
    }
}
