/*
 * Provider that builds a new EngineInitializer on every get from nine supplied dependencies plus a
 * WebViewFactory it constructs itself. The context and SDK version info are read through casts to
 * ContextProvider and NetworkSource, so those two providers must have those types. Every other
 * dependency comes from a plain Lazy.get call.
 */
package app.ads.internal;

import android.content.Context;

import ads.signals.BitmapStore;

import java.util.concurrent.Executor;

public final class ServiceModuleFactory implements AdProvider {
    public final Lazy<Context> contextProvider;
    public final Lazy<Executor> executorProvider;
    public final Lazy<Scheduler> schedulerProvider;
    public final Lazy<SdkVersionInfo> sdkVersionInfoProvider;
    public final Lazy<BitmapStore> bitmapStoreProvider;
    public final Lazy<MetricsReporter> metricsReporterProvider;
    public final Lazy<UrlPrecacheQueue> urlPrecacheQueueProvider;
    public final Lazy<NetworkRequestConfig> networkRequestConfigProvider;
    public final Lazy<ResultListener> resultListenerProvider;

    /**
     * Each call resolves every dependency again in argument order before building the initializer,
     * so nothing is cached between calls.
     */
    @Override
    public final Object get() {
        // A contextProvider that is not a ContextProvider fails here with ClassCastException
        // before any other dependency is fetched.
        Context context = ((ContextProvider) contextProvider).getContext();
        Executor executor = executorProvider.get();
        Scheduler scheduler = schedulerProvider.get();
        // Likewise, sdkVersionInfoProvider must be a NetworkSource, or the cast throws
        // ClassCastException.
        SdkVersionInfo sdkVersionInfo = ((NetworkSource) sdkVersionInfoProvider).getVersionInfo();
        BitmapStore bitmapStore = bitmapStoreProvider.get();
        // Created directly rather than taken from a provider, so each initializer gets its own
        // WebViewFactory instance.
        WebViewFactory webViewFactory = new WebViewFactory();
        MetricsReporter metricsReporter = metricsReporterProvider.get();
        UrlPrecacheQueue urlPrecacheQueue = urlPrecacheQueueProvider.get();
        NetworkRequestConfig networkRequestConfig = networkRequestConfigProvider.get();
        ResultListener resultListener = resultListenerProvider.get();
        return new EngineInitializer(context, executor, scheduler, sdkVersionInfo, bitmapStore, webViewFactory, metricsReporter, urlPrecacheQueue, networkRequestConfig, resultListener);
    }

    public ServiceModuleFactory(Lazy<Context> contextProvider, Lazy<Executor> executorProvider, Lazy<Scheduler> schedulerProvider, Lazy<SdkVersionInfo> sdkVersionInfoProvider, Lazy<BitmapStore> bitmapStoreProvider, Lazy<WebViewFactory> webViewFactoryProvider, Lazy<MetricsReporter> metricsReporterProvider, Lazy<UrlPrecacheQueue> urlPrecacheQueueProvider, Lazy<NetworkRequestConfig> networkRequestConfigProvider, Lazy<ResultListener> resultListenerProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.sdkVersionInfoProvider = sdkVersionInfoProvider;
        this.bitmapStoreProvider = bitmapStoreProvider;
        this.metricsReporterProvider = metricsReporterProvider;
        this.urlPrecacheQueueProvider = urlPrecacheQueueProvider;
        this.networkRequestConfigProvider = networkRequestConfigProvider;
        this.resultListenerProvider = resultListenerProvider;
    }
}
