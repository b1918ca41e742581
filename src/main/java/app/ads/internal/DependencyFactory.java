/*
 * Provider that builds a new AdLoaderTask on every get call from eleven stored lazies plus the
 * executor held in the static ExecutorHolder2.defaultExecutor. The type parameter T only ties the
 * render pipeline to the task. Because the class implements raw AdProvider, get returns Object,
 * and each resolved value is cast to the matching constructor parameter type.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class DependencyFactory<T> implements AdProvider {

    public final Lazy<AdRenderer> rendererFactory;
    public final Lazy<ParserConfig> parserConfigProvider;
    public final Lazy<ScheduledFetcher> scheduledFetcherProvider;
    public final Lazy<ResolverMaps> handlerRegistryProvider;
    public final Lazy<AdRenderPipeline<T>> renderPipelineProvider;
    public final Lazy<ListenerSet> listenerSetProvider;
    public final Lazy<ConfigHolder> configHolderProvider;
    public final Lazy<TimeSourceSet> impressionTrackerProvider;
    public final Lazy<RequestContext> adUnitConfigProvider;
    public final Lazy<ResultMapper> eventQueueProvider;
    public final Lazy<Stopwatch> serviceBinderProvider;

    public DependencyFactory(Lazy<AdRenderer> rendererFactory,
                                                 Lazy<ParserConfig> parserConfigProvider,
                                                 Lazy<ScheduledFetcher> scheduledFetcherProvider,
                                                 Lazy<ResolverMaps> handlerRegistryProvider,
                                                 Lazy<AdRenderPipeline<T>> renderPipelineProvider,
                                                 Lazy<ListenerSet> listenerSetProvider,
                                                 Lazy<ConfigHolder> configHolderProvider,
                                                 Lazy<TimeSourceSet> impressionTrackerProvider,
                                                 Lazy<RequestContext> adUnitConfigProvider,
                                                 Lazy<Executor> executorProvider,
                                                 Lazy<ResultMapper> eventQueueProvider,
                                                 Lazy<Stopwatch> serviceBinderProvider) {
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
        // Arguments go to AdLoaderTask strictly by position, so their order must match its
        // constructor. Each lazy is resolved at call time, and whether repeated calls share
        // instances depends on those lazies. Java evaluates arguments left to right. If
        // ExecutorHolder2.defaultExecutor is null, Objects.requireNonNull throws
        // NullPointerException with the given message after the nine lazies before it have been
        // resolved and before the task is constructed.
        return new AdLoaderTask(
                (AdRenderer)rendererFactory.get(),
                parserConfigProvider.get(),
                (ScheduledFetcher)scheduledFetcherProvider.get(),
                (ResolverMaps)handlerRegistryProvider.get(),
                (AdRenderPipeline<T>)renderPipelineProvider.get(),
                (ListenerSet)listenerSetProvider.get(),
                (ConfigHolder)configHolderProvider.get(),
                (TimeSourceSet)impressionTrackerProvider.get(),
                (RequestContext)adUnitConfigProvider.get(),
                (CustomExecutorService) Objects.requireNonNull(ExecutorHolder2.defaultExecutor, "Cannot return null from a non-@Nullable @Provides method"),
                (ResultMapper)eventQueueProvider.get(),
                (Stopwatch)serviceBinderProvider.get());
    }
}
