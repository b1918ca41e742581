/*
 * Wires a graph of lazy providers for the ads pipeline: the constructor builds each provider from
 * shared sources on the module and from providers it built earlier, and the public methods hand
 * out the results. A provider that takes another one is created after it. tokenProvider comes
 * before the factories that read it, and the four config destinations feed the configs map, which
 * feeds adResults, then adResultsSet, setProvider and finally fetcherProvider. createClient and
 * createStorage build new objects on every call from the static default executor and from values
 * on requestInfo.
 */
package app.ads.internal;

import ads.util.AdsUtil;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class AppComponent3
{
    public final AppModule module;
    public final CounterHolder requestInfo;
    public final Lazy<Component> componentProvider;
    public final Lazy<DataSource> dataSourceProvider;
    public final Lazy<Destination> gmsSignalsConfig;
    public final Lazy<Destination> buildUrlConfig;
    public final Lazy<Destination> httpConfig;
    public final Lazy<Destination> preProcessConfig;
    public final Lazy<Integer> retryCountProvider;
    public final Lazy<Loader> loaderProvider;
    public final Lazy<ScheduledFetcher> fetcherProvider;
    /**
     * Keyed in the insertion order GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS, as the constructor
     * fills it.
     */
    public final Lazy<Map<ConfigKey, Destination>> configs;
    public final Lazy<Set<AdResult<PipelineEvent>>> adResults;
    public final Lazy<Set<AdResult<PipelineEvent>>> adResultsSet;
    public final Lazy setProvider;
    public final Lazy<Register> signalProvider;
    public final Lazy<Status> statusProvider;
    public final Lazy<Store> storeProvider;
    public final Lazy<String> tokenProvider;
    public final Lazy<String> versionProvider;
    public final Lazy<TimeoutTaskProvider> timeoutProvider;

    /**
     * Delegates to fetcherProvider, the last provider the constructor builds, so the result
     * depends on the whole chain through setProvider.
     */
    public final ScheduledFetcher getFetcher() {
        return this.fetcherProvider.get();
    }

    public final Client createClient()
    {
        ResultHolder resultHolder = new ResultHolder();
        CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
        // A null default executor aborts with NullPointerException carrying this message; the
        // preference and paths checks below follow the same rule.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        // Reads the "ms" preference from the request context; a null result stops client creation
        // with NullPointerException.
        String string = this.requestInfo.context.preferences.getString("ms");
        Objects.requireNonNull(string, "Cannot return null from a non-@Nullable @Provides method");
        return new Client(resultHolder, executor, string, this.requestInfo.context.packageInfo);
    }

    public final StorageClient createStorage()
    {
        StorageBuilder storageBuilder = new StorageBuilder();
        CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        List<String> strings = this.requestInfo.context.paths;
        Objects.requireNonNull(strings, "Cannot return null from a non-@Nullable @Provides method");
        return new StorageClient(storageBuilder, executor, strings);
    }

    public AppComponent3(AppModule appModule, CounterHolder requestInfo)
    {
        this.module = appModule;
        this.requestInfo = requestInfo;
        // Built first because the status and component factories below take it as an argument.
        this.retryCountProvider = (Lazy<Integer>)new IntegerSupplier(requestInfo);
        final Lazy<Context> contextProvider = (Lazy<Context>)appModule.context;
        WorkerFactoryConfig instance = WorkerFactories.instance;
        final Lazy<ScheduledExecutorService> scheduledExecutor = (Lazy<ScheduledExecutorService>)appModule.scheduledExecutor;
        final SingletonSupplier singletonSupplier = Singletons2.instance;
        // The same singletonSupplier instance is passed to most factories below, so they all share
        // one source.
        this.statusProvider = (Lazy<Status>)new WorkerFactory((WorkerFactoryConfig)instance, (Lazy<Context>)contextProvider, (Lazy<ScheduledExecutorService>)scheduledExecutor, (Lazy)singletonSupplier, (Lazy<Integer>)this.retryCountProvider);
        this.tokenProvider = (Lazy<String>)new TokenSource(requestInfo);
        this.dataSourceProvider = (Lazy<DataSource>)new DataSourceFactory(SignalHolder2.instance, contextProvider, this.tokenProvider, (Lazy)singletonSupplier);
        this.componentProvider = (Lazy<Component>)new ComponentFactory((WorkerFactoryConfig)instance, this.retryCountProvider, contextProvider, (Lazy<EngineHost>)appModule.engineHost, (Lazy<ScheduledExecutorService>)scheduledExecutor, (Lazy)singletonSupplier, this.tokenProvider);
        this.signalProvider = (Lazy<Register>)new ContextProvider4(OrderingHolder.INSTANCE, (Lazy)singletonSupplier, (Lazy<Context>)contextProvider);
        this.storeProvider = (Lazy<Store>)new SessionFactory3(StoreHolder.instance, (Lazy)singletonSupplier, this.tokenProvider);
        this.timeoutProvider = (Lazy<TimeoutTaskProvider>)new ScheduledExecutorFactory(TimeoutHolder.instance, (Lazy<ScheduledExecutorService>)scheduledExecutor, contextProvider);
        this.loaderProvider = (Lazy<Loader>)new LoaderProvider((Lazy)singletonSupplier);
        this.versionProvider = (Lazy<String>)new StringProvider2(requestInfo);
        final Lazy gmsSignalsSource = ServiceHolder2.instance;
        // Wraps the source in ConstantSupplier unless it already is one, so an existing
        // ConstantSupplier is never wrapped twice; the same pattern repeats for each config, for
        // adResults and for fetcherProvider.
        this.gmsSignalsConfig = !(gmsSignalsSource instanceof ConstantSupplier) ? new ConstantSupplier<>(gmsSignalsSource) : gmsSignalsSource;
        final Lazy buildUrlSource = SharedInstances2.instance;
        this.buildUrlConfig = !(buildUrlSource instanceof ConstantSupplier) ? new ConstantSupplier<>(buildUrlSource) : buildUrlSource;
        final Lazy httpSource = HttpHolder.instance;
        this.httpConfig = !(httpSource instanceof ConstantSupplier) ? new ConstantSupplier<>(httpSource) : httpSource;
        final Lazy preProcessSource = PreProcessHolder.instance;
        this.preProcessConfig = !(preProcessSource instanceof ConstantSupplier) ? new ConstantSupplier<>(preProcessSource) : preProcessSource;
        // Sized through AdsUtil.capacity for the four entries that follow; LinkedHashMap keeps
        // them in insertion order.
        final LinkedHashMap map = new LinkedHashMap<>(AdsUtil.capacity(4));
        // Each destination is null-checked before insertion, so a missing one fails here with the
        // message provider rather than later, when the map is read.
        Objects.requireNonNull(this.gmsSignalsConfig, "provider");
        map.put(ConfigKey.GMS_SIGNALS, this.gmsSignalsConfig);
        Objects.requireNonNull(this.buildUrlConfig, "provider");
        map.put(ConfigKey.BUILD_URL, this.buildUrlConfig);
        Objects.requireNonNull(this.httpConfig, "provider");
        map.put(ConfigKey.HTTP, this.httpConfig);
        Objects.requireNonNull(this.preProcessConfig, "provider");
        map.put(ConfigKey.PRE_PROCESS, this.preProcessConfig);
        this.configs = (Lazy<Map<ConfigKey, Destination>>)new LazyMapFactory(map);
        final Lazy adResultsSource = new SetFactory2(this.versionProvider, appModule.context, (Lazy)singletonSupplier, (Lazy<Map<ConfigKey, Destination>>)this.configs);
        this.adResults = !(adResultsSource instanceof ConstantSupplier) ? new ConstantSupplier<>(adResultsSource) : adResultsSource;
        final Lazy<Set<AdResult<PipelineEvent>>> adResults = this.adResults;
        final List<Lazy<Object>> empty = Collections.emptyList();
        final ArrayList<Lazy<Set<AdResult<PipelineEvent>>>> list = new ArrayList<Lazy<Set<AdResult<PipelineEvent>>>>(1);
        list.add(adResults);
        // ProviderValue receives an empty first list and a second list whose only element is
        // adResults.
        this.adResultsSet = (Lazy<Set<AdResult<PipelineEvent>>>)new ProviderValue(empty, list);
        this.setProvider = new SetProvider2(this.adResultsSet);
        // Built last because it needs setProvider, which in turn needs adResultsSet.
        final Lazy fetcherSource = new PlayerFactoryProvider((Lazy)singletonSupplier, appModule.scheduledExecutor, this.setProvider);
        this.fetcherProvider = !(fetcherSource instanceof ConstantSupplier) ? new ConstantSupplier<>(fetcherSource) : fetcherSource;
    }
}
