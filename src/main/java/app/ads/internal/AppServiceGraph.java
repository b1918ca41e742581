/*
 * Builds the per-request object graph for loading app-open ads. The constructor turns a base
 * component, a set of modules and three per-request values into lazy providers, each handed the
 * providers it depends on, so objects are only produced when a provider's get is called. Chains
 * run from context and config through thirty request signals into a signal collector and request
 * builder, then through network and mediation providers to the ad load pipeline that
 * getAdLoadPipeline returns. Listener providers are merged with SetSource into per-event sets that
 * feed emitters for load, impression, click, close, dismiss and manual-impression events. The
 * graph hands itself, as self, to the app-open renderer loader and to every session component made
 * by newAdSessionComponent.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.ads.client.ads.AdEventCallback;
import app.ads.client.internal.AdClientConfig;
import ads.overlay.OverlayListener;
import app.ads.client.internal.util.SettingsStore;
import app.ads.common.CollectionSizes;
import app.ads.common.concurrent.WorkerExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * App-level dependency graph that wires the ad loading, signal collection and event listener providers.
 */
public final class AppServiceGraph extends ServiceGraphBase {
    /**
     * Set by a field initializer, which runs before the constructor body, so it already holds this
     * graph when the constructor wraps it with InstanceSource.of and whenever
     * newAdSessionComponent passes it on.
     */
    public final AppServiceGraph self = this;
    /**
     * Source of the app-wide providers (context, clock, executors, telemetry, debug and render
     * settings and more) that the constructor reads again and again; it is also passed to every
     * session component.
     */
    public final AppComponent baseComponent;
    /**
     * Kept after construction so getRequestConfig can call RequestConfigFactory.provide with it;
     * the constructor also feeds it to the request config, request context, request id, extras and
     * request options factories.
     */
    public final RequestModule requestModule;
    /**
     * Kept after construction so getEventConfig can read its eventConfig field; every
     * module-prefixed listener set provider and the load event emitter are also built from it.
     */
    public final EventSetModule eventSetModule;
    public final Lazy<Context> contextProvider;
    public final Lazy<ConfigValue> appConfigProvider;
    public final Lazy<AdSession> sessionProvider;
    /**
     * Load listener built from the session module and the session provider; it is the first of the
     * five single entries merged into allLoadListeners.
     */
    public final Lazy<ProvidedItem<Item>> sessionListener;
    public final Lazy<String> userAgentProvider;
    public final Lazy<String> packageNameProvider;
    /**
     * Shared by the size monitor, the stage monitor and the renderer host, so those three read
     * sizes through one wrapped provider.
     */
    public final Lazy<SizeSource> sizeSourceProvider;
    public final Lazy<AdRequestInfo> adRequestInfoProvider;
    /**
     * One wrapped provider shared by the size load, impression, closed, ad-click, left-app and
     * shown listeners.
     */
    public final Lazy<SizeMonitor> sizeMonitorProvider;
    public final Lazy<ProvidedItem<Item>> sizeMonitorListener;
    public final Lazy<SignalLoader> signalLoaderProvider;
    /**
     * Used together with taskMonitorProvider by the signal load, impression, click and shown
     * listeners, so all four reach the same coordinator provider.
     */
    public final Lazy<SignalCoordinator> signalCoordinatorProvider;
    public final Lazy<PackageFilter> packageFilterProvider;
    public final Lazy<TaskMonitor> taskMonitorProvider;
    public final Lazy<ProvidedItem<Item>> signalLoadListener;
    public final Lazy<ListenerRegistry> listenerRegistryProvider;
    public final Lazy<Set<ProvidedItem<Item>>> loadListenerSet;
    public final Lazy<Set<ProvidedItem<Item>>> moduleLoadListenerSet;
    public final Lazy<RequestConfig> requestConfigProvider;
    public final Lazy<DebugGestureTracker> debugGestureTrackerProvider;
    public final Lazy<ProvidedItem<Item>> debugGestureListener;
    public final Lazy<StageHandler> signalsStageHandler;
    public final Lazy<StageHandler> rendererStageHandler;
    /**
     * Handlers keyed by Stage; the backing LinkedHashMap keeps SIGNALS ahead of RENDERER in
     * iteration order.
     */
    public final Lazy<Map<Stage, StageHandler>> stageHandlers;
    public final Lazy<StageMonitor> stageMonitorProvider;
    public final Lazy<Set<ProvidedItem<TaskListener>>> stageTaskListenerSet;
    /**
     * Raw-typed set provider whose only input is DefaultSignalHandlerFactory.INSTANCE, with no
     * contributed sets; it is read by the signal task monitor factory.
     */
    public final Lazy signalHandlerSet;
    public final Lazy<SignalTaskMonitor> signalTaskMonitorProvider;
    /**
     * Raw-typed set provider whose only input is DefaultTaskHandlerFactory.INSTANCE, with no
     * contributed sets; it is read by the task handler registry factory.
     */
    public final Lazy taskHandlerSet;
    public final Lazy<TaskHandlerRegistry> taskHandlerRegistryProvider;
    public final Lazy<ProvidedItem<TaskListener>> signalTaskListener;
    public final Lazy<Set<ProvidedItem<TaskListener>>> taskListenerSet;
    public final Lazy<TimingTracker> timingTrackerProvider;
    public final Lazy<TimingReporter> timingReporterProvider;
    public final Lazy<ProvidedItem<TaskListener>> timingTaskListener;
    /**
     * Merges two single task listeners (signal and timing) with two contributed sets (stage
     * listeners and the listener-module task listeners); its only reader here is
     * taskListenerDispatcher.
     */
    public final Lazy<Set<ProvidedItem<TaskListener>>> allTaskListeners;
    /**
     * Built over allTaskListeners and handed to the task graph factory, which links task events to
     * every listener gathered above.
     */
    public final Lazy taskListenerDispatcher;
    public final Lazy<TaskGraph> taskGraphProvider;
    public final Lazy<Context> requestContextProvider;
    public final Lazy<ApplicationInfo> applicationInfoProvider;
    public final Lazy<PackageInfo> packageInfoProvider;
    /**
     * Installer lookup result delivered as a PendingResult of String; its factory gets the task
     * graph as well as the request context.
     */
    public final Lazy<PendingResult<String>> installerLookupProvider;
    public final Lazy<SettingsStore> settingsStoreProvider;
    public final Lazy<EventDispatcher> eventDispatcherProvider;
    public final Lazy<EventRelay> eventRelayProvider;
    public final Lazy<String> requestIdProvider;
    public final Lazy<RequestSignal> requestSignalProvider;
    public final Lazy<CacheSignal> cacheSignalProvider;
    public final Lazy<ConfigSignal> configSignalProvider;
    public final Lazy<Set<String>> signalKeysProvider;
    public final Lazy<KeyedSignal> keyedSignalProvider;
    public final Lazy<DeviceSignal> deviceSignalProvider;
    public final Lazy<PackageSignal> packageSignalProvider;
    public final Lazy keySetSignalProvider;
    public final Lazy<Bundle> extrasProvider;
    public final Lazy<ExtrasSignal> extrasSignalProvider;
    public final Lazy<ContextSignal> contextSignalProvider;
    public final Lazy<AppInfoSignal> appInfoSignalProvider;
    public final Lazy<RequestInfoSignal> requestInfoSignalProvider;
    public final Lazy<ClockSignal> clockSignalProvider;
    public final Lazy<ScreenSignal> screenSignalProvider;
    public final Lazy<PendingResult<String>> processNameProvider;
    public final Lazy<ProcessSignal> processSignalProvider;
    public final Lazy<UptimeSignal> uptimeSignalProvider;
    public final Lazy<VolumeSignal> volumeSignalProvider;
    public final Lazy<LocaleSignal> localeSignalProvider;
    public final Lazy<WebViewSignal> webViewSignalProvider;
    public final Lazy<MemorySignal> memorySignalProvider;
    public final Lazy<RenderSettingsSignal> renderSettingsSignalProvider;
    public final Lazy<AppConfigSignal> appConfigSignalProvider;
    public final Lazy<TelemetryRecorder> telemetryRecorderProvider;
    public final Lazy<PreferenceSignal> preferenceSignalProvider;
    public final Lazy<BatterySignal> batterySignalProvider;
    public final Lazy<RequestParams> requestParamsProvider;
    public final Lazy<RequestParamsSignal> requestParamsSignalProvider;
    public final Lazy<String> sdkNameProvider;
    public final Lazy<SdkSignal> sdkSignalProvider;
    public final Lazy<AppStateSignal> appStateSignalProvider;
    public final Lazy<DebugSignal> debugSignalProvider;
    public final Lazy<PackageVersionSignal> packageVersionSignalProvider;
    /**
     * The thirty signal providers gathered in the constructor, with no contributed sets; the
     * signal collector reads it and the request builder reads the collector.
     */
    public final Lazy<Set<SignalSource<? extends Signal<Bundle>>>> signalSources;
    public final Lazy<SignalCollector<Bundle>> signalCollectorProvider;
    public final Lazy<RequestBuilder> requestBuilderProvider;
    public final Lazy<ConnectivityMonitor> connectivityMonitorProvider;
    public final Lazy<ConnectivityChecker> connectivityCheckerProvider;
    public final Lazy<AdRequestSender> adRequestSenderProvider;
    public final Lazy<AdRequestClient> adRequestClientProvider;
    public final Lazy<ProvidedItem<Item>> adRequestListener;
    /**
     * Five single load listeners plus the listener-module and event-set-module load sets; the load
     * event emitter is built over it.
     */
    public final Lazy<Set<ProvidedItem<Item>>> allLoadListeners;
    public final Lazy<LoadEventEmitter> loadEventEmitterProvider;
    public final Lazy<ProvidedItem<ImpressionListener>> relayImpressionListener;
    public final Lazy<ProvidedItem<ImpressionListener>> sizeImpressionListener;
    public final Lazy<ImpressionTracker> impressionTrackerProvider;
    public final Lazy<ProvidedItem<ImpressionListener>> trackerImpressionListener;
    public final Lazy<ProvidedItem<ImpressionListener>> signalImpressionListener;
    public final Lazy<Set<ProvidedItem<ImpressionListener>>> impressionListenerSet;
    public final Lazy<Set<ProvidedItem<ImpressionListener>>> moduleImpressionListenerSet;
    public final Lazy<ProvidedItem<ImpressionListener>> debugImpressionListener;
    public final Lazy webViewCheck;
    public final Lazy<ProvidedItem<ImpressionListener>> webViewImpressionListener;
    /**
     * Six single impression listeners plus two contributed sets; feeds the impression emitter that
     * both the response parser and the network router receive.
     */
    public final Lazy<Set<ProvidedItem<ImpressionListener>>> allImpressionListeners;
    public final Lazy<ImpressionEmitter> impressionEmitterProvider;
    public final Lazy<ProvidedItem<ClickListener>> signalClickListener;
    public final Lazy<Set<ProvidedItem<ClickListener>>> allClickListeners;
    public final Lazy<ClickEmitter> clickEmitterProvider;
    public final Lazy<AdResponseParser> adResponseParserProvider;
    public final Lazy measurementNpaHandler;
    /**
     * One entry, keyed setAppMeasurementNPA; the settings dispatcher receives it next to
     * sdkSettingHandlers.
     */
    public final Lazy<Map<String, AppSettingHandler>> appSettingHandlers;
    public final Lazy<CookieSetting> cookieSettingProvider;
    public final Lazy<RenderInBrowserSetting> renderInBrowserSettingProvider;
    public final Lazy<ContentUrlOptOutSetting> contentUrlOptOutSettingProvider;
    public final Lazy<ContentVerticalOptOutSetting> contentVerticalOptOutSettingProvider;
    public final Lazy<MeasurementConsentSetting> measurementConsentSettingProvider;
    public final Lazy<InspectorGestureSetting> inspectorGestureSettingProvider;
    public final Lazy<TestModeSetting> testModeSettingProvider;
    public final Lazy<PolicyViolationsSetting> policyViolationsSettingProvider;
    /**
     * Eight handlers keyed by setting name; the settings dispatcher receives it next to
     * appSettingHandlers.
     */
    public final Lazy<Map<String, SdkSettingHandler>> sdkSettingHandlers;
    public final Lazy<SettingsDispatcher> settingsDispatcherProvider;
    public final Lazy<AdapterLoader> adapterLoaderProvider;
    public final Lazy<MediationState> mediationStateProvider;
    public final Lazy<MediationLoader> mediationLoaderProvider;
    public final Lazy<RequestOptions> requestOptionsProvider;
    public final Lazy<MediationRunner> mediationRunnerProvider;
    /**
     * Wraps self with InstanceSource.of; the app-open renderer loader factory receives it as a
     * provider of this graph.
     */
    public final Lazy<ServiceGraphBase> graphProvider;
    public final Lazy<ViewabilityTracker> viewabilityTrackerProvider;
    public final Lazy<RequestThrottle> requestThrottleProvider;
    public final Lazy<RendererHost> rendererHostProvider;
    public final Lazy<AppOpenRendererLoader> appOpenRendererLoaderProvider;
    /**
     * Single entry, keyed FirstPartyRendererAppOpen; the renderer selector is built over it.
     */
    public final Lazy<Map<String, RendererLoader<AppOpenAd>>> rendererLoaders;
    public final Lazy<RendererSelector<AppOpenAd>> rendererSelectorProvider;
    public final Lazy<MediationPipeline<AppOpenAd>> mediationPipelineProvider;
    public final Lazy<ProvidedItem<AdClosedListener>> relayClosedListener;
    public final Lazy<ProvidedItem<AdClosedListener>> sizeClosedListener;
    public final Lazy<Set<ProvidedItem<AdClosedListener>>> allClosedListeners;
    public final Lazy<ClosedEmitter> closedEmitterProvider;
    public final Lazy<PreloadedAd> preloadedAdProvider;
    public final Lazy<NetworkInfoSource> networkInfoProvider;
    public final Lazy<NetworkRequester> networkRequesterProvider;
    public final Lazy<NetworkFetcher> networkFetcherProvider;
    public final Lazy<SessionIdSource> sessionIdProvider;
    public final Lazy<NetworkAdapterClient> networkAdapterClientProvider;
    public final Lazy<NetworkAdapter> networkAdapterProvider;
    /**
     * Built by ProviderMapSource, so its values are the Lazy providers themselves rather than
     * built networks; the only key is Network.
     */
    public final Lazy<Map<String, Lazy<AdNetwork>>> adNetworks;
    public final Lazy<AdNetworkRouter> adNetworkRouterProvider;
    public final Lazy<AdLoadPipeline<AppOpenAd>> adLoadPipelineProvider;
    public final Lazy<Set<ProvidedItem<AdOpenedListener>>> openedListenerSet;
    public final Lazy<Set<ProvidedItem<AdOpenedListener>>> moduleOpenedListenerSet;
    public final Lazy<ProvidedItem<AdFailedListener>> relayFailedListener;
    public final Lazy<Set<ProvidedItem<AdFailedListener>>> failedListenerSet;
    public final Lazy<Set<ProvidedItem<AdFailedListener>>> moduleFailedListenerSet;
    public final Lazy<ProvidedItem<AdClickListener>> relayAdClickListener;
    public final Lazy<ProvidedItem<AdClickListener>> sizeAdClickListener;
    public final Lazy<Set<ProvidedItem<AdClickListener>>> adClickListenerSet;
    public final Lazy<Set<ProvidedItem<AdClickListener>>> moduleAdClickListenerSet;
    public final Lazy<ProvidedItem<AdLeftAppListener>> relayLeftAppListener;
    public final Lazy<ProvidedItem<AdLeftAppListener>> sizeLeftAppListener;
    public final Lazy<Set<ProvidedItem<AdLeftAppListener>>> leftAppListenerSet;
    public final Lazy<Set<ProvidedItem<AdLeftAppListener>>> moduleLeftAppListenerSet;
    public final Lazy<Set<ProvidedItem<AdMetadataListener>>> moduleMetadataListenerSet;
    public final Lazy<Set<ProvidedItem<VideoListener>>> moduleVideoListenerSet;
    public final Lazy<Set<ProvidedItem<PaidEventListener>>> modulePaidEventListenerSet;
    public final Lazy<ProvidedItem<AdShownListener>> relayShownListener;
    public final Lazy<ProvidedItem<AdShownListener>> sizeShownListener;
    public final Lazy<ProvidedItem<AdShownListener>> signalShownListener;
    public final Lazy<Set<ProvidedItem<AdShownListener>>> shownListenerSet;
    public final Lazy<Set<ProvidedItem<AdShownListener>>> moduleShownListenerSet;
    public final Lazy<Set<ProvidedItem<AdShownListener>>> moduleRenderedListenerSet;
    public final Lazy<ProvidedItem<AdShownListener>> adRequestShownListener;
    public final Lazy<Set<ProvidedItem<AppEventListener>>> moduleAppEventListenerSet;
    public final Lazy<Set<ProvidedItem<AdDismissListener>>> dismissListenerSet;
    public final Lazy<Set<ProvidedItem<AdDismissListener>>> moduleDismissListenerSet;
    /**
     * Has no single listeners, only the listener-module and event-set-module dismiss sets; the
     * dismiss emitter is built over it.
     */
    public final Lazy<Set<ProvidedItem<AdDismissListener>>> allDismissListeners;
    public final Lazy<DismissEmitter> dismissEmitterProvider;
    public final Lazy<Set<ProvidedItem<OverlayListener>>> moduleOverlayListenerSet;
    public final Lazy<Set<ProvidedItem<AdEventCallback>>> moduleAdEventCallbackSet;
    public final Lazy<Set<ProvidedItem<RewardListener>>> moduleRewardListenerSet;
    public final Lazy<Set<ProvidedItem<ManualImpressionListener>>> moduleManualImpressionListenerSet;
    /**
     * Has no single listeners, only the event-set-module manual-impression set; the manual
     * impression emitter is built over it.
     */
    public final Lazy<Set<ProvidedItem<ManualImpressionListener>>> allManualImpressionListeners;
    public final Lazy<ManualImpressionEmitter> manualImpressionEmitterProvider;
    public final Lazy<Set<ProvidedItem<ViewabilityListener>>> moduleViewabilityListenerSet;
    public final Lazy<Set<ProvidedItem<AdLifecycleListener>>> moduleLifecycleListenerSet;

