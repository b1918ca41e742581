/*
 * Builds a fixed graph of lazy providers for the ad stack in a single constructor pass. Each
 * binding is created after the bindings it takes. Most single bindings are wrapped in
 * MemoizedProvider unless they already are one. Multibound sets come from ListSetFactory, which
 * combines a list of single providers with a list of set providers, many of them contributed by
 * PlatformModule. The graph's only inputs are AppConfig, PlatformModule, ModuleConfig,
 * LifecycleScope and TimeSource, and an EventBus, the singletons instance and requestFactory are
 * shared by many factories. Callers pull objects through the public fields or through getNativeAd,
 * whose binding closes a cycle through a DelegateProvider.
 */
package app.ads.internal;

import android.view.View;

import ads.overlay.OverlayListener;
import app.ads2.VideoController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

// Wires the ad components. Most bindings are memoized; plain factories and sets are not.
public final class ServiceGraph extends GraphBase {
    /**
     * Constructor inputs kept as given. appConfig and platformModule supply the executors,
     * transports, settings, and the platform-contributed listeners and sets used throughout the
     * wiring.
     */
    public final AppConfig appConfig;
    public final PlatformModule platformModule;
    /**
     * Created fresh for each graph rather than passed in. ConfigBinder, ClientCallbackFactory and
     * SupplierHolder all take it, so those bindings see the same bus.
     */
    public final EventBus eventBus;
    public final LifecycleScope lifecycleScope;
    public final TimeSource clock;
    /**
     * Always a MemoizedProvider around the SettingsProvider built from appConfig.webViewSettings.
     * StorageProvider2 and ServiceWiring read it.
     */
    public final Lazy<WebViewHolder> jsonDecoder;
    /**
     * Left unwrapped. This ModuleConfig-backed binding is handed to more than a dozen factories
     * below, so a change to it reaches most of the graph.
     */
    public final Lazy<ClockSource> requestFactory;
    public final Lazy<JSONObject> resolveHandler;
    public final Lazy<ResponseFactory> responseFactory;
    public final Lazy<SessionSource> sessionProvider;
    public final Lazy<JSONObject> userProvider;
    public final Lazy<HttpSender> httpClientProvider;
    public final Lazy<ContextHolder> contextProvider;
    public final Lazy<ActiveViewListenerHolder> storageProvider;
    public final Lazy<ActiveViewManager> sourceProvider;
    /**
     * Set-typed fields come in two kinds. Memoized set bindings such as this one,
     * filterSetProvider and listenerProviderSet are fed into a ListSetFactory as whole-set
     * contributors. The ListSetFactory results themselves are never wrapped.
     */
    public final Lazy<Set<Holder<LifecycleListener>>> pageSetProvider;
    /**
     * Declared as a raw Lazy. It holds the memoized RtbSessionProvider and is read, together with
     * eventBus, by ConfigBinder and ClientCallbackFactory.
     */
    public final Lazy cacheProvider;
    public final Lazy<Holder<LifecycleListener>> loaderProvider;
    public final Lazy<Set<Holder<LifecycleListener>>> listenerSetProvider;
    public final Lazy<LifecycleHook> observerProvider;
    public final Lazy<SessionStore> schedulerProvider;
    public final Lazy<Holder<ControllerListener>> tokenProvider;
    public final Lazy<ConfigHolder> cookieProvider;
    public final Lazy<ParseErrorHandler> headerProvider;
    public final Lazy<EventDispatcher> authProvider;
    public final Lazy<View> viewProvider;
    public final Lazy<NavigationSource> navigationProvider;
    public final Lazy<Holder<ControllerListener>> modelProvider;
    public final Lazy<Set<Holder<ControllerListener>>> modelSetProvider;
    public final Lazy<ListenerSet2> dialogProvider;
    public final Lazy<PagerState> pagerProvider;
    public final Lazy<FragmentState> fragmentProvider;
    public final Lazy<Holder<AdClickListener2>> pageListProvider;
    public final Lazy<Holder<AdClickListener2>> pageMapProvider;
    public final Lazy<Holder<AdClickListener2>> pageTagProvider;
    public final Lazy<Set<Holder<AdClickListener2>>> pageTagSetProvider;
    public final Lazy<LinkSource> linkProvider;
    public final Lazy<Set<Holder<FilterListener>>> filterSetProvider;
    public final Lazy<Holder<FilterListener>> filterProvider;
    public final Lazy<Holder<FilterListener>> firstFilterProvider;
    public final Lazy<Holder<EventFilter>> secondFilterProvider;
    public final Lazy<TaskSource> defaultTaskProvider;
    public final Lazy<Holder<EventFilter>> taskProvider;
    public final Lazy<Set<Holder<EventFilter>>> taskSetProvider;
    public final Lazy<ResultSource> resultProvider;
    public final Lazy<Holder<FilterListener>> eventFilterProvider;
    public final Lazy<Holder<FilterListener>> eventHandlerProvider;
    /**
     * An unwrapped LoaderSource over lifecycleScope. Many factories below take it, among them
     * LoaderCacheFactory, AdContext, OverlayPresenterFactory, the four native-ad config factories
     * and ProviderFactoryX.
     */
    public final Lazy<AdLoader4> stateProvider;
    public final Lazy<LoaderCachePair> stateMachineProvider;
    public final Lazy<Holder<FilterListener>> actionProvider;
    public final Lazy<Set<Holder<FilterListener>>> actionSetProvider;
    public final Lazy<CommandSource> commandProvider;
    public final Lazy<ConfigHolder5> queryProvider;
    public final Lazy<Holder<ConfigHolder5>> queryFilterProvider;
    public final Lazy<Set<Holder<ConfigHolder5>>> queryFilterSetProvider;
    public final Lazy<SearchSource> searchProvider;
    public final Lazy<Holder<AdImpressionListener>> sortProvider;
    public final Lazy<Set<Holder<AdImpressionListener>>> sortSetProvider;
    public final Lazy<PagingSource> pagingProvider;
    public final Lazy<Holder<SignalStateMarker>> imageProvider;
    public final Lazy<Holder<SignalStateMarker>> thumbnailProvider;
    public final Lazy<Set<Holder<SignalStateMarker>>> mediaSetProvider;
    public final Lazy<ListenerRegistry> mediaProvider;
    public final Lazy<SessionConfig> downloadProvider;
    public final Lazy<Holder<OverlayListener>> uploadProvider;
    public final Lazy<Holder<OverlayListener>> overlayProvider;
    public final Lazy<Set<Holder<OverlayListener>>> overlaySetProvider;
    public final Lazy<ListenerSource> listenerSourceProvider;
    public final Lazy<Set<Holder<VideoController.VideoLifecycleCallbacks>>> videoLifecycleSetProvider;
    public final Lazy<SignalState> signalStateProvider;
    public final Lazy<Holder<StageFinisher>> stageProvider;
    public final Lazy<Set<Holder<StageFinisher>>> stageSetProvider;
    public final Lazy<FinalStage> finalStageProvider;
    public final Lazy<Holder<AdRequestSource>> adRequestProvider;
    public final Lazy<Holder<AdRequestSource>> adRequestFallbackProvider;
    public final Lazy<Set<Holder<AdRequestSource>>> adRequestSetProvider;
    public final Lazy<RewardSource> rewardProvider;
    public final Lazy<Holder<ViewEventListener>> viewEventProvider;
    public final Lazy<Set<Holder<ViewEventListener>>> viewEventSetProvider;
    public final Lazy<AdCallback> adCallbackProvider;
    /**
     * An unwrapped String binding derived from ModuleConfig. SignalFactory and the signal-payload,
     * render and preview config factories share it.
     */
    public final Lazy<String> userAgentProvider;
    public final Lazy<ResponseInfoStub> responseInfoProvider;
    public final Lazy<Set<Holder<AdSignalSource>>> signalSetProvider;
    public final Lazy<LogSink> logSinkProvider;
    public final Lazy<ServiceInitializerConfig> initializerProvider;
    /**
     * An unwrapped ConfigFactory over the clock. ViewabilityHolder, AdContext, EventOwnerProvider
     * and ViewProviderFactory read it.
     */
    public final Lazy<EngineInstance> engineProvider;
    public final Lazy<ClickTimingListener> clickTimingProvider;
    public final Lazy<Set<Holder<Listener>>> listenerProviderSet;
    public final Lazy<Set<Holder<Listener>>> secondListenerSetProvider;
    public final Lazy<MessageProvider> messageProvider;
    public final Lazy<AdContainer> adContainerProvider;
    public final Lazy<AdRequestProvider> adRequestProvider2;
    /**
     * A second HttpSender binding, built by AdRequestFactory from the transport and native types
     * only. It differs from httpClientProvider, which also takes requestFactory and userProvider,
     * and LoaderFactory uses this one.
     */
    public final Lazy<HttpSender> httpSenderProvider;
    public final Lazy<LoaderHolder> loaderHolderProvider;
    public final Lazy<EventOwner> eventOwnerProvider;
    public final Lazy<ViewProvider2> viewProvider2;
    public final Lazy<ConfigCache> configCacheProvider;
    public final Lazy<PreferenceStore> preferenceStoreProvider;
    public final Lazy<OverlayPresenter> overlayPresenterProvider;
    /**
     * Typed as Lazy but holds a DelegateProvider. Its target is set only at the end of the
     * native-ad chain, and getNativeAd reads through it.
     */
    public final Lazy<InternalNativeAd> nativeAdProvider;
    public final Lazy<SignalPayload> signalPayloadProvider;
    public final Lazy<RenderConfig> renderConfigProvider;
    public final Lazy<PreviewConfig> previewConfigProvider;
    public final Lazy<EventConfig> eventConfigProvider;
    public final Lazy<ViewabilityConfig> viewabilityConfigProvider;
    /**
     * Holds the FlagSource instance, unwrapped. The constructor passes the same object directly to
     * ProviderFactoryX.
     */
    public final Lazy<Clock> clockHolderProvider;
    public final Lazy<ContextBundle> contextBundleProvider;
    public final Lazy<MessageProvider> messageHolderProvider;
    public final Lazy<SettingsHolder> configHolderProvider;
    public final Lazy<TfProvider> tfProvider;

