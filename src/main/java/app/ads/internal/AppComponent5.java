/*
 * Builds and holds the object graph for the ads runtime. The constructor creates one Lazy provider
 * per field, from the incoming factories and from fields assigned before it, so later providers
 * depend on earlier ones. Most providers are wrapped in ConstantSupplier unless they already are
 * one. The overridden getters resolve a field with get(). The create methods build new child
 * objects around this instance. The static accessors return the Lazy fields themselves, so other
 * classes can wire against them without resolving them.
 */
package app.ads.internal;

import android.content.Context;

import app.core.services.mobile.client.metrics.MetricsReporter;
import app.query.QueryCache;
import app.core.services.mobile.client.query.signal.QueryProvider;
import app.query.SignalConfig;
import app.core.services.mobile.client.query.signal.SignalDefaultsHolder;
import app.util.Clock;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AppComponent5 extends BaseComponent {
    /**
     * Reference to this same instance; every create method below passes it to the child object it
     * builds.
     */
    public final AppComponent5 self = this;
    /**
     * The context holder given to the constructor; StringProvider, ContextProvider, NetworkSource,
     * WeakContextProvider, ApplicationNameProvider, AdRequestProvider, CacheProvider and the two
     * config providers are built directly from it.
     */
    public final ContextHolder3 contextHolder;
    public final Lazy<ConfigSource> payload;
    public final Lazy<String> stringSupplier;
    public final Lazy<ProcessState> processState;
    public final Lazy<ExecutorHolder> executorHolder;
    /**
     * ConstantSupplier.of over executorHolder; TaskProvider receives this field, not
     * executorHolder itself.
     */
    public final Lazy<ExecutorHolder> executorLazy;
    public final Lazy<Context> contextSupplier;
    public final Lazy<SdkVersionInfo> getBreakerProvider;
    public final Lazy<ParamValidator> paramValidator;
    public final Lazy<ParamTransformer> paramTransformer;
    public final Lazy<TrackerConfig> trackerConfig;
    public final Lazy<ThreadFactory> threadFactory;
    public final Lazy<ScheduledExecutorService> scheduledExecutor;
    public final Lazy<ResultListener> resultListener;
    public final Lazy<Executor> executor;
    public final Lazy<CustomExecutorService> executorService;
    public final Lazy<Clock> clock;
    public final Lazy<ResponseLookup> responseLookup;
    public final Lazy<AdConfig3> adConfig;
    public final Lazy<MediationAdapterFactory<SettingWrapper, ResponseBuilder>> getUpdateSource;
    public final Lazy<MediaSource> mediaSource;
    public final Lazy<WeakReference<Context>> weakContext;
    public final Lazy<String> applicationName;
    public final Lazy<LegacyAdRequest> legacyAdRequest;
    public final Lazy<AdMetadata> adMetadata;
    public final Lazy<AdEventSource> adEventSource;
    /**
     * A single set provider built from adEventSource and the shared singletons; allAdResults below
     * is assembled around it.
     */
    public final Lazy<Set<AdResult<AdResultItem>>> setOfAdResult;
    public final Lazy<Set<AdResult<AdResultItem>>> allAdResults;
    public final Lazy<AdResultSet> adResultSet;
    public final Lazy<AdapterManager> adapterManager;
    public final Lazy<EventSink> eventSink;
    public final Lazy<SchedulerHolder> schedulerHolder;
    public final Lazy<BundleSupplier> bundleSupplier;
    public final Lazy<PersistenceStore> persistenceStore;
    public final Lazy<FlickDetector> flickDetector;
    public final Lazy<JsonSnapshot> jsonSnapshot;
    public final Lazy<FileStore> fileStore;
    public final Lazy<HandlerHolder> handlerHolder;
    public final Lazy<BaseComponent> baseComponent;
    public final Lazy<Scheduler> scheduler;
    public final Lazy<MetricsReporter> metricsReporter;
    public final Lazy<DeviceSignals> deviceSignals;
    public final Lazy<UrlPrecacheQueue> urlPrecacheQueue;
    public final Lazy<NetworkRequestConfig> networkRequestConfig;
    public final Lazy<EngineInitializer> engineInitializer;
    public final Lazy<CallbackHolder<SignalCallback>> signalCallbacks;
    public final Lazy<SignalConfig> signalConfig;
    public final Lazy<QueryCache> queryCache;
    public final Lazy<SignalHolder> signalHolder;
    public final Lazy<EngineHost> engineHost;
    public final Lazy<SourceHolder> sourceHolder;
    public final Lazy<CustomExecutorService> sessionExecutor;
    /**
     * Raw Lazy from DeviceInfoProvider2; it is not wrapped and only feeds cacheEntries through
     * ExpiringCacheProvider.
     */
    public final Lazy deviceInfoProvider;
    public final Lazy<ExpiringCache<CacheEntry>> cacheEntries;
    public final Lazy<RequestState> requestState;
    public final Lazy<AsyncLoaderFactory> asyncLoaderFactory;
    public final Lazy<ExpiringCache<LoadEntry>> loadEntries;
    public final Lazy<CounterHolder> stateMachine;
    public final Lazy<ParsedPair> parsedPair;
    public final Lazy<FlagSet> flagSet;
    public final Lazy<Placeholder> placeholder;
    public final Lazy<MediationAdapterFactory<SettingWrapper, LegacyOptions>> legacyMediationFactory;
    /**
     * Built by ConfigMapper from contextHolder and the supplier that holds this component itself.
     */
    public final Lazy<BaseComponent> baseComponent6;
    public final Lazy<SdkConstants> abstractMarker;
    public final Lazy<HashMap<String, VersionedValue>> versionedValues;
    public final Lazy<Prefetcher> prefetcher;
    public final Lazy<ScreenInfo> screenInfo;
    public final Lazy<DebugState> debugState;
    public final Lazy<TimerService> timerService;
    public final Lazy<TaskHolder2> taskHolder;
    public final Lazy<AdLoaderFactory> adLoaderFactory;
    public final Lazy<EventBus> eventBus;
    public final Lazy<AdSession2> adSession;
    public final Lazy extraSupplier;

    /**
     * Assigns every field in dependency order: each provider is given fields assigned above it, so
     * a field must not be moved ahead of anything it is built from. Providers receive other
     * provider objects rather than resolved values.
     */
    public AppComponent5(ContextHolder3 contextHolder,
                         ServiceFactory12 serviceFactory,
                         ComponentFactory componentFactory,
                         SdkFactory sdkFactory,
                         ApiFactory apiFactory) {
        this.contextHolder = contextHolder;
        // payload, metricsReporter, placeholder, prefetcher and debugState are built straight from
        // serviceFactory and assigned bare, without the ConstantSupplier wrap used for most other
        // fields.
        this.payload = new DataSourceProvider(serviceFactory);
        Lazy s0 = new StringProvider(contextHolder);
        Object unset = ConstantSupplier.UNSET;
        // The instanceof test keeps an existing ConstantSupplier as it is and wraps anything else
        // once, so no provider ends up wrapped twice; the same pattern repeats for most fields
        // below.
        this.stringSupplier = s0 instanceof ConstantSupplier ? s0 : new ConstantSupplier<>(s0);
        // Combines payload and stringSupplier, so both must be assigned before this line;
        // processState is then shared by executorHolder, legacyAdRequest and urlPrecacheQueue.
        this.processState = MemoizedSupplier.wrap(new PairBuilder(payload, stringSupplier));
        // One shared singletons object, cast to Lazy where a provider expects one, is passed to
        // many providers below, including executorHolder, mediaSource, legacyAdRequest,
        // setOfAdResult, adapterManager, schedulerHolder and signalCallbacks.
        SingletonSource singletons = Singletons2.instance;
        this.executorHolder = new ExecutorProvider((Lazy) singletons, processState);
        this.executorLazy = ConstantSupplier.of(executorHolder);
        this.contextSupplier = new ContextProvider(contextHolder);
        this.getBreakerProvider = new NetworkSource(contextHolder);
        this.paramValidator = new ClientProvider(contextSupplier, getBreakerProvider);
        // The same getSyncStore instance goes to TaskProvider, PairProvider and ServiceProvider6.
        TaskConfigSource getSyncStore = TaskConfigHolder.instance;
        Lazy taskProv = new TaskProvider(executorLazy, getSyncStore, paramValidator);
        this.paramTransformer = taskProv instanceof ConstantSupplier ? taskProv : new ConstantSupplier<>(taskProv);
        this.trackerConfig = new PairProvider(getSyncStore, paramValidator);
        // This source, like the other static INSTANCE and instance holders used below, comes from
        // a static field, so the same source object serves every component built from it.
        Lazy threadSource = SingletonHolder2.INSTANCE;
        this.threadFactory = threadSource instanceof ConstantSupplier ? threadSource : new ConstantSupplier<>(threadSource);
        Lazy scheduledSource = new ScheduledExecutorProvider(threadFactory);
        this.scheduledExecutor = scheduledSource instanceof ConstantSupplier ? scheduledSource : new ConstantSupplier<>(scheduledSource);
        // resultListener depends on paramTransformer, trackerConfig and scheduledExecutor, which
        // is why the thread factory and scheduled executor are built first. It is later reused by
        // adEventSource, engineInitializer, signalConfig and signalHolder.
        Lazy impressionSource = new ImpressionProvider(paramTransformer, trackerConfig, scheduledExecutor);
        this.resultListener = impressionSource instanceof ConstantSupplier ? impressionSource : new ConstantSupplier<>(impressionSource);
        ExecutorSource executorSource = ContextHolder4.INSTANCE;
        this.executor = (Object) executorSource instanceof ConstantSupplier ? executorSource : new ConstantSupplier<>(executorSource);
        Lazy executorServiceSource = DefaultHolder.INSTANCE;
        this.executorService = executorServiceSource instanceof ConstantSupplier ? executorServiceSource : new ConstantSupplier<>(executorServiceSource);
        // clock comes from apiFactory and feeds sourceHolder, cacheEntries, loadEntries,
        // stateMachine and timerService.
        Lazy clockSource = new ExecutorFactory(apiFactory);
        this.clock = clockSource instanceof ConstantSupplier ? clockSource : new ConstantSupplier<>(clockSource);
        ParserFactory getContextProvider = ParserFactoryHolder.INSTANCE;
        this.responseLookup = (Object) getContextProvider instanceof ConstantSupplier ? getContextProvider : new ConstantSupplier<>(getContextProvider);
        // adConfig reads from responseLookup and is needed in turn by getUpdateSource,
        // adapterManager, handlerHolder and legacyMediationFactory.
        Lazy adConfigSource = new AdConfigProvider(responseLookup);
        this.adConfig = adConfigSource instanceof ConstantSupplier ? adConfigSource : new ConstantSupplier<>(adConfigSource);
        Lazy factoryLazy = new ConfigProvider2(contextHolder, adConfig);
        this.getUpdateSource = factoryLazy instanceof ConstantSupplier ? factoryLazy : new ConstantSupplier<>(factoryLazy);
        Lazy mediaSourceLazy = new ModuleProviderFactory((Lazy) singletons);
        this.mediaSource = mediaSourceLazy instanceof ConstantSupplier ? mediaSourceLazy : new ConstantSupplier<>(mediaSourceLazy);
        this.weakContext = new WeakContextProvider(contextHolder);
        Lazy applicationNameSource = new ApplicationNameProvider(contextHolder);
        this.applicationName = applicationNameSource instanceof ConstantSupplier ? applicationNameSource : new ConstantSupplier<>(applicationNameSource);
        Lazy sharedLegacyAdRequest = new ServiceProvider6((Lazy) singletons, processState, paramValidator, getSyncStore);
        this.legacyAdRequest = sharedLegacyAdRequest instanceof ConstantSupplier ? sharedLegacyAdRequest : new ConstantSupplier<>(sharedLegacyAdRequest);
        Lazy adMetadataSource = new TextItemProvider(applicationName, legacyAdRequest);
        this.adMetadata = adMetadataSource instanceof ConstantSupplier ? adMetadataSource : new ConstantSupplier<>(adMetadataSource);
        Lazy adEventSourceLazy = new SignalDataProvider(applicationName, resultListener);
        this.adEventSource = adEventSourceLazy instanceof ConstantSupplier ? adEventSourceLazy : new ConstantSupplier<>(adEventSourceLazy);
        Lazy adSetSource = new AdSetBuilder(adEventSource, (Lazy) singletons);
        this.setOfAdResult = adSetSource instanceof ConstantSupplier ? adSetSource : new ConstantSupplier<>(adSetSource);
        int defaultSize = ProviderValue.DEFAULT_SIZE;
        // allAdResults is built from an empty list and a list whose only element is the
        // setOfAdResult provider; adResultSet then reads from allAdResults.
        List l0 = Collections.emptyList();
        List r0 = new ArrayList<>(1);
        r0.add(setOfAdResult);
        this.allAdResults = new ProviderValue<>(l0, r0);
        this.adResultSet = new AdSetProvider2(allAdResults);
        // adapterManager takes nine earlier providers, including adResultSet, so the whole
        // result-set chain above must be assigned first.
        Lazy adapterSource = new AnalyticsModule(executor, contextSupplier, weakContext,
            (Lazy) singletons, adConfig, scheduledExecutor, adMetadata,
            getBreakerProvider, adResultSet);
        this.adapterManager = adapterSource instanceof ConstantSupplier ? adapterSource : new ConstantSupplier<>(adapterSource);
        Lazy eventSinkSource = new SdkProvider(sdkFactory);
        this.eventSink = eventSinkSource instanceof ConstantSupplier ? eventSinkSource : new ConstantSupplier<>(eventSinkSource);
        Lazy schedulerHolderSource = new BridgeProvider((Lazy) singletons);
        this.schedulerHolder = schedulerHolderSource instanceof ConstantSupplier ? schedulerHolderSource : new ConstantSupplier<>(schedulerHolderSource);
        Lazy getExecutorProvider = new ContextBundleProvider(contextSupplier, getBreakerProvider);
        this.bundleSupplier = getExecutorProvider instanceof ConstantSupplier ? getExecutorProvider : new ConstantSupplier<>(getExecutorProvider);
        Lazy persistenceSource = new ContextFactory2(contextSupplier);
        this.persistenceStore = persistenceSource instanceof ConstantSupplier ? persistenceSource : new ConstantSupplier<>(persistenceSource);
        Lazy flickSource = new ContextMetaProvider(contextSupplier);
        this.flickDetector = flickSource instanceof ConstantSupplier ? flickSource : new ConstantSupplier<>(flickSource);
        Lazy r3 = new PairProvider2(adapterManager, responseLookup);
        this.jsonSnapshot = r3 instanceof ConstantSupplier ? r3 : new ConstantSupplier<>(r3);
        // fileStore combines bundleSupplier, persistenceStore, flickDetector and jsonSnapshot.
        // jsonSnapshot needs adapterManager, so fileStore can only come after it.
        Lazy fileStoreSource = new ServiceFactory3(bundleSupplier, persistenceStore, flickDetector, contextSupplier, getBreakerProvider, jsonSnapshot);
        this.fileStore = fileStoreSource instanceof ConstantSupplier ? fileStoreSource : new ConstantSupplier<>(fileStoreSource);
        // handlerHolder is the widest node here: it pulls in adConfig, getUpdateSource,
        // mediaSource, adapterManager, eventSink, schedulerHolder and fileStore, all assigned
        // above.
        Lazy handlerSource = new PlatformModuleFactory(contextSupplier, getBreakerProvider, adConfig, getUpdateSource, mediaSource,
            adapterManager, eventSink, schedulerHolder, fileStore);
        this.handlerHolder = handlerSource instanceof ConstantSupplier ? handlerSource : new ConstantSupplier<>(handlerSource);
        // Supplies this component itself while the constructor is still running; QueryProvider and
        // ConfigMapper receive it below.
        this.baseComponent = Suppliers.of(this);
        Lazy schedulerSource = new AdRequestProvider(contextHolder);
        this.scheduler = schedulerSource instanceof ConstantSupplier ? schedulerSource : new ConstantSupplier<>(schedulerSource);
        this.metricsReporter = new RequestInfoProvider(serviceFactory);
        Lazy deviceSignalsSource = new DeviceSignalsProvider(contextSupplier, singletons);
        this.deviceSignals = deviceSignalsSource instanceof ConstantSupplier ? deviceSignalsSource : new ConstantSupplier<>(deviceSignalsSource);
        Lazy urlQueueSource = new UrlQueueProvider((Lazy) singletons, processState);
        this.urlPrecacheQueue = urlQueueSource instanceof ConstantSupplier ? urlQueueSource : new ConstantSupplier<>(urlQueueSource);
        Lazy trackingSource = new TrackingProvider(legacyAdRequest, (Lazy) singletons);
        this.networkRequestConfig = trackingSource instanceof ConstantSupplier ? trackingSource : new ConstantSupplier<>(trackingSource);
        ModuleFactory moduleFactory = ModuleFactoryHolder.instance;
        // engineInitializer gathers the context, executor, scheduler, metrics, device signals, URL
        // queue, networkRequestConfig and resultListener. signalCallbacks and then signalConfig
        // build on it, in that order.
        Lazy engineSource = new ServiceModuleFactory(contextSupplier, executor, scheduler, getBreakerProvider,
            metricsReporter, moduleFactory, deviceSignals, urlPrecacheQueue, networkRequestConfig, resultListener);
        this.engineInitializer = engineSource instanceof ConstantSupplier ? engineSource : new ConstantSupplier<>(engineSource);
        Lazy r6 = new PairProvider3(engineInitializer, singletons);
        this.signalCallbacks = r6 instanceof ConstantSupplier ? r6 : new ConstantSupplier<>(r6);
        Lazy signalConfigSource = new QueryProvider(baseComponent, contextSupplier,
            scheduler, signalCallbacks, singletons, scheduledExecutor, networkRequestConfig, resultListener);
        this.signalConfig = signalConfigSource instanceof ConstantSupplier ? signalConfigSource : new ConstantSupplier<>(signalConfigSource);
        Lazy r7 = SignalDefaultsHolder.instance;
        this.queryCache = r7 instanceof ConstantSupplier ? r7 : new ConstantSupplier<>(r7);
        // signalHolder uses deviceSignals, processState, networkRequestConfig and resultListener,
        // and is exposed through getSignalHolder.
        Lazy signalHolderSource = new SignalProvider(contextSupplier, deviceSignals, processState, networkRequestConfig, resultListener);
        this.signalHolder = signalHolderSource instanceof ConstantSupplier ? signalHolderSource : new ConstantSupplier<>(signalHolderSource);
        Lazy engineHostSource = new CacheProvider(contextHolder);
        this.engineHost = engineHostSource instanceof ConstantSupplier ? engineHostSource : new ConstantSupplier<>(engineHostSource);
        Lazy sourceHolderSource = new NativeClientProvider(clock);
        this.sourceHolder = sourceHolderSource instanceof ConstantSupplier ? sourceHolderSource : new ConstantSupplier<>(sourceHolderSource);
        Lazy sessionExecutorSource = SingletonFactory.instance;
        this.sessionExecutor = sessionExecutorSource instanceof ConstantSupplier ? sessionExecutorSource : new ConstantSupplier<>(sessionExecutorSource);
        this.deviceInfoProvider = new DeviceInfoProvider2(singletons, contextSupplier);
        Lazy r9 = new ExpiringCacheProvider(deviceInfoProvider, clock);
        this.cacheEntries = r9 instanceof ConstantSupplier ? r9 : new ConstantSupplier<>(r9);
        Lazy requestStateSource = RequestStateSource.instance;
        this.requestState = requestStateSource instanceof ConstantSupplier ? requestStateSource : new ConstantSupplier<>(requestStateSource);
        // Like deviceInfoProvider, asyncLoaderFactory is left unwrapped and passed straight into
        // its expiring cache on the next line.
        this.asyncLoaderFactory = new ProviderFactory2(singletons, contextSupplier);
        Lazy r10 = new ExpiringCacheProvider2(asyncLoaderFactory, clock);
        this.loadEntries = r10 instanceof ConstantSupplier ? r10 : new ConstantSupplier<>(r10);
        Lazy stateMachineSource = new ExpiringCacheHolder(clock);
        this.stateMachine = stateMachineSource instanceof ConstantSupplier ? stateMachineSource : new ConstantSupplier<>(stateMachineSource);
        this.parsedPair = new CacheInitializer(contextSupplier);
        Lazy flagSetSource = FlagSetHolder.instance;
        this.flagSet = flagSetSource instanceof ConstantSupplier ? flagSetSource : new ConstantSupplier<>(flagSetSource);
        this.placeholder = new ConfigStore(serviceFactory);
        Lazy legacyFactorySource = new ConfigFactory(contextHolder, adConfig);
        this.legacyMediationFactory = legacyFactorySource instanceof ConstantSupplier ? legacyFactorySource : new ConstantSupplier<>(legacyFactorySource);
        this.baseComponent6 = new ConfigMapper(contextHolder, baseComponent);
        this.abstractMarker = new SdkConstantsFactory(contextSupplier);
        Lazy versionedSource = ConstantsHolder2.INSTANCE;
        this.versionedValues = versionedSource instanceof ConstantSupplier ? versionedSource : new ConstantSupplier<>(versionedSource);
        this.prefetcher = new SettingsProvider2(serviceFactory);
        Lazy screenInfoSource = new TrackerProvider(componentFactory, contextSupplier, getBreakerProvider);
        this.screenInfo = screenInfoSource instanceof ConstantSupplier ? screenInfoSource : new ConstantSupplier<>(screenInfoSource);
        this.debugState = new MessagingProvider(serviceFactory);
        this.timerService = new StateProvider(scheduledExecutor, clock);
        Lazy taskHolderSource = SharedFactoryHolder.instance;
        this.taskHolder = taskHolderSource instanceof ConstantSupplier ? taskHolderSource : new ConstantSupplier<>(taskHolderSource);
        Lazy adLoaderSource = DefaultHolder2.instance;
        this.adLoaderFactory = adLoaderSource instanceof ConstantSupplier ? adLoaderSource : new ConstantSupplier<>(adLoaderSource);
        Lazy eventBusSource = new SettingsHolder(contextSupplier);
        this.eventBus = eventBusSource instanceof ConstantSupplier ? eventBusSource : new ConstantSupplier<>(eventBusSource);
        Lazy adSessionSource = Defaults.instance;
        this.adSession = adSessionSource instanceof ConstantSupplier ? adSessionSource : new ConstantSupplier<>(adSessionSource);
        Lazy extraSource = new SignalGeneratorFactory(contextSupplier);
        this.extraSupplier = extraSource instanceof ConstantSupplier ? extraSource : new ConstantSupplier<>(extraSource);
    }

    /**
     * Each get-style override resolves its field with get(); whether repeated calls return the
     * same object depends on the provider and wrapping chosen in the constructor.
     */
    @Override
    public final AdConfig3 getAdConfig() {
        return adConfig.get();
    }

    @Override
    public final Executor getExecutor() {
        return executor.get();
    }

    @Override
    public final HandlerHolder getHandlerHolder() {
        return handlerHolder.get();
    }

    /**
     * The create methods build a new child object on every call, each given self, so two calls
     * never return the same instance.
     */
    @Override
    public final ComponentFactory2 createComponentFactory2() {
        return new ComponentFactory2(self);
    }

    @Override
    public final ComponentHolder4 createComponentHolder4() {
        return new ComponentHolder4(self);
    }

    @Override
    public final SignalHolder getSignalHolder() {
        return signalHolder.get();
    }

    /**
     * Like the other create methods, but also passes the caller's module through; this method does
     * not check it for null.
     */
    @Override
    public final ContextComponent createContextComponent(ComponentModule module) {
        return new ContextComponent(self, module);
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutorService() {
        return scheduledExecutor.get();
    }

    @Override
    public final CallbackHolder<SignalCallback> getCallbackHolder() {
        return signalCallbacks.get();
    }

    @Override
    public final ComponentHolder5 createComponentHolder5() {
        return new ComponentHolder5(self);
    }

    @Override
    public final FileStore getFileStore() {
        return fileStore.get();
    }

    @Override
    public final CustomExecutorService getCustomExecutorService() {
        return executorService.get();
    }

    @Override
    public final ContextHolder createContextHolder() {
        return new ContextHolder(self);
    }

    @Override
    public final ComponentHolder6 createComponentHolder6() {
        return new ComponentHolder6(self);
    }

    @Override
    public final ComponentHolder7 createComponentHolder7() {
        return new ComponentHolder7(self);
    }

    @Override
    public final ComponentHolder8 createComponentHolder8() {
        return new ComponentHolder8(self);
    }

    @Override
    public final ComponentHolder9 createComponentHolder9() {
        return new ComponentHolder9(self);
    }

    @Override
    public final ComponentHolder10 createComponentHolder10() {
        return new ComponentHolder10(self);
    }

    @Override
    public final ComponentHolder11 createComponentHolder11() {
        return new ComponentHolder11(self);
    }

    @Override
    public final SignalConfig getSignalConfig() {
        return signalConfig.get();
    }

    /**
     * Builds a new TimerService on each call from the scheduled executor and clock. It does not
     * read the timerService field, which is a separate StateProvider over the same two providers.
     */
    @Override
    public final TimerService getTimerService() {
        ScheduledExecutorService service = scheduledExecutor.get();
        Clock currentClock = clock.get();
        return new TimerService(service, currentClock);
    }

    @Override
    public final ComponentHolder12 createComponentHolder12() {
        return new ComponentHolder12(self);
    }

    @Override
    public final QueryCache getQueryCache() {
        return queryCache.get();
    }

    @Override
    public final ResultListener getResultListener() {
        return resultListener.get();
    }

    @Override
    public final ComponentHolder13 createComponentHolder13() {
        return new ComponentHolder13(self);
    }

    /**
     * The static accessors return the Lazy field itself, unresolved, so callers can hand it on to
     * other providers; each reads the field directly from the given component.
     */
    public static Lazy sessionExecutorProvider(AppComponent5 component) {
        return component.sessionExecutor;
    }

    public static Lazy clockProvider(AppComponent5 component) {
        return component.clock;
    }

    public static Lazy applicationNameProvider(AppComponent5 component) {
        return component.applicationName;
    }

    public static Lazy metricsReporterProvider(AppComponent5 component) {
        return component.metricsReporter;
    }

    public static Lazy deviceSignalsProvider(AppComponent5 component) {
        return component.deviceSignals;
    }

    public static Lazy legacyMediationFactoryProvider(AppComponent5 component) {
        return component.legacyMediationFactory;
    }

    public static Lazy baseComponent6Provider(AppComponent5 component) {
        return component.baseComponent6;
    }

    public static Lazy abstractMarkerProvider(AppComponent5 component) {
        return component.abstractMarker;
    }

    public static Lazy versionedValuesProvider(AppComponent5 component) {
        return component.versionedValues;
    }

    public static Lazy timerServiceProvider(AppComponent5 component) {
        return component.timerService;
    }

    public static Lazy signalCallbacksProvider(AppComponent5 component) {
        return component.signalCallbacks;
    }

    public static Lazy resultListenerProvider(AppComponent5 component) {
        return component.resultListener;
    }

    public static Lazy contextSupplierProvider(AppComponent5 component) {
        return component.contextSupplier;
    }

    public static Lazy schedulerProvider(AppComponent5 component) {
        return component.scheduler;
    }

    public static Lazy executorProvider(AppComponent5 component) {
        return component.executor;
    }

    /**
     * Returns the getBreakerProvider field, which is the SdkVersionInfo provider built by
     * NetworkSource from contextHolder.
     */
    public static Lazy sdkVersionInfoProvider(AppComponent5 component) {
        return component.getBreakerProvider;
    }

    public static Lazy placeholderProvider(AppComponent5 component) {
        return component.placeholder;
    }

    public static Lazy urlPrecacheQueueProvider(AppComponent5 component) {
        return component.urlPrecacheQueue;
    }

    /**
     * Returns the supplier wrapping this very component, created with Suppliers.of in the
     * constructor.
     */
    public static Lazy baseComponentProvider(AppComponent5 component) {
        return component.baseComponent;
    }

    public static Lazy networkRequestConfigProvider(AppComponent5 component) {
        return component.networkRequestConfig;
    }

    public static Lazy scheduledExecutorProvider(AppComponent5 component) {
        return component.scheduledExecutor;
    }
}
