package app.ads.internal;

import android.content.Context;

import ads.signals.BitmapStore;

import java.util.concurrent.Executor;

public final class ServiceModuleFactory implements AdProvider {
    public final Provider4<Context> contextProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<Scheduler> schedulerProvider;
    public final Provider4<SdkVersionInfo> sdkVersionInfoProvider;
    public final Provider4<BitmapStore> bitmapStoreProvider;
    public final Provider4<MetricsReporter> metricsReporterProvider;
    public final Provider4<UrlPrecacheQueue> urlPrecacheQueueProvider;
    public final Provider4<NetworkRequestConfig> networkRequestConfigProvider;
    public final Provider4<ResultListener> resultListenerProvider;

    @Override
    public final Object get() {
        Context context = ((ContextProvider) contextProvider).getContext2();
        Executor executor = executorProvider.get();
        Scheduler scheduler = schedulerProvider.get();
        SdkVersionInfo sdkVersionInfo = ((NetworkSource) sdkVersionInfoProvider).provideSdkVersionInfo();
        BitmapStore bitmapStore = ServiceFactory12.create();
        WebViewFactory webViewFactory = new WebViewFactory();
        MetricsReporter metricsReporter = metricsReporterProvider.get();
        UrlPrecacheQueue urlPrecacheQueue = urlPrecacheQueueProvider.get();
        NetworkRequestConfig networkRequestConfig = networkRequestConfigProvider.get();
        ResultListener resultListener = resultListenerProvider.get();
        return new EngineInitializer(context, executor, scheduler, sdkVersionInfo, bitmapStore, webViewFactory, metricsReporter, urlPrecacheQueue, networkRequestConfig, resultListener);
    }

    public ServiceModuleFactory(Provider4<Context> contextProvider, Provider4<Executor> executorProvider, Provider4<Scheduler> schedulerProvider, Provider4<SdkVersionInfo> sdkVersionInfoProvider, Provider4<BitmapStore> bitmapStoreProvider, Provider4<WebViewFactory> webViewFactoryProvider, Provider4<MetricsReporter> metricsReporterProvider, Provider4<UrlPrecacheQueue> urlPrecacheQueueProvider, Provider4<NetworkRequestConfig> networkRequestConfigProvider, Provider4<ResultListener> resultListenerProvider) {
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