    /**
     * Statements follow dependency order: each factory receives providers assigned earlier, and a
     * field read through this before its assignment would be passed on as null. The per-request
     * arguments adRequestInfo, requestParams and preloadedAd are wrapped with
     * InstanceSource.ofNullable, while self uses InstanceSource.of.
     */
    public AppServiceGraph(AppComponent baseComponent, EventListenerModule eventListenerModule, SessionModule sessionModule, ImpressionModule impressionModule, ListenerSetModule listenerSetModule, EventSetModule eventSetModule, RequestModule requestModule, ContextModule contextModule, PreloadedAd preloadedAd, AdRequestInfo adRequestInfo, RequestParams requestParams) {
        this.baseComponent = baseComponent;
        this.requestModule = requestModule;
        this.eventSetModule = eventSetModule;
        Lazy<Context> appContext = baseComponent.contextProvider;
        // Combines contextModule with the base component's app context; this derived provider, not
        // the base one, feeds most factories below, while the size source and network factories
        // take baseComponent.contextProvider directly.
        contextProvider = new ModuleContextFactory(contextModule, appContext);
        Lazy<AppConfig> appConfig = baseComponent.appConfigProvider;
        // Derived from contextModule plus the base app config; settings store, cache signal and
        // app-config signal factories instead read baseComponent.appConfigProvider directly.
        appConfigProvider = new ConfigValueFactory(contextModule, appConfig);
        Lazy sessionFactory = new AdSessionFactory(contextProvider, appConfigProvider);
        Object uninitialized = ConstantSupplier.UNINITIALIZED;
        // Wrapping idiom used throughout: a factory is placed inside a ConstantSupplier unless it
        // already is one, so no provider is wrapped twice. Fields given a bare factory, such as
        // contextProvider here, skip the wrapper, so moving a provider between the two forms
        // changes whatever ConstantSupplier adds around get.
        sessionProvider = !(sessionFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(sessionFactory) : sessionFactory;
        sessionListener = new SessionListenerFactory(sessionModule, sessionProvider);
        this.userAgentProvider = new UserAgentFactory(contextProvider);
        Lazy packageNameFactory = PackageNameFactory.INSTANCE;
        // The check depends only on the runtime type, so singleton INSTANCE factories such as this
        // one pass through the same idiom as newly built ones.
        this.packageNameProvider = !(packageNameFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(packageNameFactory) : packageNameFactory;
        Lazy<Context> sizeContext = baseComponent.contextProvider;
        Lazy<Clock> clock = baseComponent.clockProvider;
        // A plain value from its holder, passed to the size source factory as is rather than as a
        // Lazy.
        SizeDefaults sizeDefaults = SizeDefaultsHolder.INSTANCE;
        Lazy sizeSourceFactory = new SizeSourceFactory(sizeContext, this.userAgentProvider, clock, sizeDefaults, this.packageNameProvider);
        sizeSourceProvider = !(sizeSourceFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(sizeSourceFactory) : sizeSourceFactory;
        // The per-request info goes through ofNullable; the size monitor and the request-info
        // signal both read this provider.
        adRequestInfoProvider = InstanceSource.ofNullable(adRequestInfo);
        Lazy sizeMonitorFactory = new SizeMonitorFactory(sizeSourceProvider, adRequestInfoProvider);
        sizeMonitorProvider = !(sizeMonitorFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(sizeMonitorFactory) : sizeMonitorFactory;
        // One ExecutorFactoryHolder.INSTANCE serves every factory below that takes an executor.
        // Its static type is ExecutorFactory, so it is cast to raw Lazy where a factory needs that
        // parameter type, and it is later copied into the alias executor, which refers to the same
        // instance.
        ExecutorFactory executorSource = ExecutorFactoryHolder.INSTANCE;
        Lazy sizeListenerFactory = new SizeMonitorListenerFactory(sizeMonitorProvider, (Lazy) executorSource);
        sizeMonitorListener = !(sizeListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(sizeListenerFactory) : sizeListenerFactory;
        Lazy<SignalSettings> signalSettings = baseComponent.signalSettingsProvider;
        Lazy signalLoaderFactory = new SignalLoaderFactory(signalSettings, appConfigProvider);
        this.signalLoaderProvider = !(signalLoaderFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(signalLoaderFactory) : signalLoaderFactory;
        Lazy<SignalSettings> coordinatorSettings = baseComponent.signalSettingsProvider;
        // The coordinator is built from the signal loader plus the base signal settings; the
        // loader itself also needs appConfigProvider, so both must exist first.
        Lazy signalCoordinatorFactory = new SignalCoordinatorFactory(this.signalLoaderProvider, coordinatorSettings);
        this.signalCoordinatorProvider = !(signalCoordinatorFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(signalCoordinatorFactory) : signalCoordinatorFactory;
        Lazy packageFilterFactory = new PackageFilterFactory(this.packageNameProvider);
        this.packageFilterProvider = !(packageFilterFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(packageFilterFactory) : packageFilterFactory;
        Lazy<TaskTimeouts> taskTimeouts = baseComponent.taskTimeoutsProvider;
        // Task monitor combines the package filter, the base task timeouts and the derived app
        // config; it is paired with the signal coordinator in four listeners below.
        Lazy taskMonitorFactory = new TaskMonitorFactory(this.packageFilterProvider, taskTimeouts, appConfigProvider);
        this.taskMonitorProvider = !(taskMonitorFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(taskMonitorFactory) : taskMonitorFactory;
        Lazy signalLoadListenerFactory = new SignalLoadListenerFactory(this.signalCoordinatorProvider, (Lazy) executorSource, this.taskMonitorProvider);
        this.signalLoadListener = !(signalLoadListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(signalLoadListenerFactory) : signalLoadListenerFactory;
        Lazy<ListenerConfig> listenerConfig = baseComponent.listenerConfigProvider;
        Lazy<VersionInfo> versionInfo = baseComponent.versionInfoProvider;
        Lazy listenerRegistryFactory = new ListenerRegistryFactory(listenerConfig, versionInfo);
        this.listenerRegistryProvider = !(listenerRegistryFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(listenerRegistryFactory) : listenerRegistryFactory;
        // Set built from listenerSetModule, the listener registry and the executor; the same three
        // inputs produce the task, impression, opened, failed, ad-click, left-app, shown and
        // dismiss sets below.
        this.loadListenerSet = new LoadListenerSetFactory(listenerSetModule, this.listenerRegistryProvider, (Lazy) executorSource);
        // Event-set-module counterpart of loadListenerSet; both go into allLoadListeners as
        // contributed sets.
        moduleLoadListenerSet = new ModuleLoadListenerSetFactory(eventSetModule);
        // Bare factory over requestModule; getRequestConfig bypasses this provider and calls
        // RequestConfigFactory.provide directly.
        this.requestConfigProvider = new RequestConfigFactory(requestModule);
        Lazy<DebugSettings> debugSettings = baseComponent.debugSettingsProvider;
        Lazy gestureTrackerFactory = new DebugGestureTrackerFactory(debugSettings, this.requestConfigProvider);
        // The debug gesture tracker is shared by the debug load listener and the debug impression
        // listener.
        debugGestureTrackerProvider = !(gestureTrackerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(gestureTrackerFactory) : gestureTrackerFactory;
        this.debugGestureListener = new DebugGestureListenerFactory(debugGestureTrackerProvider, (Lazy) executorSource);
        Lazy signalsStageFactory = SignalsStageHandlerFactory.INSTANCE;
        this.signalsStageHandler = !(signalsStageFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(signalsStageFactory) : signalsStageFactory;
        Lazy rendererStageFactory = RendererStageHandlerFactory.INSTANCE;
        rendererStageHandler = !(rendererStageFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(rendererStageFactory) : rendererStageFactory;
        int mapMarker = KeyedMapSource.MARKER;
        // Captured now and later aliased as requestConfigRef; the event dispatcher, request, cache
        // and config signals all receive this same provider.
        Lazy<RequestConfig> requestConfig = this.requestConfigProvider;
        // capacityFor(2) sizes the map for the two stage entries; a LinkedHashMap keeps the
        // insertion order, SIGNALS then RENDERER.
        LinkedHashMap stageMap = new LinkedHashMap<>(CollectionSizes.capacityFor(2));
        stageMap.put(Stage.SIGNALS, this.signalsStageHandler);
        stageMap.put(Stage.RENDERER, rendererStageHandler);
        stageHandlers = new KeyedMapSource<>(stageMap);
        // Bare factory combining the size source with the stage handler map; its only consumer
        // here is the stage task listener set.
        stageMonitorProvider = new StageMonitorFactory(sizeSourceProvider, stageHandlers);
        Lazy stageListenerFactory = new StageTaskListenerSetFactory((Lazy) executorSource, stageMonitorProvider);
        stageTaskListenerSet = !(stageListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(stageListenerFactory) : stageListenerFactory;
        int setMarker = SetSource.MARKER;
        // SetSource takes a list of single providers and a list of set providers; here the only
        // input is the default signal handler, with an empty list of sets.
        ArrayList signalHandlers = new ArrayList<>(1);
        List signalHandlerSets = Collections.emptyList();
        signalHandlers.add(DefaultSignalHandlerFactory.INSTANCE);
        signalHandlerSet = new SetSource<>(signalHandlers, signalHandlerSets);
        Lazy<WorkerExecutor> workerExecutor = baseComponent.workerExecutorProvider;
        // The signal task monitor needs the signal loader, the handler set and the base worker
        // executor, so all three are assigned before this line.
        Lazy signalTaskMonitorFactory = new SignalTaskMonitorFactory(this.signalLoaderProvider, signalHandlerSet, workerExecutor);
        this.signalTaskMonitorProvider = !(signalTaskMonitorFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(signalTaskMonitorFactory) : signalTaskMonitorFactory;
        ArrayList taskHandlers = new ArrayList<>(1);
        List taskHandlerSets = Collections.emptyList();
        taskHandlers.add(DefaultTaskHandlerFactory.INSTANCE);
        this.taskHandlerSet = new SetSource<>(taskHandlers, taskHandlerSets);
        // Registry built from the default task handler set and the package filter; the signal task
        // listener takes it along with the signal task monitor.
        Lazy taskHandlerRegistryFactory = new TaskHandlerRegistryFactory(this.taskHandlerSet, this.packageFilterProvider);
        this.taskHandlerRegistryProvider = !(taskHandlerRegistryFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(taskHandlerRegistryFactory) : taskHandlerRegistryFactory;
        Lazy signalTaskListenerFactory = new SignalTaskListenerFactory(this.signalTaskMonitorProvider, (Lazy) executorSource, this.taskHandlerRegistryProvider);
        signalTaskListener = !(signalTaskListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(signalTaskListenerFactory) : signalTaskListenerFactory;
        taskListenerSet = new TaskListenerSetFactory(listenerSetModule, this.listenerRegistryProvider, (Lazy) executorSource);
        // Timing tracker from a singleton factory; the reporter, the ad request sender and the
        // network adapter all read this one wrapped provider.
        Lazy timingTrackerFactory = TimingTrackerFactory.INSTANCE;
        timingTrackerProvider = !(timingTrackerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(timingTrackerFactory) : timingTrackerFactory;
        timingReporterProvider = new TimingReporterFactory(timingTrackerProvider);
        Lazy timingTaskListenerFactory = new TimingTaskListenerFactory(timingReporterProvider, (Lazy) executorSource);
        this.timingTaskListener = !(timingTaskListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(timingTaskListenerFactory) : timingTaskListenerFactory;
        // Singles and sets go to separate lists, so the interleaved adds below only fix the order
        // within each list: signal then timing listener, stage set then listener-module set.
        ArrayList taskListeners = new ArrayList<>(2);
        ArrayList taskListenerSets = new ArrayList<>(2);
        taskListenerSets.add(stageTaskListenerSet);
        taskListeners.add(signalTaskListener);
        taskListenerSets.add(taskListenerSet);
        taskListeners.add(this.timingTaskListener);
        allTaskListeners = new SetSource<>(taskListeners, taskListenerSets);
        this.taskListenerDispatcher = new TaskListenerDispatcherFactory(allTaskListeners);
        Lazy<ScheduledExecutorService> scheduledExecutor = baseComponent.scheduledExecutorProvider;
        // Unlike most factories, this one receives executorSource without the Lazy cast; the base
        // scheduled executor and the task listener dispatcher complete its inputs.
        Lazy taskGraphFactory = new TaskGraphFactory(executorSource, scheduledExecutor, this.taskListenerDispatcher);
        this.taskGraphProvider = !(taskGraphFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(taskGraphFactory) : taskGraphFactory;
        RequestContextFactory requestContextFactory = new RequestContextFactory(requestModule, contextProvider);
        // Same idiom as elsewhere; the cast to Object keeps the instanceof test legal whatever the
        // static relation between RequestContextFactory and ConstantSupplier.
        this.requestContextProvider = (Object) requestContextFactory instanceof ConstantSupplier ? requestContextFactory : new ConstantSupplier<>(requestContextFactory);
        // Application info comes from the request context rather than the derived context; package
        // info, app-info signal and request builder read it.
        applicationInfoProvider = new ApplicationInfoFactory(this.requestContextProvider);
        Lazy packageInfoFactory = new PackageInfoFactory(this.requestContextProvider, applicationInfoProvider);
        this.packageInfoProvider = !(packageInfoFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(packageInfoFactory) : packageInfoFactory;
        // Installer lookup runs with the task graph, so the task graph must already be assigned
        // here.
        Lazy installerLookupFactory = new InstallerLookupFactory(this.taskGraphProvider, this.requestContextProvider);
        this.installerLookupProvider = !(installerLookupFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(installerLookupFactory) : installerLookupFactory;
        Lazy<AppConfig> settingsConfig = this.baseComponent.appConfigProvider;
        // Bare factory over contextModule and the base app config; shared by the request builder,
        // ad request sender and client, impression tracker and two content opt-out settings.
        settingsStoreProvider = new SettingsStoreFactory(contextModule, settingsConfig);
        Lazy<WorkerExecutor> dispatcherExecutor = this.baseComponent.workerExecutorProvider;
        Lazy<RequestConfig> requestConfigRef;
        // The inline assignment makes requestConfigRef the same provider as requestConfig and
        // requestConfigProvider, so the dispatcher and the later signal factories share one config
        // source.
        Lazy eventDispatcherFactory = new EventDispatcherFactory(dispatcherExecutor, appConfigProvider, requestConfigRef = requestConfig);
        eventDispatcherProvider = !(eventDispatcherFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(eventDispatcherFactory) : eventDispatcherFactory;
        Lazy<WorkerExecutor> relayExecutor = this.baseComponent.workerExecutorProvider;
        Lazy eventRelayFactory = new EventRelayFactory(relayExecutor, eventDispatcherProvider);
        // The relay wraps the dispatcher on the base worker executor; request id, request signal
        // and every relay listener read it.
        eventRelayProvider = !(eventRelayFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(eventRelayFactory) : eventRelayFactory;
        // Request id comes from requestModule and the relay; the request signal and the mediation
        // runner both receive this provider.
        requestIdProvider = new RequestIdFactory(requestModule, eventRelayProvider);
        Lazy<String> versionName = this.baseComponent.versionNameProvider;
        this.requestSignalProvider = new RequestSignalFactory(requestIdProvider, versionName, eventRelayProvider, sessionProvider, requestConfigRef);
        Lazy<CachedSignalSource<CachedSignal>> cachedSignalSource = this.baseComponent.cachedSignalSourceProvider;
        Lazy<AppConfig> cacheConfig = this.baseComponent.appConfigProvider;
        this.cacheSignalProvider = new CacheSignalFactory(cachedSignalSource, requestConfigRef, contextProvider, cacheConfig);
        Lazy<WorkerExecutor> configExecutor = this.baseComponent.workerExecutorProvider;
        this.configSignalProvider = new ConfigSignalFactory(configExecutor, requestConfigRef);
        ArrayList signalKeys = new ArrayList<>(1);
        List signalKeySets = Collections.emptyList();
        // One default key value, reused by the signal key set, the preference, app-state and
        // package-version signals, and the response parser.
        DefaultSignalKey defaultSignalKey = DefaultSignalKeyHolder.INSTANCE;
        signalKeys.add(defaultSignalKey);
        // Key set whose only input is the default key; the keyed and key-set signals read it.
        this.signalKeysProvider = new SetSource<>(signalKeys, signalKeySets);
        Lazy<BackgroundService> keyedService = this.baseComponent.backgroundServiceProvider;
        keyedSignalProvider = new KeyedSignalFactory(keyedService, contextProvider, this.signalKeysProvider);
        Lazy<BackgroundService> deviceService = this.baseComponent.backgroundServiceProvider;
        Lazy<Telemetry> telemetry = this.baseComponent.telemetryProvider;
        Lazy<FlagStore> flagStore = this.baseComponent.flagStoreProvider;
        // Local alias of the request signal provider, kept for the signal source list further
        // down.
        Lazy<RequestSignal> requestSignal = this.requestSignalProvider;
        Lazy<DeviceInfoSettings> deviceInfoSettings = this.baseComponent.deviceInfoSettingsProvider;
        // Device signal gets the background service, telemetry, flag store and device-info
        // settings; the locals above are only aliases of base component providers.
        this.deviceSignalProvider = new DeviceSignalFactory(deviceService, telemetry, flagStore, deviceInfoSettings);
        this.packageSignalProvider = new PackageSignalFactory(this.requestContextProvider, executorSource);
        keySetSignalProvider = new KeySetSignalFactory(this.signalKeysProvider);
        extrasProvider = new ExtrasFactory(requestModule);
        this.extrasSignalProvider = new ExtrasSignalFactory(executorSource, extrasProvider);
        this.contextSignalProvider = new ContextSignalFactory(contextProvider, executorSource);
        this.appInfoSignalProvider = new AppInfoSignalFactory(applicationInfoProvider, this.packageInfoProvider);
        this.requestInfoSignalProvider = new RequestInfoSignalFactory(adRequestInfoProvider);
        // The signal-typed locals captured from here on alias providers already stored in fields;
        // they are gathered again into the signal source list.
        Lazy<ContextSignal> contextSignal = this.contextSignalProvider;
        Lazy<Clock> signalClock = this.baseComponent.clockProvider;
        Lazy<ExtrasSignal> extrasSignal = this.extrasSignalProvider;
        this.clockSignalProvider = new ClockSignalFactory(executorSource, this.requestConfigProvider, signalClock, appConfigProvider);
        this.screenSignalProvider = new ScreenSignalFactory(executorSource, contextProvider);
        Lazy<ProcessInfo> processInfo = this.baseComponent.processInfoProvider;
        Lazy<ScreenSignal> screenSignal = this.screenSignalProvider;
        // Process name arrives as a PendingResult of String from process info, context and
        // executor; only the process signal reads it.
        Lazy processNameFactory = new ProcessNameFactory(processInfo, contextProvider, executorSource);
        processNameProvider = !(processNameFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(processNameFactory) : processNameFactory;
        processSignalProvider = new ProcessSignalFactory(processNameProvider, (Lazy) executorSource);
        Lazy<Clock> uptimeClock = this.baseComponent.clockProvider;
        Lazy<ProcessSignal> processSignal = processSignalProvider;
        uptimeSignalProvider = new UptimeSignalFactory(executorSource, contextProvider, uptimeClock);
        volumeSignalProvider = new VolumeSignalFactory(executorSource, contextProvider);
        localeSignalProvider = new LocaleSignalFactory(executorSource);
        Lazy<LocaleSignal> localeSignal = localeSignalProvider;
        Lazy<WebViewSupport> webViewSupport = this.baseComponent.webViewSupportProvider;
        Lazy<VolumeSignal> volumeSignal = volumeSignalProvider;
        Lazy<UptimeSignal> uptimeSignal = uptimeSignalProvider;
        webViewSignalProvider = new WebViewSignalFactory(webViewSupport, executorSource, contextProvider);
        memorySignalProvider = new MemorySignalFactory(executorSource);
        Lazy<RenderSettings> renderSettings = this.baseComponent.renderSettingsProvider;
        Lazy<WebViewSignal> webViewSignal = webViewSignalProvider;
        renderSettingsSignalProvider = new RenderSettingsSignalFactory(executorSource, renderSettings);
        Lazy<AppConfig> signalConfig = this.baseComponent.appConfigProvider;
        Lazy<RenderSettingsSignal> renderSettingsSignal = renderSettingsSignalProvider;
        appConfigSignalProvider = new AppConfigSignalFactory((Lazy) executorSource, signalConfig);
        Lazy<Telemetry> recorderTelemetry = this.baseComponent.telemetryProvider;
        Lazy<MemorySignal> memorySignal = memorySignalProvider;
        Lazy telemetryRecorderFactory = new TelemetryRecorderFactory(recorderTelemetry);
        telemetryRecorderProvider = !(telemetryRecorderFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(telemetryRecorderFactory) : telemetryRecorderFactory;
        Lazy<ScheduledExecutorService> preferenceScheduler = this.baseComponent.scheduledExecutorProvider;
        Lazy<PreferenceCache> preferenceCache = this.baseComponent.preferenceCacheProvider;
        Lazy<AppConfigSignal> appConfigSignal = appConfigSignalProvider;
        Lazy<Telemetry> preferenceTelemetry = this.baseComponent.telemetryProvider;
        Lazy<ClockSignal> clockSignal = this.clockSignalProvider;
        Lazy<RequestInfoSignal> requestInfoSignal = this.requestInfoSignalProvider;
        Lazy<AppInfoSignal> appInfoSignal = this.appInfoSignalProvider;
        Lazy<CacheSignal> cacheSignal = this.cacheSignalProvider;
        // Preference signal has the widest inputs among the signals: executor, scheduler, default
        // key, preference cache, request context, request config, telemetry recorder and
        // telemetry.
        preferenceSignalProvider = new PreferenceSignalFactory(executorSource, preferenceScheduler, defaultSignalKey, preferenceCache, this.requestContextProvider, this.requestConfigProvider, telemetryRecorderProvider, preferenceTelemetry);
        batterySignalProvider = new BatterySignalFactory(executorSource, contextProvider);
        // Request params from the constructor go through ofNullable; only the request-params
        // signal reads them.
        requestParamsProvider = InstanceSource.ofNullable(requestParams);
        requestParamsSignalProvider = new RequestParamsSignalFactory(requestParamsProvider);
        Lazy sdkNameFactory = SdkNameFactory.INSTANCE;
        sdkNameProvider = !(sdkNameFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(sdkNameFactory) : sdkNameFactory;
        sdkSignalProvider = new SdkSignalFactory(this.packageNameProvider, sdkNameProvider);
        Lazy<AppStateMonitor> appStateMonitor = this.baseComponent.appStateMonitorProvider;
        Lazy<BatterySignal> batterySignal = batterySignalProvider;
        // App-state signal reads the base app-state monitor and the request config along with the
        // default key.
        appStateSignalProvider = new AppStateSignalFactory(executorSource, appStateMonitor, this.requestConfigProvider, defaultSignalKey);
        Lazy<BackgroundService> debugService = this.baseComponent.backgroundServiceProvider;
        Lazy<DebugSettings> signalDebugSettings = this.baseComponent.debugSettingsProvider;
        Lazy<AppStateSignal> appStateSignal = appStateSignalProvider;
        debugSignalProvider = new DebugSignalFactory(debugService, signalDebugSettings);
        Lazy<ScheduledExecutorService> versionScheduler = this.baseComponent.scheduledExecutorProvider;
        Lazy<DebugSignal> debugSignal = debugSignalProvider;
        Lazy<VersionInfo> signalVersionInfo = this.baseComponent.versionInfoProvider;
        Lazy<PreferenceSignal> preferenceSignal = preferenceSignalProvider;
        Lazy<SdkSignal> sdkSignal = sdkSignalProvider;
        Lazy<RequestParamsSignal> requestParamsSignal = requestParamsSignalProvider;
        // Package-version signal needs the scheduler and request context, so it comes after
        // requestContextProvider is set.
        packageVersionSignalProvider = new PackageVersionSignalFactory(executorSource, versionScheduler, defaultSignalKey, this.requestContextProvider, this.requestConfigProvider, signalVersionInfo);
        // Every signal source that contributes to the request bundle.
        ArrayList sources = new ArrayList<>(30);
        // No contributed sets, so the signal set is built only from the single providers listed
        // below.
        List sourceSets = Collections.emptyList();
        // Thirty adds, matching the initial capacity; two of them, cachedSignalSourceProvider and
        // storedSignalSourceProvider, come straight from the base component, while the rest are
        // providers built in this constructor.
        sources.add(requestSignal);
        sources.add(cacheSignal);
        sources.add(this.configSignalProvider);
        sources.add(keyedSignalProvider);
        sources.add(this.deviceSignalProvider);
        sources.add(this.packageSignalProvider);
        sources.add(keySetSignalProvider);
        sources.add(extrasSignal);
        sources.add(contextSignal);
        sources.add(appInfoSignal);
        sources.add(requestInfoSignal);
        sources.add(clockSignal);
        sources.add(screenSignal);
        sources.add(processSignal);
        sources.add(uptimeSignal);
        sources.add(this.baseComponent.cachedSignalSourceProvider);
        sources.add(volumeSignal);
        sources.add(this.baseComponent.storedSignalSourceProvider);
        sources.add(localeSignal);
        sources.add(webViewSignal);
        sources.add(memorySignal);
        sources.add(renderSettingsSignal);
        sources.add(appConfigSignal);
        sources.add(preferenceSignal);
        sources.add(batterySignal);
        sources.add(requestParamsSignal);
        sources.add(sdkSignal);
        sources.add(appStateSignal);
        sources.add(debugSignal);
        sources.add(packageVersionSignalProvider);
        signalSources = new SetSource<>(sources, sourceSets);
        ExecutorFactory executor;
        // executor is assigned here as an alias of executorSource; the collector reads all thirty
        // signal sources through signalSources.
        signalCollectorProvider = new SignalCollectorImpl<>((Lazy) (executor = executorSource), signalSources);
        Lazy<Clock> requestClock = this.baseComponent.clockProvider;
        BuildTypeFactory buildType = BuildTypeFactoryHolder.INSTANCE;
        // The request builder joins the task graph, clock, application and package info, user
        // agent, build type, installer lookup, settings store, package name and signal collector;
        // both the ad request sender and the ad load pipeline receive it.
        requestBuilderProvider = new RequestBuilderFactory(this.taskGraphProvider, requestClock, applicationInfoProvider, this.userAgentProvider, buildType, this.packageInfoProvider, this.installerLookupProvider, settingsStoreProvider, this.packageNameProvider, signalCollectorProvider);
        connectivityMonitorProvider = new ConnectivityMonitorFactory(contextProvider);
        Lazy<BackgroundService> lightweightService = this.baseComponent.lightweightServiceProvider;
        // Connectivity checker pairs the connectivity monitor with the base lightweight service;
        // only the ad request sender reads it.
        connectivityCheckerProvider = new ConnectivityCheckerFactory(connectivityMonitorProvider, lightweightService);
        adRequestSenderProvider = new AdRequestSenderFactory(contextProvider, requestBuilderProvider, timingTrackerProvider, connectivityCheckerProvider, settingsStoreProvider);
        Lazy adRequestClientFactory = new AdRequestClientFactory(adRequestSenderProvider, settingsStoreProvider);
        // The ad request client wraps the sender plus settings store; both the ad request load
        // listener and the ad request shown listener share this wrapped provider.
        adRequestClientProvider = !(adRequestClientFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(adRequestClientFactory) : adRequestClientFactory;
        Lazy adRequestListenerFactory = new AdRequestListenerFactory(adRequestClientProvider, (Lazy) executor);
        adRequestListener = !(adRequestListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(adRequestListenerFactory) : adRequestListenerFactory;
        // Five singles (session, size monitor, signal load, debug gesture, ad request) and two
        // contributed sets, matching the capacities given.
        ArrayList loadListeners = new ArrayList<>(5);
        ArrayList loadListenerSets = new ArrayList<>(2);
        loadListeners.add(sessionListener);
        loadListeners.add(sizeMonitorListener);
        loadListeners.add(this.signalLoadListener);
        loadListenerSets.add(this.loadListenerSet);
        loadListenerSets.add(moduleLoadListenerSet);
        loadListeners.add(this.debugGestureListener);
        loadListeners.add(adRequestListener);
        allLoadListeners = new SetSource<>(loadListeners, loadListenerSets);
        // The load emitter takes eventSetModule plus allLoadListeners; getLoadEventEmitter and the
        // mediation pipeline both read it.
        Lazy loadEmitterFactory = new LoadEventEmitterFactory(eventSetModule, allLoadListeners);
        loadEventEmitterProvider = !(loadEmitterFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(loadEmitterFactory) : loadEmitterFactory;
        // Relay listeners come from eventListenerModule and the event relay and, unlike the size
        // listeners, are stored as bare factories here; relayShownListener is the only relay
        // listener passed through the wrapper.
        relayImpressionListener = new RelayImpressionListenerFactory(eventListenerModule, eventRelayProvider);
        Lazy sizeImpressionFactory = new SizeImpressionListenerFactory(sizeMonitorProvider, (Lazy) executor);
        sizeImpressionListener = !(sizeImpressionFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(sizeImpressionFactory) : sizeImpressionFactory;
        Lazy<Clock> impressionClock = this.baseComponent.clockProvider;
        Lazy<FlagStore> impressionFlags = this.baseComponent.flagStoreProvider;
        // The impression tracker combines context, request config, clock, settings store and flag
        // store; its listener also takes impressionModule.
        Lazy impressionTrackerFactory = new ImpressionTrackerFactory(contextProvider, this.requestConfigProvider, impressionClock, settingsStoreProvider, impressionFlags);
        impressionTrackerProvider = !(impressionTrackerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(impressionTrackerFactory) : impressionTrackerFactory;
        Lazy trackerImpressionFactory = new TrackerImpressionListenerFactory(impressionModule, impressionTrackerProvider);
        trackerImpressionListener = !(trackerImpressionFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(trackerImpressionFactory) : trackerImpressionFactory;
        Lazy signalImpressionFactory = new SignalImpressionListenerFactory(this.signalCoordinatorProvider, (Lazy) executor, this.taskMonitorProvider);
        signalImpressionListener = !(signalImpressionFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(signalImpressionFactory) : signalImpressionFactory;
        impressionListenerSet = new ImpressionListenerSetFactory(listenerSetModule, this.listenerRegistryProvider, (Lazy) executor);
        moduleImpressionListenerSet = new ModuleImpressionListenerSetFactory(eventSetModule);
        debugImpressionListener = new DebugImpressionListenerFactory(debugGestureTrackerProvider, (Lazy) executor);
        Lazy<WebViewSupport> checkWebViewSupport = this.baseComponent.webViewSupportProvider;
        webViewCheck = new WebViewCheckFactory(contextProvider, checkWebViewSupport);
        Lazy webViewImpressionFactory = new WebViewImpressionListenerFactory(webViewCheck, (Lazy) executor);
        webViewImpressionListener = !(webViewImpressionFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(webViewImpressionFactory) : webViewImpressionFactory;
        // Six single impression listeners and two contributed sets, matching the given capacities.
        List impressionListeners = new ArrayList<>(6);
        List impressionListenerSets = new ArrayList<>(2);
        impressionListeners.add(relayImpressionListener);
        impressionListeners.add(sizeImpressionListener);
        impressionListeners.add(trackerImpressionListener);
        impressionListeners.add(signalImpressionListener);
        impressionListenerSets.add(impressionListenerSet);
        impressionListenerSets.add(moduleImpressionListenerSet);
        impressionListeners.add(debugImpressionListener);
        impressionListeners.add(webViewImpressionListener);
        allImpressionListeners = new SetSource<>(impressionListeners, impressionListenerSets);
        // Bare factory over allImpressionListeners; the response parser and the ad network router
        // both take it, so impressions from either path reach the same set of listeners.
        impressionEmitterProvider = new ImpressionEmitterFactory(allImpressionListeners);
        Lazy signalClickFactory = new SignalClickListenerFactory(this.signalCoordinatorProvider, (Lazy) executor, this.taskMonitorProvider);
        signalClickListener = !(signalClickFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(signalClickFactory) : signalClickFactory;
        // Click set holds only the signal click listener and no contributed sets.
        List clickListeners = new ArrayList<>(1);
        List clickListenerSets = Collections.emptyList();
        clickListeners.add(signalClickListener);
        allClickListeners = new SetSource<>(clickListeners, clickListenerSets);
        clickEmitterProvider = new ClickEmitterFactory(allClickListeners);
        Lazy<VersionInfo> parserVersionInfo = this.baseComponent.versionInfoProvider;
        Lazy<Clock> parserClock = this.baseComponent.clockProvider;
        // The response parser receives both the impression and click emitters, so both must exist
        // before it.
        adResponseParserProvider = new AdResponseParserFactory(parserVersionInfo, contextProvider, parserClock, this.requestConfigProvider, (Lazy) executor, defaultSignalKey, impressionEmitterProvider, clickEmitterProvider);
        Lazy<MeasurementSettings> measurementSettings = this.baseComponent.measurementSettingsProvider;
        measurementNpaHandler = new MeasurementNpaHandlerFactory(measurementSettings);
        LinkedHashMap appSettingMap = new LinkedHashMap<>(CollectionSizes.capacityFor(1));
        // App-level setting map has a single key, setAppMeasurementNPA, mapped to the measurement
        // NPA handler.
        appSettingMap.put("setAppMeasurementNPA", measurementNpaHandler);
        appSettingHandlers = new KeyedMapSource<>(appSettingMap);
        cookieSettingProvider = new CookieSettingFactory(this.requestContextProvider);
        Lazy<RenderSettings> browserRenderSettings = this.baseComponent.renderSettingsProvider;
        renderInBrowserSettingProvider = new RenderInBrowserSettingFactory(browserRenderSettings);
        Lazy contentUrlOptOutFactory = new ContentUrlOptOutSettingFactory(settingsStoreProvider);
        contentUrlOptOutSettingProvider = !(contentUrlOptOutFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(contentUrlOptOutFactory) : contentUrlOptOutFactory;
        contentVerticalOptOutSettingProvider = new ContentVerticalOptOutSettingFactory(settingsStoreProvider);
        measurementConsentSettingProvider = new MeasurementConsentSettingFactory(contextProvider);
        Lazy<DebugSettings> gestureDebugSettings = this.baseComponent.debugSettingsProvider;
        inspectorGestureSettingProvider = new InspectorGestureSettingFactory(gestureDebugSettings);
        Lazy<DebugSettings> testModeDebugSettings = this.baseComponent.debugSettingsProvider;
        testModeSettingProvider = new TestModeSettingFactory(testModeDebugSettings);
        Lazy<DebugSettings> violationsDebugSettings = this.baseComponent.debugSettingsProvider;
        policyViolationsSettingProvider = new PolicyViolationsSettingFactory(violationsDebugSettings);
        // capacityFor(8) matches the eight keys added below; insertion order is kept by the
        // LinkedHashMap.
        LinkedHashMap sdkSettingMap = new LinkedHashMap<>(CollectionSizes.capacityFor(8));
        sdkSettingMap.put("setCookie", cookieSettingProvider);
        sdkSettingMap.put("setRenderInBrowser", renderInBrowserSettingProvider);
        sdkSettingMap.put("contentUrlOptedOutSetting", contentUrlOptOutSettingProvider);
        sdkSettingMap.put("contentVerticalOptedOutSetting", contentVerticalOptOutSettingProvider);
        sdkSettingMap.put("setAppMeasurementConsentConfig", measurementConsentSettingProvider);
        sdkSettingMap.put("setInspectorGesture", inspectorGestureSettingProvider);
        sdkSettingMap.put("setTestMode", testModeSettingProvider);
        sdkSettingMap.put("setPolicyViolations", policyViolationsSettingProvider);
        sdkSettingHandlers = new KeyedMapSource<>(sdkSettingMap);
        // Dispatcher built from the app-level and SDK-level handler maps; the ad load pipeline
        // receives it through the settingsDispatcher alias.
        settingsDispatcherProvider = new SettingsDispatcherFactory(appSettingHandlers, sdkSettingHandlers);
        Lazy<AdapterRegistry> adapterRegistry = this.baseComponent.adapterRegistryProvider;
        Lazy<AdapterFactory> adapterFactory = this.baseComponent.adapterFactoryProvider;
        Lazy<MediationPolicy> mediationPolicy = this.baseComponent.mediationPolicyProvider;
        Lazy<TaskTimeouts> adapterTimeouts = this.baseComponent.taskTimeoutsProvider;
        // Adapter loader draws its registry, factory, mediation policy and task timeouts all from
        // the base component.
        adapterLoaderProvider = new AdapterLoaderFactory(adapterRegistry, adapterFactory, mediationPolicy, adapterTimeouts);
        Lazy mediationStateFactory = MediationStateFactory.INSTANCE;
        // Mediation state is shared by the mediation loader, the mediation pipeline and the ad
        // load pipeline, all through this one wrapped provider.
        mediationStateProvider = !(mediationStateFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(mediationStateFactory) : mediationStateFactory;
        Lazy<WorkerExecutor> loaderExecutor = this.baseComponent.workerExecutorProvider;
        Lazy mediationLoaderFactory = new MediationLoaderFactory(eventSetModule, loaderExecutor, adapterLoaderProvider, mediationStateProvider);
        mediationLoaderProvider = !(mediationLoaderFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(mediationLoaderFactory) : mediationLoaderFactory;
        requestOptionsProvider = new RequestOptionsFactory(requestModule);
        Lazy<Clock> mediationClock = this.baseComponent.clockProvider;
        Lazy<String> mediationVersionName = this.baseComponent.versionNameProvider;
        Lazy<WorkerExecutor> mediationExecutor = this.baseComponent.workerExecutorProvider;
        Lazy<ProcessInfo> mediationProcessInfo = this.baseComponent.processInfoProvider;
        MediationRunnerFactory runnerFactory;
        // runnerFactory is only an alias of the same factory; its inputs include
        // requestIdProvider, so it shares the request id provider with the request signal.
        Lazy mediationRunner = runnerFactory = new MediationRunnerFactory(mediationLoaderProvider, mediationClock, requestIdProvider, mediationVersionName, this.requestContextProvider, requestOptionsProvider, mediationExecutor, mediationProcessInfo);
        mediationRunnerProvider = !(mediationRunner instanceof ConstantSupplier) ? new ConstantSupplier<>(mediationRunner) : mediationRunner;
        // self is already set by the field initializer at this point.
        graphProvider = InstanceSource.of(self);
        Lazy<ScheduledExecutorService> viewabilityScheduler = this.baseComponent.scheduledExecutorProvider;
        Lazy<ViewabilityConfig> viewabilityConfig = this.baseComponent.viewabilityConfigProvider;
        ViewabilityTrackerFactory viewabilityTrackerFactory = new ViewabilityTrackerFactory(contextProvider, viewabilityScheduler, viewabilityConfig);
        // Same Object-cast form of the wrapping idiom, applied to the viewability tracker built
        // from context, base scheduler and viewability config.
        viewabilityTrackerProvider = (Object) viewabilityTrackerFactory instanceof ConstantSupplier ? viewabilityTrackerFactory : new ConstantSupplier<>(viewabilityTrackerFactory);
        Lazy<RequestThrottle> baseThrottle = this.baseComponent.requestThrottleProvider;
        requestThrottleProvider = new RequestThrottleFactory(baseThrottle);
        RendererDefaults rendererDefaults = RendererDefaultsHolder.INSTANCE;
        Lazy<ProcessInfo> rendererProcessInfo = this.baseComponent.processInfoProvider;
        Lazy<Clock> rendererClock = this.baseComponent.clockProvider;
        Lazy<AdClientConfig> adClientConfig = this.baseComponent.adClientConfigProvider;
        Lazy<SettingsDispatcher> settingsDispatcher = settingsDispatcherProvider;
        // The renderer host takes the default renderer values, request context, process info,
        // viewability tracker, clock, client config, size source and request throttle.
        Lazy rendererHostFactory = new RendererHostFactory(rendererDefaults, this.requestContextProvider, rendererProcessInfo, viewabilityTrackerProvider, rendererClock, adClientConfig, sizeSourceProvider, requestThrottleProvider);
        rendererHostProvider = !(rendererHostFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(rendererHostFactory) : rendererHostFactory;
        Lazy<Executor> rendererExecutor = this.baseComponent.executorProvider;
        // The app-open renderer loader receives graphProvider, giving it access to this graph,
        // along with the base executor and renderer host.
        appOpenRendererLoaderProvider = new AppOpenRendererLoaderFactory(graphProvider, this.requestContextProvider, rendererExecutor, rendererHostProvider);
        LinkedHashMap rendererMap = new LinkedHashMap<>(CollectionSizes.capacityFor(1));
        // Only renderer key is FirstPartyRendererAppOpen; the selector is built over this
        // one-entry map.
        rendererMap.put("FirstPartyRendererAppOpen", appOpenRendererLoaderProvider);
        rendererLoaders = new KeyedMapSource<>(rendererMap);
        RendererSelectorFactory rendererSelectorFactory = new RendererSelectorFactory<>(rendererLoaders);
        rendererSelectorProvider = (Object) rendererSelectorFactory instanceof ConstantSupplier ? rendererSelectorFactory : new ConstantSupplier<>(rendererSelectorFactory);
        Lazy adLoaderConfig = this.baseComponent.adLoaderConfigProvider;
        Lazy pipelineScheduler = this.baseComponent.scheduledExecutorProvider;
        // The mediation pipeline ties the task graph, mediation loader, load emitter, mediation
        // runner, loader config, renderer selector, executor, scheduler and mediation state; the
        // two raw Lazy locals come from the base component.
        mediationPipelineProvider = new MediationPipelineFactory<>(this.taskGraphProvider, mediationLoaderProvider, loadEventEmitterProvider, mediationRunnerProvider, adLoaderConfig, rendererSelectorProvider, (Lazy) executor, pipelineScheduler, mediationStateProvider);
        relayClosedListener = new RelayClosedListenerFactory(eventListenerModule, eventRelayProvider);
        Lazy sizeClosedFactory = new SizeClosedListenerFactory(sizeMonitorProvider, (Lazy) executor);
        sizeClosedListener = !(sizeClosedFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(sizeClosedFactory) : sizeClosedFactory;
        // Closed listeners: relay and size, with no contributed sets.
        List closedListeners = new ArrayList<>(2);
        List closedListenerSets = Collections.emptyList();
        closedListeners.add(relayClosedListener);
        closedListeners.add(sizeClosedListener);
        allClosedListeners = new SetSource<>(closedListeners, closedListenerSets);
        ClosedEmitterFactory closedEmitterFactory = new ClosedEmitterFactory(allClosedListeners);
        closedEmitterProvider = (Object) closedEmitterFactory instanceof ConstantSupplier ? closedEmitterFactory : new ConstantSupplier<>(closedEmitterFactory);
        // The preloaded ad from the constructor goes through ofNullable; the ad load pipeline
        // receives it.
        preloadedAdProvider = InstanceSource.ofNullable(preloadedAd);
        Lazy<Context> networkContext = this.baseComponent.contextProvider;
        networkInfoProvider = new NetworkInfoSourceFactory(networkContext);
        Lazy<Context> requesterContext = this.baseComponent.contextProvider;
        Lazy<Executor> requesterExecutor = this.baseComponent.executorProvider;
        NetworkTypeSource networkType = NetworkTypeSourceHolder.INSTANCE;
        Lazy<VersionInfo> sdkVersionInfo = this.baseComponent.sdkVersionInfoProvider;
        Lazy<NetworkPolicy> networkPolicy = this.baseComponent.networkPolicyProvider;
        Lazy<HashMap<String, NetworkEntry>> networkEntries = this.baseComponent.networkEntriesProvider;
        NetworkTimeoutSource networkTimeout = NetworkTimeoutSourceHolder.INSTANCE;
        // The network requester reads several base component providers plus two holder values for
        // network type and timeout; both the fetcher and the adapter client use it.
        networkRequesterProvider = new NetworkRequesterFactory(requesterContext, requesterExecutor, networkType, sdkVersionInfo, networkPolicy, networkEntries, networkTimeout);
        // Receives executor without a Lazy cast, like the task graph factory.
        networkFetcherProvider = new NetworkFetcherFactory(executor, networkInfoProvider, networkRequesterProvider);
        sessionIdProvider = new SessionIdSourceFactory(this.requestContextProvider);
        RetryPolicySource retryPolicy = RetryPolicySourceHolder.INSTANCE;
        this.networkAdapterClientProvider = new NetworkAdapterClientFactory(retryPolicy, executor, sessionIdProvider, networkRequesterProvider);
        Lazy<ScheduledExecutorService> adapterScheduler = this.baseComponent.scheduledExecutorProvider;
        // The network adapter joins request config, adapter client, executor, scheduler and timing
        // tracker; it is the only value placed in the network map.
        this.networkAdapterProvider = new NetworkAdapterFactory(this.requestConfigProvider, this.networkAdapterClientProvider, executor, adapterScheduler, timingTrackerProvider);
        LinkedHashMap networkMap = new LinkedHashMap<>(CollectionSizes.capacityFor(1));
        networkMap.put("Network", this.networkAdapterProvider);
        // Map key Network points at the adapter provider itself, not a built adapter.
        adNetworks = new ProviderMapSource<>(networkMap);
        adNetworkRouterProvider = new AdNetworkRouterFactory(adNetworks, executor, impressionEmitterProvider);
        // Twelve inputs meet here: parser, request config, task graph, settings dispatcher,
        // mediation pipeline, closed emitter, preloaded ad, network fetcher, request builder,
        // executor, network router and mediation state; every one of them is assigned above.
        Lazy adLoadPipelineFactory = new AdLoadPipelineFactory<>(adResponseParserProvider, this.requestConfigProvider, this.taskGraphProvider, settingsDispatcher, mediationPipelineProvider, closedEmitterProvider, preloadedAdProvider, networkFetcherProvider, requestBuilderProvider, (Lazy) executor, adNetworkRouterProvider, mediationStateProvider);
        adLoadPipelineProvider = !(adLoadPipelineFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(adLoadPipelineFactory) : adLoadPipelineFactory;
        // From here the opened, failed, ad-click, left-app and shown listeners and sets are stored
        // as separate fields without being merged into a SetSource in this constructor; they stay
        // reachable through self.
        openedListenerSet = new OpenedListenerSetFactory(listenerSetModule, this.listenerRegistryProvider, (Lazy) executor);
        moduleOpenedListenerSet = new ModuleOpenedListenerSetFactory(eventSetModule);
        relayFailedListener = new RelayFailedListenerFactory(eventListenerModule, eventRelayProvider);
        failedListenerSet = new FailedListenerSetFactory(listenerSetModule, this.listenerRegistryProvider, (Lazy) executor);
        moduleFailedListenerSet = new ModuleFailedListenerSetFactory(eventSetModule);
        relayAdClickListener = new RelayAdClickListenerFactory(eventListenerModule, eventRelayProvider);
        Lazy sizeAdClickFactory = new SizeAdClickListenerFactory(sizeMonitorProvider, (Lazy) executor);
        this.sizeAdClickListener = !(sizeAdClickFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(sizeAdClickFactory) : sizeAdClickFactory;
        this.adClickListenerSet = new AdClickListenerSetFactory(listenerSetModule, this.listenerRegistryProvider, (Lazy) executor);
        this.moduleAdClickListenerSet = new ModuleAdClickListenerSetFactory(eventSetModule);
        relayLeftAppListener = new RelayLeftAppListenerFactory(eventListenerModule, eventRelayProvider);
        Lazy sizeLeftAppFactory = new SizeLeftAppListenerFactory(sizeMonitorProvider, (Lazy) executor);
        sizeLeftAppListener = !(sizeLeftAppFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(sizeLeftAppFactory) : sizeLeftAppFactory;
        leftAppListenerSet = new LeftAppListenerSetFactory(listenerSetModule, this.listenerRegistryProvider, (Lazy) executor);
        moduleLeftAppListenerSet = new ModuleLeftAppListenerSetFactory(eventSetModule);
        moduleMetadataListenerSet = new ModuleMetadataListenerSetFactory(eventSetModule);
        this.moduleVideoListenerSet = new ModuleVideoListenerSetFactory(eventSetModule);
        this.modulePaidEventListenerSet = new ModulePaidEventListenerSetFactory(eventSetModule);
        Lazy relayShownFactory = new RelayShownListenerFactory(eventListenerModule, eventRelayProvider);
        this.relayShownListener = !(relayShownFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(relayShownFactory) : relayShownFactory;
        Lazy sizeShownFactory = new SizeShownListenerFactory(sizeMonitorProvider, (Lazy) executor);
        this.sizeShownListener = !(sizeShownFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(sizeShownFactory) : sizeShownFactory;
        Lazy signalShownFactory = new SignalShownListenerFactory(this.signalCoordinatorProvider, (Lazy) executor, this.taskMonitorProvider);
        signalShownListener = !(signalShownFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(signalShownFactory) : signalShownFactory;
        this.shownListenerSet = new ShownListenerSetFactory(listenerSetModule, this.listenerRegistryProvider, (Lazy) executor);
        moduleShownListenerSet = new ModuleShownListenerSetFactory(eventSetModule);
        moduleRenderedListenerSet = new ModuleRenderedListenerSetFactory(eventSetModule);
        // Shares adRequestClientProvider with the ad request load listener.
        Lazy adRequestShownFactory = new AdRequestShownListenerFactory(adRequestClientProvider, (Lazy) executor);
        adRequestShownListener = !(adRequestShownFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(adRequestShownFactory) : adRequestShownFactory;
        moduleAppEventListenerSet = new ModuleAppEventListenerSetFactory(eventSetModule);
        dismissListenerSet = new DismissListenerSetFactory(listenerSetModule, this.listenerRegistryProvider, (Lazy) executor);
        moduleDismissListenerSet = new ModuleDismissListenerSetFactory(eventSetModule);
        // The dismiss side has no single listeners, so the empty list leaves only the two
        // contributed sets.
        List dismissListeners = Collections.emptyList();
        List dismissListenerSets = new ArrayList<>(2);
        dismissListenerSets.add(dismissListenerSet);
        dismissListenerSets.add(moduleDismissListenerSet);
        allDismissListeners = new SetSource<>(dismissListeners, dismissListenerSets);
        Lazy dismissEmitterFactory = new DismissEmitterFactory(allDismissListeners);
        dismissEmitterProvider = !(dismissEmitterFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(dismissEmitterFactory) : dismissEmitterFactory;
        moduleOverlayListenerSet = new ModuleOverlayListenerSetFactory(eventSetModule);
        moduleAdEventCallbackSet = new ModuleAdEventCallbackSetFactory(eventSetModule);
        moduleRewardListenerSet = new ModuleRewardListenerSetFactory(eventSetModule);
        moduleManualImpressionListenerSet = new ModuleManualImpressionListenerSetFactory(eventSetModule);
        // Same shape for manual impressions: no singles and one contributed set.
        List manualImpressionListeners = Collections.emptyList();
        List manualImpressionListenerSets = new ArrayList<>(1);
        manualImpressionListenerSets.add(moduleManualImpressionListenerSet);
        allManualImpressionListeners = new SetSource<>(manualImpressionListeners, manualImpressionListenerSets);
        Lazy manualImpressionEmitterFactory = new ManualImpressionEmitterFactory(allManualImpressionListeners);
        manualImpressionEmitterProvider = !(manualImpressionEmitterFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(manualImpressionEmitterFactory) : manualImpressionEmitterFactory;
        moduleViewabilityListenerSet = new ModuleViewabilityListenerSetFactory(eventSetModule);
        moduleLifecycleListenerSet = new ModuleLifecycleListenerSetFactory(eventSetModule);
    }

    @Override
    public final LoadEventEmitter getLoadEventEmitter() {
        // Calls get on the load emitter provider, which was built over allLoadListeners and
        // eventSetModule.
        return loadEventEmitterProvider.get();
    }

    @Override
    public final EventConfig getEventConfig() {
        // Reads eventConfig straight from the stored eventSetModule, without going through a
        // provider.
        return eventSetModule.eventConfig;
    }

    @Override
    public final AdSessionComponent newAdSessionComponent(RequestInfo requestInfo, ViewParams viewParams) {
        // Each call builds a new session component from the base component, this graph via self
        // and the given request info and view params.
        return new AdSessionComponentImpl(baseComponent, self, requestInfo, viewParams);
    }

    @Override
    public final AdLoadPipeline<AppOpenAd> getAdLoadPipeline() {
        // Calls get on the wrapped ad load pipeline provider, the end point of the chains set up
        // in the constructor.
        return adLoadPipelineProvider.get();
    }

    @Override
    public final RequestConfig getRequestConfig() {
        // Calls the static RequestConfigFactory.provide with the stored module instead of going
        // through requestConfigProvider.
        return RequestConfigFactory.provide(requestModule);
    }
}
