/*
 * Builds a new MessageParser on every get from sixteen dependencies. Most come from the injected
 * providers, but four are taken another way: version info by casting settingsProvider to
 * NetworkSource, the bitmap store from BitmapStoreModule.provide(), the executor from
 * ExecutorHolder2.defaultExecutor, and the parser config by casting parserConfigProvider to
 * ParserConfigFactory.
 */
package app.ads.internal;

import android.content.Context;

import ads.signals.BitmapStore;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class RuntimeProvider implements Provider2<MessageParser> {
    public final Lazy<BitmapStore> adRequestProvider;
    public final Lazy<HtmlRenderer> adConfigProvider;
    public final Lazy<Context> contextProvider;
    public final Lazy<DisplayManager> displayManagerProvider;
    public final Lazy<Executor> executorProvider;
    /**
     * Read only through ParserConfigFactory.provideParserConfig, never through get.
     */
    public final Lazy<ParserConfig> parserConfigProvider;
    public final Lazy<HttpClient> loggerProvider;
    public final Lazy<MetricsReporter> metricsReporterProvider;
    public final Lazy<UrlPrecacheQueue> urlPrecacheQueueProvider;
    public final Lazy<SizeSource> sizeSourceProvider;
    public final Lazy<ImageFetcher> imageFetcherProvider;
    public final Lazy<NetworkRequestConfig> networkRequestConfigProvider;
    /**
     * Read only through NetworkSource.getVersionInfo, never through get.
     */
    public final Lazy<SdkVersionInfo> settingsProvider;
    public final Lazy<ScheduledExecutorService> scheduledExecutorProvider;
    public final Lazy<AppSettings> appSettingsProvider;
    public final Lazy<ImpressionTracker> impressionTrackerProvider;

    /**
     * Parameters come in a different order from the MessageParser arguments and from the field
     * assignments, so match them by name, not position.
     */
    public RuntimeProvider(Lazy<Context> contextProvider, Lazy<ImageFetcher> imageFetcherProvider, Lazy<HttpClient> loggerProvider, Lazy<SdkVersionInfo> settingsProvider, Lazy<BitmapStore> adRequestProvider, Lazy<SizeSource> sizeSourceProvider, Lazy<Executor> executorProvider, Lazy<ParserConfig> parserConfigProvider, Lazy<HtmlRenderer> adConfigProvider, Lazy<DisplayManager> displayManagerProvider, Lazy<ScheduledExecutorService> scheduledExecutorProvider, Lazy<NetworkRequestConfig> networkRequestConfigProvider, Lazy<ImpressionTracker> impressionTrackerProvider, Lazy<UrlPrecacheQueue> urlPrecacheQueueProvider, Lazy<MetricsReporter> metricsReporterProvider, Lazy<AppSettings> appSettingsProvider) {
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
        // Each provider is resolved once per get, in this order, so any provider with side effects
        // runs in this sequence.
        Context context = this.contextProvider.get();
        ImageFetcher imageFetcher = this.imageFetcherProvider.get();
        HttpClient httpClient = this.loggerProvider.get();
        // settingsProvider must be a NetworkSource; any other Lazy fails here with
        // ClassCastException.
        SdkVersionInfo settingsStore = ((NetworkSource) this.settingsProvider).getVersionInfo();
        // Comes from the static BitmapStoreModule.provide() on every get.
        BitmapStore bitmapStore = BitmapStoreModule.provide();
        SizeSource sizeSource = this.sizeSourceProvider.get();
        CustomExecutorService defaultExecutor = ExecutorHolder2.defaultExecutor;
        // A null shared executor fails the whole build with NullPointerException and this message.
        Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // Same cast rule: parserConfigProvider must be a ParserConfigFactory.
        ParserConfig parserConfig = ((ParserConfigFactory) this.parserConfigProvider).provideParserConfig();
        HtmlRenderer adConfig = this.adConfigProvider.get();
        DisplayManager displayManager = this.displayManagerProvider.get();
        ScheduledExecutorService scheduledExecutor = this.scheduledExecutorProvider.get();
        NetworkRequestConfig networkRequestConfig = this.networkRequestConfigProvider.get();
        ImpressionTracker impressionTracker = this.impressionTrackerProvider.get();
        UrlPrecacheQueue urlPrecacheQueue = this.urlPrecacheQueueProvider.get();
        MetricsReporter metricsReporter = this.metricsReporterProvider.get();
        AppSettings appSettings = this.appSettingsProvider.get();
        // Argument order must follow MessageParser's constructor, which differs from the order of
        // this class's fields.
        return new MessageParser(context, imageFetcher, httpClient, settingsStore, bitmapStore, sizeSource, defaultExecutor, parserConfig, adConfig, displayManager, scheduledExecutor, networkRequestConfig, impressionTracker, urlPrecacheQueue, metricsReporter, appSettings);
    }
}
