package app.ads.internal;

import android.content.Context;

import ads.signals.BitmapStore;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class RuntimeProvider implements Provider2<MessageParser> {
    public final InstanceSource<BitmapStore> adRequestProvider;
    public final InstanceSource<AdConfig> adConfigProvider;
    public final InstanceSource<Context> contextProvider;
    public final InstanceSource<DisplayManager> displayManagerProvider;
    public final InstanceSource<Executor> executorProvider;
    public final InstanceSource<ParserConfig> parserConfigProvider;
    public final InstanceSource<HttpClient> loggerProvider;
    public final InstanceSource<MetricsReporter> metricsReporterProvider;
    public final InstanceSource<UrlPrecacheQueue> urlPrecacheQueueProvider;
    public final InstanceSource<SizeSource> sizeSourceProvider;
    public final InstanceSource<ImageFetcher> imageFetcherProvider;
    public final InstanceSource<NetworkRequestConfig> networkRequestConfigProvider;
    public final InstanceSource<SettingsStore> settingsProvider;
    public final InstanceSource<ScheduledExecutorService> scheduledExecutorProvider;
    public final InstanceSource<AppSettings> appSettingsProvider;
    public final InstanceSource<ImpressionTracker> impressionTrackerProvider;

    public RuntimeProvider(InstanceSource<Context> contextProvider, InstanceSource<ImageFetcher> imageFetcherProvider, InstanceSource<HttpClient> loggerProvider, InstanceSource<SettingsStore> settingsProvider, InstanceSource<BitmapStore> adRequestProvider, InstanceSource<SizeSource> sizeSourceProvider, InstanceSource<Executor> executorProvider, InstanceSource<ParserConfig> parserConfigProvider, InstanceSource<AdConfig> adConfigProvider, InstanceSource<DisplayManager> displayManagerProvider, InstanceSource<ScheduledExecutorService> scheduledExecutorProvider, InstanceSource<NetworkRequestConfig> networkRequestConfigProvider, InstanceSource<ImpressionTracker> impressionTrackerProvider, InstanceSource<UrlPrecacheQueue> urlPrecacheQueueProvider, InstanceSource<MetricsReporter> metricsReporterProvider, InstanceSource<AppSettings> appSettingsProvider) {
        this.contextProvider = contextProvider;
        this.imageFetcherProvider = imageFetcherProvider;
        this.adRequestProvider = adRequestProvider;
        this.sizeSourceProvider = sizeSourceProvider;
        this.executorProvider = executorProvider;
        this.parserConfigProvider = parserConfigProvider;
        this.adConfigProvider = adConfigProvider;
        this.displayManagerProvider = displayManagerProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.networkRequestConfigProvider = networkRequestConfigProvider;
        this.impressionTrackerProvider = impressionTrackerProvider;
        this.urlPrecacheQueueProvider = urlPrecacheQueueProvider;
        this.metricsReporterProvider = metricsReporterProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.loggerProvider = loggerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final MessageParser get() {
        Context context = this.contextProvider.get();
        ImageFetcher imageFetcher = this.imageFetcherProvider.get();
        HttpClient httpClient = this.loggerProvider.get();
        SettingsStore settingsStore = ((NetworkSource) this.settingsProvider).provide();
        BitmapStore bitmapStore = BitmapStoreModule.provide();
        SizeSource sizeSource = this.sizeSourceProvider.get();
        CustomExecutorService defaultExecutor = ExecutorHolder2.defaultExecutor;
        Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
        ParserConfig parserConfig = ((ParserConfigProvider) this.parserConfigProvider).provide();
        AdConfig adConfig = this.adConfigProvider.get();
        DisplayManager displayManager = this.displayManagerProvider.get();
        ScheduledExecutorService scheduledExecutor = this.scheduledExecutorProvider.get();
        NetworkRequestConfig networkRequestConfig = this.networkRequestConfigProvider.get();
        ImpressionTracker impressionTracker = this.impressionTrackerProvider.get();
        UrlPrecacheQueue urlPrecacheQueue = this.urlPrecacheQueueProvider.get();
        MetricsReporter metricsReporter = this.metricsReporterProvider.get();
        AppSettings appSettings = this.appSettingsProvider.get();
        return new MessageParser(context, imageFetcher, httpClient, settingsStore, bitmapStore, sizeSource, defaultExecutor, parserConfig, adConfig, displayManager, scheduledExecutor, networkRequestConfig, impressionTracker, urlPrecacheQueue, metricsReporter, appSettings);
    }
}
