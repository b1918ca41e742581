package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class DependencyFactory<T> implements AdProvider {

    public final Lazy<AdRenderer> rendererFactory;
    public final Lazy<ParserConfig> parserConfigProvider;
    public final Lazy<ScheduledFetcher> scheduledFetcherProvider;
    public final Lazy<HandlerRegistry> handlerRegistryProvider;
    public final Lazy<AdRenderPipeline<T>> renderPipelineProvider;
    public final Lazy<ListenerSet> listenerSetProvider;
    public final Lazy<ConfigHolder> configHolderProvider;
    public final Lazy<ImpressionTracker> impressionTrackerProvider;
    public final Lazy<AdUnitConfig> adUnitConfigProvider;
    public final Lazy<EventQueue> eventQueueProvider;
    public final Lazy<ServiceBinder> serviceBinderProvider;

    public DependencyFactory(Lazy<AdRenderer> rendererFactory,
                                                 Lazy<ParserConfig> parserConfigProvider,
                                                 Lazy<ScheduledFetcher> scheduledFetcherProvider,
                                                 Lazy<HandlerRegistry> handlerRegistryProvider,
                                                 Lazy<AdRenderPipeline<T>> renderPipelineProvider,
                                                 Lazy<ListenerSet> listenerSetProvider,
                                                 Lazy<ConfigHolder> configHolderProvider,
                                                 Lazy<ImpressionTracker> impressionTrackerProvider,
                                                 Lazy<AdUnitConfig> adUnitConfigProvider,
                                                 Lazy<Executor> executorProvider,
                                                 Lazy<EventQueue> eventQueueProvider,
                                                 Lazy<ServiceBinder> serviceBinderProvider) {
        this.rendererFactory = rendererFactory;
        this.parserConfigProvider = parserConfigProvider;
        this.scheduledFetcherProvider = scheduledFetcherProvider;
        this.handlerRegistryProvider = handlerRegistryProvider;
        this.renderPipelineProvider = renderPipelineProvider;
        this.listenerSetProvider = listenerSetProvider;
        this.configHolderProvider = configHolderProvider;
        this.impressionTrackerProvider = impressionTrackerProvider;
        this.adUnitConfigProvider = adUnitConfigProvider;
        this.eventQueueProvider = eventQueueProvider;
        this.serviceBinderProvider = serviceBinderProvider;
    }

    @Override
    public final Object get() {
        return new AdLoaderTask(
                (AdRenderer)rendererFactory.get(),
                ((ParserConfigProvider) parserConfigProvider).provideParserConfig(),
                (ScheduledFetcher)scheduledFetcherProvider.get(),
                (HandlerRegistry)handlerRegistryProvider.get(),
                (AdRenderPipeline<T>)renderPipelineProvider.get(),
                (ListenerSet)listenerSetProvider.get(),
                (ConfigHolder)configHolderProvider.get(),
                (ImpressionTracker)impressionTrackerProvider.get(),
                (AdUnitConfig)adUnitConfigProvider.get(),
                (CustomExecutorService) Objects.requireNonNull(ExecutorHolder2.defaultExecutor, "Cannot return null from a non-@Nullable @Provides method"),
                (EventQueue)eventQueueProvider.get(),
                (ServiceBinder)serviceBinderProvider.get());
    }
}