    /**
     * Every statement uses only bindings assigned above it, so any reordering must keep each
     * binding after the ones it takes. moduleConfig is not stored: it feeds only ClockHolder,
     * ProvidesFactory, ProxyProvider and ConfigValueProvider.
     */
    public ServiceGraph(AppConfig appConfig, PlatformModule platformModule, ModuleConfig moduleConfig,
            LifecycleScope lifecycleScope, TimeSource clock) {
        super();
        this.appConfig = appConfig;
        this.platformModule = platformModule;
        this.eventBus = new EventBus();
        this.lifecycleScope = lifecycleScope;
        this.clock = clock;
        SettingsProvider settings = new SettingsProvider(appConfig.webViewSettings);
        Object unset = MemoizedProvider.UNSET;
        // The cast to Object lets the instanceof compile whatever the static type of
        // SettingsProvider is. A SettingsProvider that is not a MemoizedProvider gets wrapped, so
        // jsonDecoder is always a MemoizedProvider.
        jsonDecoder = (Object) settings instanceof MemoizedProvider ? settings : new MemoizedProvider<>(settings);
        requestFactory = new ClockHolder(moduleConfig);
        resolveHandler = new TimeProvider(clock);
        Lazy requestInfo = new RequestInfoFactory2(requestFactory, resolveHandler);
        // The same idiom applied to a raw Lazy: wrap unless already memoized, so a binding never
        // gets two memoizing layers. RequestInfoFactory2 combines the ModuleConfig-backed and
        // clock-backed bindings built just above.
        responseFactory = !(requestInfo instanceof MemoizedProvider) ? new MemoizedProvider<>(requestInfo) : requestInfo;
        // SessionFactory is kept unwrapped. The SessionDecorator built on top of it is memoized
        // into userProvider.
        this.sessionProvider = new SessionFactory(clock, responseFactory);
        SessionDecorator session = new SessionDecorator(clock, this.sessionProvider);
        this.userProvider = (Object) session instanceof MemoizedProvider ? session : new MemoizedProvider<>(session);
        NativeTypesFactory nativeTypes = NativeTypes.provider;
        // nativeTypes is the static NativeTypes.provider. AdRequestFactory reuses it later, so
        // both HttpSender bindings receive the same object.
        Lazy client = new ClientProvider(requestFactory, appConfig.httpTransport, this.userProvider, nativeTypes);
        httpClientProvider = !(client instanceof MemoizedProvider) ? new MemoizedProvider<>(client) : client;
        Lazy contextHolder = new HolderProvider(platformModule.context, httpClientProvider);
        contextProvider = !(contextHolder instanceof MemoizedProvider) ? new MemoizedProvider<>(contextHolder) : contextHolder;
        // ActiveViewDefaults.instance is passed as a raw Lazy. storageProvider combines it with
        // the HTTP client and jsonDecoder, and ServiceWiring then takes all three strands together
        // with the executor and runtime info.
        Lazy storage = new StorageProvider2(httpClientProvider, jsonDecoder, (Lazy) ActiveViewDefaults.instance);
        storageProvider = !(storage instanceof MemoizedProvider) ? new MemoizedProvider<>(storage) : storage;
        Lazy activeViewManager = new ServiceWiring(jsonDecoder, contextProvider, appConfig.executor, storageProvider,
                appConfig.runtimeInfo);
        this.sourceProvider = !(activeViewManager instanceof MemoizedProvider)
                ? new MemoizedProvider<>(activeViewManager) : activeViewManager;
        // One singletons object is cast to a raw Lazy and passed to many factories below, and each
        // of them receives this same instance.
        SingletonsFactory singletons = Singletons2.instance;
        // ConfigSetFactory yields a whole set. That set is later added to the lifecycle listener
        // set as a set contributor, not as a single element.
        Lazy pageSet = new ConfigSetFactory(this.sourceProvider, (Lazy) singletons, this.userProvider);
        this.pageSetProvider = !(pageSet instanceof MemoizedProvider) ? new MemoizedProvider<>(pageSet) : pageSet;
        RtbSessionProvider rtbSession = new RtbSessionProvider(platformModule.appContext, requestFactory,
                appConfig.rtbConfig);
        this.cacheProvider = (Object) rtbSession instanceof MemoizedProvider ? rtbSession : new MemoizedProvider<>(rtbSession);
        // ConfigBinder, and later ClientCallbackFactory, both take eventBus together with
        // cacheProvider. The lifecycle path and the signal-marker path therefore share one bus and
        // one RTB session binding.
        Lazy loader = new ConfigBinder(this.eventBus, this.cacheProvider);
        loaderProvider = !(loader instanceof MemoizedProvider) ? new MemoizedProvider<>(loader) : loader;
        int setCount = ListSetFactory.count;
        // ListSetFactory takes two lists: single providers, each contributing one element, and set
        // providers, each contributing a whole set. The capacities match what is added here: one
        // single (loaderProvider) and three sets (two from platformModule plus pageSetProvider).
        // Adding another contributor just grows the list.
        ArrayList lifecycleListeners = new ArrayList<>(1);
        ArrayList lifecycleListenerSets = new ArrayList<>(3);
        lifecycleListenerSets.add(platformModule.lifecycleListenerSet);
        lifecycleListenerSets.add(platformModule.extraLifecycleListenerSet);
        lifecycleListenerSets.add(this.pageSetProvider);
        lifecycleListeners.add(loaderProvider);
        // The set binding stays unwrapped. ProviderSetFactory wraps it, and its memoized result,
        // observerProvider, is what DispatcherFactory later receives.
        this.listenerSetProvider = new ListSetFactory<>(lifecycleListeners, lifecycleListenerSets);
        Lazy observer = new ProviderSetFactory(this.listenerSetProvider);
        observerProvider = !(observer instanceof MemoizedProvider) ? new MemoizedProvider<>(observer) : observer;
        // The static SchedulerFactory.provider is memoized once here. It is then paired with
        // appConfig.executor in seven bindings below, from DispatchProvider through
        // ConfigDispatcher.
        Lazy scheduler = SchedulerFactory.provider;
        this.schedulerProvider = !(scheduler instanceof MemoizedProvider) ? new MemoizedProvider<>(scheduler) : scheduler;
        DispatchProvider token = new DispatchProvider(this.schedulerProvider, appConfig.executor);
        tokenProvider = (Object) token instanceof MemoizedProvider ? token : new MemoizedProvider<>(token);
        // Both of these bindings are ModuleConfig-backed and left unwrapped. cookieProvider
        // reaches LsFactory, AdComponentFactory, FragmentFactory and DispatcherFactory.
        // headerProvider reaches SignalsProviderFactory, SignalFactory and SettingsFactory.
        this.cookieProvider = new ProvidesFactory(moduleConfig);
        headerProvider = new ProxyProvider(moduleConfig);
        SignalsProviderFactory dispatcher = new SignalsProviderFactory(appConfig.signalCollector, appConfig.adTracker,
                requestFactory, headerProvider);
        authProvider = (Object) dispatcher instanceof MemoizedProvider ? dispatcher : new MemoizedProvider<>(dispatcher);
        viewProvider = new ViewProvider(lifecycleScope);
        // LsFactory gathers context, both executors, config, auth, view and platform navigation
        // settings. navigationProvider then feeds five unwrapped single bindings, one each for the
        // controller, click, filter, signal-marker and ad-request listener families.
        Lazy navigation = new LsFactory(platformModule.context, (Lazy) singletons, appConfig.executor,
                appConfig.scheduledExecutor, this.cookieProvider, requestFactory, platformModule.navigationConfig,
                authProvider, viewProvider, appConfig.componentRegistry, platformModule.navigationOptions,
                appConfig.buildInfo);
        navigationProvider = !(navigation instanceof MemoizedProvider) ? new MemoizedProvider<>(navigation) : navigation;
        modelProvider = new ExecutorProvider2(navigationProvider, (Lazy) singletons);
        // Controller listeners: three singles (platformModule.controllerListener, tokenProvider
        // and modelProvider) and two platform sets. The resulting set is wrapped by SetWrapper
        // into dialogProvider.
        ArrayList controllerListeners = new ArrayList<>(3);
        ArrayList controllerListenerSets = new ArrayList<>(2);
        controllerListeners.add(platformModule.controllerListener);
        controllerListenerSets.add(platformModule.controllerListenerSet);
        controllerListenerSets.add(platformModule.extraControllerListenerSet);
        controllerListeners.add(tokenProvider);
        controllerListeners.add(modelProvider);
        modelSetProvider = new ListSetFactory<>(controllerListeners, controllerListenerSets);
        Lazy dialog = new SetWrapper(modelSetProvider);
        dialogProvider = !(dialog instanceof MemoizedProvider) ? new MemoizedProvider<>(dialog) : dialog;
        // pagerProvider and fragmentProvider are built from similar inputs. They are then always
        // used together, with singletons between them, by PagerFactory, FilterProvider,
        // StageProviderFactory and DispatcherProvider.
        Lazy pager = new AdComponentFactory(platformModule.context, appConfig.deviceInfo, appConfig.pagerSettings,
                this.cookieProvider, requestFactory, appConfig.signalCollector);
        this.pagerProvider = !(pager instanceof MemoizedProvider) ? new MemoizedProvider<>(pager) : pager;
        FragmentFactory fragment = new FragmentFactory(platformModule.context, appConfig.deviceInfo,
                this.cookieProvider, requestFactory, appConfig.signalCollector, appConfig.fragmentSettings,
                platformModule.fragmentTag);
        fragmentProvider = (Object) fragment instanceof MemoizedProvider ? fragment : new MemoizedProvider<>(fragment);
        Lazy pageList = new PagerFactory(this.pagerProvider, (Lazy) singletons, fragmentProvider);
        pageListProvider = !(pageList instanceof MemoizedProvider) ? new MemoizedProvider<>(pageList) : pageList;
        Lazy pageMap = new PageMapProvider(this.schedulerProvider, appConfig.executor);
        pageMapProvider = !(pageMap instanceof MemoizedProvider) ? new MemoizedProvider<>(pageMap) : pageMap;
        pageTagProvider = new ExecutorProvider(navigationProvider, (Lazy) singletons);
        // Click listeners: five singles (two from platformModule, then pageListProvider,
        // pageMapProvider and pageTagProvider) plus two platform sets. ClickListenerSetFactory
        // turns the result into linkProvider.
        ArrayList clickListeners = new ArrayList<>(5);
        ArrayList clickListenerSets = new ArrayList<>(2);
        clickListeners.add(platformModule.clickListener);
        clickListeners.add(platformModule.extraClickListener);
        clickListenerSets.add(platformModule.clickListenerSet);
        clickListenerSets.add(platformModule.extraClickListenerSet);
        clickListeners.add(pageListProvider);
        clickListeners.add(pageMapProvider);
        clickListeners.add(pageTagProvider);
        pageTagSetProvider = new ListSetFactory<>(clickListeners, clickListenerSets);
        Lazy link = new ClickListenerSetFactory(pageTagSetProvider);
        linkProvider = !(link instanceof MemoizedProvider) ? new MemoizedProvider<>(link) : link;
        // FilterSetProvider takes the same three inputs as ConfigSetFactory and ProviderWrapper.
        // Like theirs, its set is added as a set contributor, in this case to the filter listener
        // set.
        Lazy filterSet = new FilterSetProvider(this.sourceProvider, (Lazy) singletons, this.userProvider);
        filterSetProvider = !(filterSet instanceof MemoizedProvider) ? new MemoizedProvider<>(filterSet) : filterSet;
        Lazy filter = new FilterProvider(this.pagerProvider, (Lazy) singletons, fragmentProvider);
        filterProvider = !(filter instanceof MemoizedProvider) ? new MemoizedProvider<>(filter) : filter;
        Lazy firstFilter = new CacheKeyProvider(this.schedulerProvider, appConfig.executor);
        firstFilterProvider = !(firstFilter instanceof MemoizedProvider) ? new MemoizedProvider<>(firstFilter) : firstFilter;
        Lazy secondFilter = new ValueExecutorFactory(this.schedulerProvider, appConfig.executor);
        secondFilterProvider = !(secondFilter instanceof MemoizedProvider) ? new MemoizedProvider<>(secondFilter) : secondFilter;
        // DefaultTask.provider is memoized here and reused by ProviderFactoryX. The task set and
        // the native-ad path therefore share one default task binding.
        Lazy defaultTask = DefaultTask.provider;
        this.defaultTaskProvider = !(defaultTask instanceof MemoizedProvider) ? new MemoizedProvider<>(defaultTask) : defaultTask;
        this.taskProvider = new TaskProvider(this.defaultTaskProvider, (Lazy) singletons);
        // Event filters: secondFilterProvider and taskProvider plus one platform set. This set
        // feeds SetProviderFactory3, whose result flows into the filter listeners through
        // eventFilterProvider.
        ArrayList eventFilters = new ArrayList<>(2);
        ArrayList eventFilterSets = new ArrayList<>(1);
        eventFilterSets.add(platformModule.eventFilterSet);
        eventFilters.add(secondFilterProvider);
        eventFilters.add(this.taskProvider);
        this.taskSetProvider = new ListSetFactory<>(eventFilters, eventFilterSets);
        Lazy result = new SetProviderFactory3(this.taskSetProvider, requestFactory);
        this.resultProvider = !(result instanceof MemoizedProvider) ? new MemoizedProvider<>(result) : result;
        this.eventFilterProvider = new ActionProvider(this.resultProvider, (Lazy) singletons);
        eventHandlerProvider = new ProviderFactory(navigationProvider, (Lazy) singletons);
        // LoaderSource is built directly over lifecycleScope. LoaderCacheFactory pairs it with the
        // session binding, and QueryProvider adds the clock to produce actionProvider.
        this.stateProvider = new LoaderSource(lifecycleScope);
        Lazy stateMachine = new LoaderCacheFactory(this.stateProvider, this.sessionProvider);
        stateMachineProvider = !(stateMachine instanceof MemoizedProvider) ? new MemoizedProvider<>(stateMachine) : stateMachine;
        actionProvider = new QueryProvider(clock, stateMachineProvider);
        // The capacity of seven covers the two platform singles plus filterProvider,
        // firstFilterProvider, eventFilterProvider, eventHandlerProvider and actionProvider. There
        // are three sets, the last being filterSetProvider.
        ArrayList filterListeners = new ArrayList<>(7);
        ArrayList filterListenerSets = new ArrayList<>(3);
        filterListeners.add(this.platformModule.filterListener);
        filterListeners.add(this.platformModule.extraFilterListener);
        filterListenerSets.add(this.platformModule.filterListenerSet);
        filterListenerSets.add(this.platformModule.extraFilterListenerSet);
        filterListenerSets.add(filterSetProvider);
        filterListeners.add(filterProvider);
        filterListeners.add(firstFilterProvider);
        filterListeners.add(this.eventFilterProvider);
        filterListeners.add(eventHandlerProvider);
        filterListeners.add(actionProvider);
        actionSetProvider = new ListSetFactory<>(filterListeners, filterListenerSets);
        // Declared with its concrete type, so the instanceof needs the Object cast. The memoized
        // result, commandProvider, goes to AdContext.
        ListenerSetWrapper command = new ListenerSetWrapper(actionSetProvider);
        commandProvider = (Object) command instanceof MemoizedProvider ? command : new MemoizedProvider<>(command);
        // SignalPairProvider reads requestFactory and the ad tracker. The query chain ends in
        // searchProvider, built from one single and one platform set.
        Lazy query = new SignalPairProvider(requestFactory, this.appConfig.adTracker);
        queryProvider = !(query instanceof MemoizedProvider) ? new MemoizedProvider<>(query) : query;
        queryFilterProvider = new QueryFilterProvider(queryProvider, (Lazy) singletons);
        ArrayList queryFilters = new ArrayList<>(1);
        ArrayList queryFilterSets = new ArrayList<>(1);
        queryFilterSets.add(this.platformModule.queryListenerSet);
        queryFilters.add(queryFilterProvider);
        queryFilterSetProvider = new ListSetFactory<>(queryFilters, queryFilterSets);
        Lazy search = new QueryFilterSetProvider(queryFilterSetProvider);
        this.searchProvider = !(search instanceof MemoizedProvider) ? new MemoizedProvider<>(search) : search;
        // In the impression chain, SearchProvider becomes sortProvider, the only single in
        // sortSetProvider. SortProvider wraps that set into pagingProvider, which AdContext and
        // StateProvider2 read later.
        Lazy sort = new SearchProvider(this.schedulerProvider, this.appConfig.executor);
        sortProvider = !(sort instanceof MemoizedProvider) ? new MemoizedProvider<>(sort) : sort;
        ArrayList impressionListeners = new ArrayList<>(1);
        ArrayList impressionListenerSets = new ArrayList<>(1);
        impressionListenerSets.add(this.platformModule.impressionListenerSet);
        impressionListeners.add(sortProvider);
        sortSetProvider = new ListSetFactory<>(impressionListeners, impressionListenerSets);
        Lazy paging = new SortProvider(sortSetProvider);
        this.pagingProvider = !(paging instanceof MemoizedProvider) ? new MemoizedProvider<>(paging) : paging;
        // imageProvider reuses the same eventBus and cacheProvider pair that ConfigBinder
        // received.
        Lazy image = new ClientCallbackFactory(this.eventBus, this.cacheProvider);
        imageProvider = !(image instanceof MemoizedProvider) ? new MemoizedProvider<>(image) : image;
        thumbnailProvider = new LsProvider(navigationProvider, (Lazy) singletons);
        // Signal markers: six singles (four from platformModule, then imageProvider and
        // thumbnailProvider) and three platform sets.
        ArrayList signalMarkers = new ArrayList<>(6);
        ArrayList signalMarkerSets = new ArrayList<>(3);
        signalMarkers.add(this.platformModule.firstSignalMarker);
        signalMarkers.add(this.platformModule.secondSignalMarker);
        signalMarkers.add(this.platformModule.thirdSignalMarker);
        signalMarkerSets.add(this.platformModule.firstSignalMarkerSet);
        signalMarkerSets.add(this.platformModule.secondSignalMarkerSet);
        signalMarkerSets.add(this.platformModule.thirdSignalMarkerSet);
        signalMarkers.add(this.platformModule.fourthSignalMarker);
        signalMarkers.add(imageProvider);
        signalMarkers.add(thumbnailProvider);
        this.mediaSetProvider = new ListSetFactory<>(signalMarkers, signalMarkerSets);
        Lazy media = new MediaSetProvider(this.mediaSetProvider);
        this.mediaProvider = !(media instanceof MemoizedProvider) ? new MemoizedProvider<>(media) : media;
        // downloadProvider builds on dialogProvider, the controller listener binding.
        // SupplierHolder then joins it with eventBus to form one of the two overlay listener
        // singles.
        Lazy download = new AdFactoryProvider(dialogProvider);
        downloadProvider = !(download instanceof MemoizedProvider) ? new MemoizedProvider<>(download) : download;
        uploadProvider = new SupplierHolder(this.eventBus, downloadProvider);
        Lazy overlay = new ExecutorBoundProvider2(this.schedulerProvider, this.appConfig.executor);
        overlayProvider = !(overlay instanceof MemoizedProvider) ? new MemoizedProvider<>(overlay) : overlay;
        ArrayList overlayListeners = new ArrayList<>(2);
        ArrayList overlayListenerSets = new ArrayList<>(1);
        overlayListenerSets.add(this.platformModule.overlayListenerSet);
        overlayListeners.add(uploadProvider);
        overlayListeners.add(overlayProvider);
        overlaySetProvider = new ListSetFactory<>(overlayListeners, overlayListenerSets);
        Lazy listenerSource = new SetProvider3(overlaySetProvider);
        listenerSourceProvider = !(listenerSource instanceof MemoizedProvider)
                ? new MemoizedProvider<>(listenerSource) : listenerSource;
        // The video lifecycle set has no single contributors, so its only input is the platform
        // set.
        List videoCallbacks = Collections.emptyList();
        ArrayList videoCallbackSets = new ArrayList<>(1);
        videoCallbackSets.add(this.platformModule.videoLifecycleCallbackSet);
        videoLifecycleSetProvider = new ListSetFactory<>(videoCallbacks, videoCallbackSets);
        Lazy signalState = new SignalStore(videoLifecycleSetProvider);
        signalStateProvider = !(signalState instanceof MemoizedProvider) ? new MemoizedProvider<>(signalState) : signalState;
        Lazy stage = new StageProviderFactory(this.pagerProvider, (Lazy) singletons, fragmentProvider);
        stageProvider = !(stage instanceof MemoizedProvider) ? new MemoizedProvider<>(stage) : stage;
        // stageSetProvider, and viewEventSetProvider below, each have exactly one single provider
        // and no set contributors.
        ArrayList stages = new ArrayList<>(1);
        List stageSets = Collections.emptyList();
        stages.add(stageProvider);
        stageSetProvider = new ListSetFactory<>(stages, stageSets);
        Lazy finalStage = new AdCache(stageSetProvider);
        finalStageProvider = !(finalStage instanceof MemoizedProvider) ? new MemoizedProvider<>(finalStage) : finalStage;
        // Ad request sources are the executor-bound ConfigDispatcher and the navigation-backed
        // fallback, plus one platform set. ControllerHolder takes that set and is kept unwrapped
        // as rewardProvider.
        Lazy adRequest = new ConfigDispatcher(this.schedulerProvider, this.appConfig.executor);
        adRequestProvider = !(adRequest instanceof MemoizedProvider) ? new MemoizedProvider<>(adRequest) : adRequest;
        adRequestFallbackProvider = new FallbackRequestProvider(navigationProvider, (Lazy) singletons);
        ArrayList adRequestSources = new ArrayList<>(2);
        ArrayList adRequestSourceSets = new ArrayList<>(1);
        adRequestSourceSets.add(this.platformModule.adRequestSourceSet);
        adRequestSources.add(adRequestProvider);
        adRequestSources.add(adRequestFallbackProvider);
        adRequestSetProvider = new ListSetFactory<>(adRequestSources, adRequestSourceSets);
        rewardProvider = new ControllerHolder(adRequestSetProvider);
        Lazy viewEvent = new DispatcherProvider(this.pagerProvider, (Lazy) singletons, fragmentProvider);
        viewEventProvider = !(viewEvent instanceof MemoizedProvider) ? new MemoizedProvider<>(viewEvent) : viewEvent;
        ArrayList viewEvents = new ArrayList<>(1);
        List viewEventSets = Collections.emptyList();
        viewEvents.add(viewEventProvider);
        viewEventSetProvider = new ListSetFactory<>(viewEvents, viewEventSets);
        // ServiceProvider4 joins the reward binding with the view-event set, singletons and the
        // scheduled executor. Its result is memoized as adCallbackProvider.
        Lazy adCallback = new ServiceProvider4(rewardProvider, viewEventSetProvider, (Lazy) singletons,
                this.appConfig.scheduledExecutor);
        adCallbackProvider = !(adCallback instanceof MemoizedProvider) ? new MemoizedProvider<>(adCallback) : adCallback;
        userAgentProvider = new ConfigValueProvider(moduleConfig);
        // SignalFactory combines requestFactory, the ModuleConfig-backed user agent, platform
        // response metadata and headerProvider. It stays unwrapped and is passed into
        // DispatcherFactory.
        responseInfoProvider = new SignalFactory(requestFactory, userAgentProvider,
                this.platformModule.responseMetadata, headerProvider);
        // Ad signal sources: one platform single and one platform set. ListenerHolder turns the
        // set into logSinkProvider.
        ArrayList adSignalSources = new ArrayList<>(1);
        ArrayList adSignalSourceSets = new ArrayList<>(1);
        adSignalSourceSets.add(this.platformModule.adSignalSourceSet);
        adSignalSources.add(this.platformModule.adSignalSource);
        signalSetProvider = new ListSetFactory<>(adSignalSources, adSignalSourceSets);
        logSinkProvider = new ListenerHolder(signalSetProvider);
        // DispatcherFactory gathers the observer, the media listener registry, response info, the
        // scheduler and the log sink. It stays unwrapped and is the first argument to
        // ProviderFactoryX.
        initializerProvider = new DispatcherFactory(this.cookieProvider, requestFactory, observerProvider,
                this.mediaProvider, this.platformModule.initializerSettings, responseInfoProvider,
                this.schedulerProvider, logSinkProvider);
        engineProvider = new ConfigFactory(clock);
        // engineProvider is left unwrapped, while the ViewabilityHolder built over it is memoized
        // as clickTimingProvider.
        ViewabilityHolder clickTiming = new ViewabilityHolder(engineProvider, this.appConfig.runtimeInfo);
        clickTimingProvider = (Object) clickTiming instanceof MemoizedProvider ? clickTiming : new MemoizedProvider<>(clickTiming);
        // ProviderWrapper's memoized set is not an element. It is the second set contributor,
        // after platformModule.listenerSet, and the single list is empty.
        Lazy listener = new ProviderWrapper(this.sourceProvider, (Lazy) singletons, this.userProvider);
        listenerProviderSet = !(listener instanceof MemoizedProvider) ? new MemoizedProvider<>(listener) : listener;
        List listeners = Collections.emptyList();
        ArrayList listenerSets = new ArrayList<>(2);
        listenerSets.add(this.platformModule.listenerSet);
        listenerSets.add(listenerProviderSet);
        secondListenerSetProvider = new ListSetFactory<>(listeners, listenerSets);
        Lazy message = new AdsProvider(this.platformModule.appContext, secondListenerSetProvider, requestFactory);
        messageProvider = !(message instanceof MemoizedProvider) ? new MemoizedProvider<>(message) : message;
        // AdContext draws on resolveHandler and the engine, state, command, link, paging, source,
        // click-timing and message bindings, plus the transport, runtime info and tracker. Its
        // memoized result backs adRequestProvider2.
        Lazy adContainer = new AdContext(this.platformModule.appContext, this.platformModule.adSettings,
                resolveHandler, engineProvider, this.stateProvider, this.appConfig.componentRegistry, commandProvider,
                linkProvider, this.pagingProvider, requestFactory, this.appConfig.httpTransport,
                this.platformModule.sdkEnvironment, this.sourceProvider, clickTimingProvider,
                this.appConfig.runtimeInfo, messageProvider, this.appConfig.adTracker);
        adContainerProvider = !(adContainer instanceof MemoizedProvider) ? new MemoizedProvider<>(adContainer) : adContainer;
        adRequestProvider2 = new AdSessionFactory(clock, adContainerProvider);
        Lazy httpSender = new AdRequestFactory(this.appConfig.httpTransport, nativeTypes);
        httpSenderProvider = !(httpSender instanceof MemoizedProvider) ? new MemoizedProvider<>(httpSender) : httpSender;
        // LoaderFactory takes httpSenderProvider, not httpClientProvider. Its memoized result is
        // shared by EventOwnerProvider and ConfigStateFactory.
        Lazy loaderHolder = new LoaderFactory(httpSenderProvider, this.appConfig.executor,
                this.platformModule.appContext, this.appConfig.runtimeInfo);
        this.loaderHolderProvider = !(loaderHolder instanceof MemoizedProvider)
                ? new MemoizedProvider<>(loaderHolder) : loaderHolder;
        // EventOwnerProvider and ViewProviderFactory both take adViewRegistry with engineProvider.
        // Both are unwrapped and feed OverlayPresenterFactory.
        eventOwnerProvider = new EventOwnerProvider(this.platformModule.adViewRegistry, engineProvider,
                this.loaderHolderProvider, adRequestProvider2);
        viewProvider2 = new ViewProviderFactory(this.platformModule.adViewRegistry, engineProvider);
        configCacheProvider = new ConfigCacheFactory(this.stateProvider);
        // ConfigCacheFactory over the state binding stays unwrapped. Its PreferenceFactory wrapper
        // is memoized and read by OverlayPresenterFactory and ProviderFactoryX.
        Lazy preferences = new PreferenceFactory(configCacheProvider);
        preferenceStoreProvider = !(preferences instanceof MemoizedProvider) ? new MemoizedProvider<>(preferences) : preferences;
        // Unwrapped. ViewabilityConfigFactory and ProviderFactoryX both read it.
        overlayPresenterProvider = new OverlayPresenterFactory(this.platformModule.overlayHost,
                this.platformModule.sdkEnvironment, this.sessionProvider, this.stateProvider, eventOwnerProvider,
                viewProvider2, this.appConfig.executor, (Lazy) singletons, preferenceStoreProvider);
        // The native ad binding is needed by its own dependencies, so it is set through a delegate below.
        nativeAdProvider = new DelegateProvider<>();
        // Each of the four config factories takes nativeAdProvider while its delegate is still
        // unset, and ProviderFactoryX takes their memoized results. setDelegate is what closes
        // this loop, so all four must be built before it runs.
        SignalPayloadFactory signalPayload = new SignalPayloadFactory(userAgentProvider, nativeAdProvider,
                this.stateProvider);
        signalPayloadProvider = (Object) signalPayload instanceof MemoizedProvider
                ? signalPayload : new MemoizedProvider<>(signalPayload);
        RenderConfigFactory renderConfig = new RenderConfigFactory(userAgentProvider, nativeAdProvider,
                this.stateProvider);
        renderConfigProvider = (Object) renderConfig instanceof MemoizedProvider
                ? renderConfig : new MemoizedProvider<>(renderConfig);
        PreviewConfigFactory previewConfig = new PreviewConfigFactory(userAgentProvider, nativeAdProvider,
                this.stateProvider);
        previewConfigProvider = (Object) previewConfig instanceof MemoizedProvider
                ? previewConfig : new MemoizedProvider<>(previewConfig);
        EventConfigFactory eventConfig = new EventConfigFactory(nativeAdProvider, this.stateProvider);
        eventConfigProvider = (Object) eventConfig instanceof MemoizedProvider
                ? eventConfig : new MemoizedProvider<>(eventConfig);
        // ViewabilityConfigFactory adds the platform context and overlayPresenterProvider to the
        // state and native-ad pair used by the other three config factories.
        Lazy viewability = new ViewabilityConfigFactory(this.platformModule.context, this.stateProvider,
                overlayPresenterProvider, nativeAdProvider);
        viewabilityConfigProvider = !(viewability instanceof MemoizedProvider) ? new MemoizedProvider<>(viewability) : viewability;
        // flags is assigned to the field and also kept as a local, so ProviderFactoryX receives it
        // with its concrete FlagSource type. The field holds the same instance, unwrapped.
        FlagSource flags;
        clockHolderProvider = flags = new FlagSource(lifecycleScope, this.platformModule.context,
                this.platformModule.sdkEnvironment);
        // ProviderFactoryX becomes the native-ad binding. It takes the initializer, the ad
        // session, the overlay presenter, the session, the four memoized config bindings built
        // over nativeAdProvider, flags, preferences and the default task.
        Lazy nativeAd = new ProviderFactoryX(initializerProvider, this.appConfig.executor, this.stateProvider,
                adRequestProvider2, overlayPresenterProvider, this.sessionProvider, this.platformModule.adSettings,
                signalPayloadProvider, renderConfigProvider, previewConfigProvider, eventConfigProvider,
                viewabilityConfigProvider, flags, this.appConfig.componentRegistry, this.appConfig.httpTransport,
                this.platformModule.context, preferenceStoreProvider, this.defaultTaskProvider,
                this.appConfig.nativeAdSettings);
        // The delegate target is memoized unless it already is, so every read through
        // nativeAdProvider goes to one memoized ProviderFactoryX binding.
        DelegateProvider.setDelegate(nativeAdProvider,
                !(nativeAd instanceof MemoizedProvider) ? new MemoizedProvider<>(nativeAd) : nativeAd);
        // SettingsFactory and StateProvider2 share linkProvider, dialogProvider,
        // adListenerRegistry, listenerSourceProvider and stageSettings. They differ only in their
        // last inputs: requestFactory with headerProvider for one, pagingProvider for the other.
        Lazy contextBundle = new SettingsFactory(linkProvider, dialogProvider, this.platformModule.adListenerRegistry,
                listenerSourceProvider, this.platformModule.stageSettings, requestFactory, headerProvider);
        contextBundleProvider = !(contextBundle instanceof MemoizedProvider)
                ? new MemoizedProvider<>(contextBundle) : contextBundle;
        // ContextProvider3 pairs appContext with requestFactory. ConfigStateFactory then combines
        // it with the executor and the loader binding that EventOwnerProvider also uses.
        Lazy messageHolder = new ContextProvider3(this.platformModule.appContext, requestFactory);
        messageHolderProvider = !(messageHolder instanceof MemoizedProvider)
                ? new MemoizedProvider<>(messageHolder) : messageHolder;
        Lazy settingsHolder = new ConfigStateFactory(this.appConfig.executor, this.loaderHolderProvider,
                messageHolderProvider);
        configHolderProvider = !(settingsHolder instanceof MemoizedProvider)
                ? new MemoizedProvider<>(settingsHolder) : settingsHolder;
        Lazy tf = new StateProvider2(linkProvider, dialogProvider, this.platformModule.adListenerRegistry,
                listenerSourceProvider, this.platformModule.stageSettings, this.pagingProvider);
        tfProvider = !(tf instanceof MemoizedProvider) ? new MemoizedProvider<>(tf) : tf;
    }

    /**
     * Resolves through the DelegateProvider to the memoized ProviderFactoryX binding set at the
     * end of the constructor.
     */
    @Override
    public final InternalNativeAd getNativeAd() {
        return nativeAdProvider.provide();
    }

    @Override
    public final SessionControllerBase createPageCache() {
        throw null;
    }

    @Override
    public final LifecycleHook getEventBus() {
        throw null;
    }

    @Override
    public final SessionController getRequestFactory() {
        throw null;
    }
}
