package app.ads.internal;

import android.content.Context;
import android.view.View;

import app.ads.sdk.core.client.overlay.ClickHandler;
import app.ads.sdk.core.client.overlay.listeners.OverlayListener;
import app.ads2.VideoLifecycleCallbacks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * Object graph for one app-open ad request: every provider is built once in the constructor, and
 * the getters only read from it.
 */
public final class AppComponent extends BaseComponent {
    public final AppModule appModule;
    public final CoreModule coreModule;
    public final Dispatcher dispatcher;
    public final AppConfig appConfig;
    public final ServiceBinding serviceBinding;
    public final AdSettings adSettings;
    public final EventBroadcaster eventBroadcaster;
    public final SignalHolder signalHolder;

    public final Lazy<AdUnitInfo> clock;
    public final Lazy eventLoggerProvider;
    public final Lazy<AdResult<LifecycleListener>> resultProvider;
    public final Lazy<WebViewHolder> webViewProvider;
    public final Lazy<JSONObject> jsonProvider;
    public final Lazy<SessionHolder> sessionHolder;
    public final Lazy<TimeoutSource> timeoutSource;
    public final Lazy<ActiveViewListenerHolder> activeViewListenerHolder;
    public final Lazy<ActiveViewManager> activeViewManager;
    public final Lazy<Set<AdResult<LifecycleListener>>> lifecycleListenerSet;
    public final Lazy<Set<AdResult<LifecycleListener>>> lifecycleListenerSets;
    public final Lazy<LifecycleHook> lifecycleHook;
    public final Lazy<SessionStore> sessionStore;
    public final Lazy<AdResult<ControllerListener>> controllerListenerResult;
    public final Lazy<ConfigHolder> configHolder;
    public final Lazy<ParseErrorHandler> parseErrorHandler;
    public final Lazy<EventDispatcher> eventDispatcher;
    public final Lazy<View> activityView;
    public final Lazy<LocalStore> localStore;
    public final Lazy<AdResult<ControllerListener>> controllerListeners;
    public final Lazy<ComponentFactory> componentFactory;
    public final Lazy<StorageHolder> storageHolder;
    public final Lazy<AdResult<Releasable>> releasableOne;
    public final Lazy<AdResult<Releasable>> releasableTwo;
    public final Lazy<AdResult<ChangeTracker>> changeTracker;
    public final Lazy<Set<AdResult<ChangeTracker>>> changeTrackers;
    public final Lazy<ChangeNotifier> changeNotifier;
    public final Lazy<AdResult<Releasable>> releasableThree;
    public final Lazy<AdResult<Releasable>> releasableFour;
    public final Lazy<Set<AdResult<Releasable>>> releasableSet;
    public final Lazy<Set<AdResult<Releasable>>> releasableSets;
    public final Lazy<SettingsSource> settingsSource;
    public final Lazy<SchedulerImpl> schedulerImpl;
    public final Lazy<Set<AdResult<ControllerListener>>> bindingControllerListeners;
    public final Lazy<AdViewHost> adViewHost;
    public final Lazy<View> adView;
    public final Lazy<AdViewController> adViewController;
    public final Lazy<AdResult<ControllerListener>> clickProvider;
    public final Lazy<Set<AdResult<ControllerListener>>> eventListeners;
    public final Lazy<ListenerSet2> listenerSet;
    public final Lazy<AdResult<ClickListener>> clickListener1;
    public final Lazy<AdResult<ClickListener>> clickListener2;
    public final Lazy<AdResult<ClickListener>> clickListener3;
    public final Lazy<Set<AdResult<ClickListener>>> clickListeners;
    public final Lazy<ImpressionHandler> impressionHandler;
    public final Lazy<ConfigHolder5> configHolder5;
    public final Lazy<AdResult<ConfigHolder5>> configHolderResult;
    public final Lazy<Set<AdResult<ConfigHolder5>>> configHolders;
    public final Lazy<ClickTracker> clickTracker;
    public final Lazy<AdResult<AdImpressionListener>> impressionListener;
    public final Lazy<Set<AdResult<AdImpressionListener>>> impressionListeners;
    public final Lazy<SignalHandler> signalHandler;
    public final Lazy<AdResult<AdViewTracker>> adViewTrackerA;
    public final Lazy<AdResult<AdViewTracker>> adViewTrackerB;
    public final Lazy<AdWebView> adWebView;
    public final Lazy<ViewLoader> viewLoader;
    public final Lazy<AdResult<AdViewTracker>> adViewTrackerC;
    public final Lazy<AdResult<AdViewTracker>> adViewTrackerD;
    public final Lazy<Set<AdResult<AdViewTracker>>> adViewTrackers;
    public final Lazy<ListenerRegistry> listenerRegistry;
    public final Lazy<SessionConfig> sessionConfig;
    public final Lazy<AdResult<OverlayListener>> overlayListenerA;
    public final Lazy<AdResult<OverlayListener>> overlayListenerB;
    public final Lazy<AdResult<OverlayListener>> overlayListenerC;
    public final Lazy<Set<AdResult<OverlayListener>>> overlayListeners;
    public final Lazy<OverlayController> overlayController;
    public final Lazy<Set<AdResult<VideoLifecycleCallbacks>>> lifecycleCallbacks;
    public final Lazy<SignalState> signalState;
    public final Lazy<AdResult<StageFinisher>> stageFinisherA;
    public final Lazy<Set<AdResult<StageFinisher>>> stageFinisherB;
    public final Lazy<Set<AdResult<StageFinisher>>> stageFinishers;
    public final Lazy<FinalStage> finalStage;
    public final Lazy<AdResult<AdLoadListener>> adListenerA;
    public final Lazy<AdResult<AdLoadListener>> adListenerB;
    public final Lazy<Set<AdResult<AdLoadListener>>> adListenerSet;
    public final Lazy<Set<AdResult<AdLoadListener>>> adListenerSets;
    public final Lazy<AdLoadListenerSet> adLoadListeners;
    public final Lazy<AdResult<ViewEventListener>> viewEventListener;
    public final Lazy<Set<AdResult<ViewEventListener>>> viewEventListeners;
    public final Lazy<AdCallback> adCallback;
    public final Lazy<Set<AdResult<ListenerSet>>> listenerSetA;
    public final Lazy<Set<AdResult<ListenerSet>>> listenerSetB;
    public final Lazy<AdRequestResult> adRequestResult;
    public final Lazy<HtmlAdCallback> htmlAdCallback;
    public final Lazy<ClickHandler> clickHandler;
    public final Lazy<AdResult<ControllerStop>> controllerStop;
    public final Lazy<Set<AdResult<ControllerStop>>> controllerStops;
    public final Lazy<BroadcastListenerSet> broadcastListenerSet;
    public final Lazy<AdViewBinder> adViewBinder;
    public final Lazy<ServiceWrapper> serviceWrapper;
    public final Lazy<Set<AdResult<ServiceWrapper>>> serviceWrapperSetA;
    public final Lazy<Set<AdResult<ServiceWrapper>>> serviceWrapperSetB;
    public final Lazy<AdEventSet> adEventSet;
    public final Lazy<HomeScreen> homeScreen;

    /**
     * Providers are created in dependency order, because each one takes providers assigned above
     * it. Move a line above the field it reads and that dependency is unset when it is passed on.
     */
    public AppComponent(AppModule appModule, CoreModule coreModule, AppConfig appConfig, ServiceBinding serviceBinding, AdSettings adSettings) {
        this.appModule = appModule;
        this.coreModule = coreModule;
        this.dispatcher = new Dispatcher();
        this.appConfig = appConfig;
        this.serviceBinding = serviceBinding;
        this.adSettings = adSettings;
        this.eventBroadcaster = new EventBroadcaster();
        this.signalHolder = new SignalHolder();

        this.clock = new ClockHolder(appConfig);

        // Factories are wrapped in a caching provider unless they already are one.
        Lazy eventLoggerFactory = new EventLoggerProvider(coreModule.context, this.clock, appModule.settingsStore);
        Object cacheMarker = ConstantSupplier.UNINITIALIZED;
        // Wrapping in CachedProvider makes every get() share one instance within this component.
        // The instanceof check stops a provider that already caches from being wrapped twice.
        this.eventLoggerProvider = !(eventLoggerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(eventLoggerFactory) : eventLoggerFactory;
        Lazy resultFactory = new ResultProvider(this.dispatcher, this.eventLoggerProvider);
        this.resultProvider = !(resultFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(resultFactory) : resultFactory;
        WebViewHolderProvider webViewHolderFactory = new WebViewHolderProvider(appModule.webViewHolder);
        // The cast to Object is needed because the static type is a concrete provider class. Java
        // rejects instanceof between class types that can never match, so without the cast this
        // line would not compile.
        this.webViewProvider = (Object) webViewHolderFactory instanceof ConstantSupplier ? webViewHolderFactory : new ConstantSupplier<>(webViewHolderFactory);
        Lazy jsonFactory = new JsonProvider(this.clock);
        this.jsonProvider = !(jsonFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(jsonFactory) : jsonFactory;
        AdsProvider adsProvider = AdsHolder.INSTANCE;
        Lazy sessionHolderFactory = new SessionHolderProvider(this.clock, appModule.sdkVersionInfo, this.jsonProvider, adsProvider);
        this.sessionHolder = !(sessionHolderFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(sessionHolderFactory) : sessionHolderFactory;
        TimeoutSourceProvider timeoutSourceFactory = new TimeoutSourceProvider(coreModule.applicationContext, this.sessionHolder);
        this.timeoutSource = (Object) timeoutSourceFactory instanceof ConstantSupplier ? timeoutSourceFactory : new ConstantSupplier<>(timeoutSourceFactory);
        ClientDefaultsProvider clientDefaults = ClientDefaults.INSTANCE;
        ActiveViewListenerHolderProvider activeViewListenerHolderFactory = new ActiveViewListenerHolderProvider(this.sessionHolder, this.webViewProvider, (Lazy) clientDefaults);
        this.activeViewListenerHolder = (Object) activeViewListenerHolderFactory instanceof ConstantSupplier ? activeViewListenerHolderFactory : new ConstantSupplier<>(activeViewListenerHolderFactory);
        Lazy activeViewManagerFactory = new ActiveViewManagerProvider(this.webViewProvider, this.timeoutSource, appModule.executor, this.activeViewListenerHolder, appModule.clock);
        this.activeViewManager = !(activeViewManagerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(activeViewManagerFactory) : activeViewManagerFactory;
        SingletonsProvider singletons = SingletonsHolder.INSTANCE;
        Lazy lifecycleListenersFactory = new LifecycleListenersProvider(this.activeViewManager, (Lazy) singletons, this.jsonProvider);
        this.lifecycleListenerSet = !(lifecycleListenersFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(lifecycleListenersFactory) : lifecycleListenersFactory;
        int valueFlags = ProviderValue.DEFAULT_FLAGS;
        ArrayList individualLifecycle = new ArrayList<>(1);
        ArrayList collectionLifecycle = new ArrayList<>(3);
        collectionLifecycle.add(coreModule.lifecycleListenerA);
        collectionLifecycle.add(coreModule.lifecycleListenerB);
        individualLifecycle.add(this.resultProvider);
        collectionLifecycle.add(this.lifecycleListenerSet);
        // The first list holds providers of single elements and the second holds providers of
        // whole sets, and both are merged into one set. The capacities match the counts added: 1
        // single and 3 sets.
        this.lifecycleListenerSets = new ProviderValue<>(individualLifecycle, collectionLifecycle);
        Lazy lifecycleHookFactory = new LifecycleHookProvider(this.lifecycleListenerSets);
        this.lifecycleHook = !(lifecycleHookFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(lifecycleHookFactory) : lifecycleHookFactory;
        Lazy sessionStoreFactory = SessionStoreFactory.INSTANCE;
        this.sessionStore = !(sessionStoreFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(sessionStoreFactory) : sessionStoreFactory;
        ControllerListenerResultProvider controllerListenerResultFactory = new ControllerListenerResultProvider(this.sessionStore, appModule.executor);
        this.controllerListenerResult = (Object) controllerListenerResultFactory instanceof ConstantSupplier ? controllerListenerResultFactory : new ConstantSupplier<>(controllerListenerResultFactory);
        // Not wrapped, so every get() goes straight to this provider with no caching added here.
        this.configHolder = new ConfigHolderProvider(appConfig);
        this.parseErrorHandler = new ParseErrorProvider(appConfig);
        EventDispatcherProvider eventDispatcherFactory = new EventDispatcherProvider(appModule.metricsReporter, appModule.impressionTracker, this.clock, this.parseErrorHandler);
        this.eventDispatcher = (Object) eventDispatcherFactory instanceof ConstantSupplier ? eventDispatcherFactory : new ConstantSupplier<>(eventDispatcherFactory);
        // Not wrapped, so the view is looked up through serviceBinding on every get().
        this.activityView = new ActivityViewProvider(serviceBinding);
        Lazy localStoreFactory = new LocalStoreProvider(
            coreModule.applicationContext,
            (Lazy) singletons,
            appModule.executor,
            appModule.scheduledExecutor,
            this.configHolder,
            this.clock,
            coreModule.userAgent,
            this.eventDispatcher,
            this.activityView,
            appModule.sdkConfig,
            coreModule.networkConfig,
            appModule.serviceInit
        );
        this.localStore = !(localStoreFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(localStoreFactory) : localStoreFactory;
        this.controllerListeners = new ControllerListenersProvider(this.localStore, (Lazy) singletons);
        Lazy componentFactoryFactory = new ComponentFactoryProvider(
            coreModule.applicationContext,
            appModule.serviceRegistry,
            appModule.adPreferences,
            this.configHolder,
            this.clock,
            appModule.metricsReporter
        );
        this.componentFactory = !(componentFactoryFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(componentFactoryFactory) : componentFactoryFactory;
        StorageHolderProvider storageHolderFactory = new StorageHolderProvider(
            coreModule.applicationContext,
            appModule.serviceRegistry,
            this.configHolder,
            this.clock,
            appModule.metricsReporter,
            appModule.eventLogger,
            coreModule.adUnitId
        );
        this.storageHolder = (Object) storageHolderFactory instanceof ConstantSupplier ? storageHolderFactory : new ConstantSupplier<>(storageHolderFactory);
        Lazy releasableOneFactory = new ReleasableProvider(this.componentFactory, (Lazy) singletons, this.storageHolder);
        this.releasableOne = !(releasableOneFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(releasableOneFactory) : releasableOneFactory;
        Lazy releasableTwoFactory = new ReleasableProvider2(this.sessionStore, appModule.executor);
        this.releasableTwo = !(releasableTwoFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(releasableTwoFactory) : releasableTwoFactory;
        Lazy changeTrackerFactory = new ChangeTrackerProvider(this.sessionStore, appModule.executor);
        this.changeTracker = !(changeTrackerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(changeTrackerFactory) : changeTrackerFactory;
        ArrayList individualTrackers = new ArrayList<>(1);
        ArrayList collectionTrackers = new ArrayList<>(1);
        collectionTrackers.add(coreModule.changeTrackerExtra);
        individualTrackers.add(this.changeTracker);
        this.changeTrackers = new ProviderValue<>(individualTrackers, collectionTrackers);
        Lazy changeNotifierFactory = new ChangeNotifierProvider(this.changeTrackers, this.clock);
        this.changeNotifier = !(changeNotifierFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(changeNotifierFactory) : changeNotifierFactory;
        // These two are added to the releasable set as they are, without a caching wrapper.
        this.releasableThree = new ReleasableProvider4(this.changeNotifier, (Lazy) singletons);
        this.releasableFour = new ReleasableProvider5(this.localStore, (Lazy) singletons);
        Lazy releasableSetFactory = new ReleasableSetProvider(this.activeViewManager, (Lazy) singletons, this.jsonProvider);
        this.releasableSet = !(releasableSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(releasableSetFactory) : releasableSetFactory;
        // 6 single providers and 3 set providers are merged. The capacities must only be at least
        // these counts, since ArrayList grows past them.
        ArrayList individualReleasables = new ArrayList<>(6);
        ArrayList collectionReleasables = new ArrayList<>(3);
        individualReleasables.add(coreModule.releasableA);
        individualReleasables.add(coreModule.releasableB);
        collectionReleasables.add(coreModule.releasableC);
        collectionReleasables.add(coreModule.releasableD);
        individualReleasables.add(this.releasableOne);
        individualReleasables.add(this.releasableTwo);
        individualReleasables.add(this.releasableThree);
        individualReleasables.add(this.releasableFour);
        collectionReleasables.add(this.releasableSet);
        this.releasableSets = new ProviderValue<>(individualReleasables, collectionReleasables);
        Lazy settingsSourceFactory = new SettingsSourceProvider(this.releasableSets);
        this.settingsSource = !(settingsSourceFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(settingsSourceFactory) : settingsSourceFactory;
        Lazy schedulerImplFactory = new SchedulerImplProvider(this.settingsSource, this.clock, appModule.scheduledExecutor, (Lazy) singletons);
        this.schedulerImpl = !(schedulerImplFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(schedulerImplFactory) : schedulerImplFactory;
        this.bindingControllerListeners = new BindingControllerListenersProvider(serviceBinding, this.schedulerImpl);
        this.adViewHost = new AdViewHostProvider(serviceBinding, coreModule.applicationContext, coreModule.configStore);
        this.adView = new AdViewProvider(serviceBinding);
        ViewDefaultsProvider viewDefaults = ViewDefaults.INSTANCE;
        Lazy adViewControllerFactory = new AdViewControllerProvider(this.adViewHost, coreModule.applicationContext, appModule.renderSettings, this.adView, viewDefaults);
        this.adViewController = !(adViewControllerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(adViewControllerFactory) : adViewControllerFactory;
        // Named clickProvider, but it is the fourth single contributor to the controller-listener
        // set built below.
        this.clickProvider = new ControllerListenerProvider(serviceBinding, this.adViewController, (Lazy) singletons);
        ArrayList individualControllers = new ArrayList<>(4);
        ArrayList collectionControllers = new ArrayList<>(3);
        individualControllers.add(coreModule.controllerListenerA);
        collectionControllers.add(coreModule.controllerListenerB);
        collectionControllers.add(coreModule.controllerListenerC);
        individualControllers.add(this.controllerListenerResult);
        individualControllers.add(this.controllerListeners);
        collectionControllers.add(this.bindingControllerListeners);
        individualControllers.add(this.clickProvider);
        // The set merges 4 single listeners and 3 listener sets, including the binding's
        // scheduler-backed set.
        this.eventListeners = new ProviderValue<>(individualControllers, collectionControllers);
        ListenerSet2Provider listenerSetFactory = new ListenerSet2Provider(this.eventListeners);
        this.listenerSet = (Object) listenerSetFactory instanceof ConstantSupplier ? listenerSetFactory : new ConstantSupplier<>(listenerSetFactory);
        Lazy clickListenerOneFactory = new ClickListenerProvider(this.componentFactory, (Lazy) singletons, this.storageHolder);
        this.clickListener1 = !(clickListenerOneFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(clickListenerOneFactory) : clickListenerOneFactory;
        Lazy clickListenerTwoFactory = new ClickListenerProvider2(this.sessionStore, appModule.executor);
        this.clickListener2 = !(clickListenerTwoFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(clickListenerTwoFactory) : clickListenerTwoFactory;
        this.clickListener3 = new ClickListenerProvider3(this.localStore, (Lazy) singletons);
        ArrayList individualClicks = new ArrayList<>(5);
        ArrayList collectionClicks = new ArrayList<>(2);
        individualClicks.add(coreModule.clickListenerA);
        individualClicks.add(coreModule.clickListenerB);
        collectionClicks.add(coreModule.clickListenerC);
        collectionClicks.add(coreModule.clickListenerD);
        individualClicks.add(this.clickListener1);
        individualClicks.add(this.clickListener2);
        individualClicks.add(this.clickListener3);
        this.clickListeners = new ProviderValue<>(individualClicks, collectionClicks);
        ImpressionHandlerProvider impressionHandlerFactory = new ImpressionHandlerProvider(this.clickListeners);
        this.impressionHandler = (Object) impressionHandlerFactory instanceof ConstantSupplier ? impressionHandlerFactory : new ConstantSupplier<>(impressionHandlerFactory);
        Lazy configHolder5Factory = new ConfigHolder5Provider(this.clock, appModule.impressionTracker);
        this.configHolder5 = !(configHolder5Factory instanceof ConstantSupplier) ? new ConstantSupplier<>(configHolder5Factory) : configHolder5Factory;
        this.configHolderResult = new ConfigHolderResultProvider(this.configHolder5, (Lazy) singletons);
        ArrayList individualConfigs = new ArrayList<>(1);
        ArrayList collectionConfigs = new ArrayList<>(1);
        collectionConfigs.add(coreModule.configHolderExtra);
        individualConfigs.add(this.configHolderResult);
        this.configHolders = new ProviderValue<>(individualConfigs, collectionConfigs);
        Lazy clickTrackerFactory = new ClickTrackerProvider(this.configHolders);
        this.clickTracker = !(clickTrackerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(clickTrackerFactory) : clickTrackerFactory;
        Lazy impressionListenerFactory = new ImpressionListenerProvider(this.sessionStore, appModule.executor);
        this.impressionListener = !(impressionListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(impressionListenerFactory) : impressionListenerFactory;
        ArrayList individualImpressions = new ArrayList<>(1);
        ArrayList collectionImpressions = new ArrayList<>(1);
        collectionImpressions.add(coreModule.impressionListenerExtra);
        individualImpressions.add(this.impressionListener);
        this.impressionListeners = new ProviderValue<>(individualImpressions, collectionImpressions);
        SignalHandlerProvider signalHandlerFactory = new SignalHandlerProvider(this.impressionListeners);
        this.signalHandler = (Object) signalHandlerFactory instanceof ConstantSupplier ? signalHandlerFactory : new ConstantSupplier<>(signalHandlerFactory);
        AdViewTrackerProvider adViewTrackerFactory = new AdViewTrackerProvider(this.dispatcher, this.eventLoggerProvider);
        this.adViewTrackerA = (Object) adViewTrackerFactory instanceof ConstantSupplier ? adViewTrackerFactory : new ConstantSupplier<>(adViewTrackerFactory);
        this.adViewTrackerB = new AdViewTrackerProvider2(this.localStore, (Lazy) singletons);
        this.adWebView = new AdWebViewProvider(serviceBinding);
        ViewLoaderProvider viewLoaderFactory = new ViewLoaderProvider(coreModule.applicationContext, this.adWebView, this.clock, appModule.sdkVersionInfo, viewDefaults);
        this.viewLoader = (Object) viewLoaderFactory instanceof ConstantSupplier ? viewLoaderFactory : new ConstantSupplier<>(viewLoaderFactory);
        this.adViewTrackerC = new AdViewTrackerProvider3(serviceBinding, this.viewLoader);
        this.adViewTrackerD = new AdViewTrackerProvider4(serviceBinding, coreModule.context, appModule.sdkVersionInfo, this.clock, coreModule.configStore);
        // 8 singles: extras A, B, C and G plus trackers A to D. 3 sets: extras D, E and F.
        ArrayList individualViewTrackers = new ArrayList<>(8);
        ArrayList collectionViewTrackers = new ArrayList<>(3);
        individualViewTrackers.add(coreModule.adViewTrackerExtraA);
        individualViewTrackers.add(coreModule.adViewTrackerExtraB);
        individualViewTrackers.add(coreModule.adViewTrackerExtraC);
        collectionViewTrackers.add(coreModule.adViewTrackerExtraD);
        collectionViewTrackers.add(coreModule.adViewTrackerExtraE);
        collectionViewTrackers.add(coreModule.adViewTrackerExtraF);
        individualViewTrackers.add(coreModule.adViewTrackerExtraG);
        individualViewTrackers.add(this.adViewTrackerA);
        individualViewTrackers.add(this.adViewTrackerB);
        individualViewTrackers.add(this.adViewTrackerC);
        individualViewTrackers.add(this.adViewTrackerD);
        this.adViewTrackers = new ProviderValue<>(individualViewTrackers, collectionViewTrackers);
        Lazy listenerRegistryFactory = new ListenerRegistryProvider(this.adViewTrackers);
        this.listenerRegistry = !(listenerRegistryFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(listenerRegistryFactory) : listenerRegistryFactory;
        Lazy sessionConfigFactory = new SessionConfigProvider(this.listenerSet);
        this.sessionConfig = !(sessionConfigFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(sessionConfigFactory) : sessionConfigFactory;
        this.overlayListenerA = new OverlayListenerProvider(this.dispatcher, this.sessionConfig);
        Lazy overlayListenerFactory = new OverlayListenerProvider2(this.sessionStore, appModule.executor);
        this.overlayListenerB = !(overlayListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(overlayListenerFactory) : overlayListenerFactory;
        this.overlayListenerC = new OverlayListenerProvider3(serviceBinding, this.viewLoader);
        ArrayList individualOverlays = new ArrayList<>(3);
        ArrayList collectionOverlays = new ArrayList<>(1);
        collectionOverlays.add(coreModule.overlayListenerExtra);
        individualOverlays.add(this.overlayListenerA);
        individualOverlays.add(this.overlayListenerB);
        individualOverlays.add(this.overlayListenerC);
        this.overlayListeners = new ProviderValue<>(individualOverlays, collectionOverlays);
        Lazy overlayControllerFactory = new OverlayControllerProvider(this.overlayListeners);
        this.overlayController = !(overlayControllerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(overlayControllerFactory) : overlayControllerFactory;
        // Only a collection contributes here, so the single-element list is empty and the merged
        // set comes only from the extra.
        List emptyCallbacks = Collections.emptyList();
        ArrayList collectionCallbacks = new ArrayList<>(1);
        collectionCallbacks.add(coreModule.lifecycleCallbacksExtra);
        // The merged set can still be empty, depending on what the extra provider returns.
        this.lifecycleCallbacks = new ProviderValue<>(emptyCallbacks, collectionCallbacks);
        Lazy signalStateFactory = new SignalStateProvider(this.lifecycleCallbacks);
        this.signalState = !(signalStateFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(signalStateFactory) : signalStateFactory;
        Lazy stageFinisherFactory = new StageFinisherProvider(this.componentFactory, (Lazy) singletons, this.storageHolder);
        this.stageFinisherA = !(stageFinisherFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(stageFinisherFactory) : stageFinisherFactory;
        this.stageFinisherB = new StageFinishersProvider(serviceBinding, this.schedulerImpl);
        ArrayList individualStages = new ArrayList<>(1);
        ArrayList collectionStages = new ArrayList<>(1);
        individualStages.add(this.stageFinisherA);
        collectionStages.add(this.stageFinisherB);
        this.stageFinishers = new ProviderValue<>(individualStages, collectionStages);
        Lazy finalStageFactory = new FinalStageProvider(this.stageFinishers);
        this.finalStage = !(finalStageFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(finalStageFactory) : finalStageFactory;
        Lazy adListenerFactory = new AdListenerProvider(this.sessionStore, appModule.executor);
        this.adListenerA = !(adListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(adListenerFactory) : adListenerFactory;
        this.adListenerB = new AdListenerProvider2(this.localStore, (Lazy) singletons);
        this.adListenerSet = new AdListenerSetProvider(serviceBinding, this.schedulerImpl);
        ArrayList individualAdListeners = new ArrayList<>(2);
        ArrayList collectionAdListeners = new ArrayList<>(2);
        collectionAdListeners.add(coreModule.adListenerExtra);
        individualAdListeners.add(this.adListenerA);
        individualAdListeners.add(this.adListenerB);
        collectionAdListeners.add(this.adListenerSet);
        this.adListenerSets = new ProviderValue<>(individualAdListeners, collectionAdListeners);
        this.adLoadListeners = new AdLoadListenerSetProvider(this.adListenerSets);
        Lazy viewEventFactory = new ViewEventProvider(this.componentFactory, (Lazy) singletons, this.storageHolder);
        this.viewEventListener = !(viewEventFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(viewEventFactory) : viewEventFactory;
        ArrayList individualViewEvents = new ArrayList<>(1);
        // The reverse case: one single listener and no set contributors.
        List emptyViewEvents = Collections.emptyList();
        individualViewEvents.add(this.viewEventListener);
        this.viewEventListeners = new ProviderValue<>(individualViewEvents, emptyViewEvents);
        Lazy adCallbackFactory = new AdCallbackProvider(this.adLoadListeners, this.viewEventListeners, (Lazy) singletons, appModule.scheduledExecutor);
        this.adCallback = !(adCallbackFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(adCallbackFactory) : adCallbackFactory;
        Lazy listenerSetsFactory = new ListenerSetProvider(this.activeViewManager, (Lazy) singletons, this.jsonProvider);
        this.listenerSetA = !(listenerSetsFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(listenerSetsFactory) : listenerSetsFactory;
        List emptyListenerSets = Collections.emptyList();
        ArrayList collectionListenerSets = new ArrayList<>(2);
        collectionListenerSets.add(coreModule.listenerSetExtra);
        collectionListenerSets.add(this.listenerSetA);
        // This set has no single contributors. It merges the core extra with the listener set
        // derived from the active view manager.
        this.listenerSetB = new ProviderValue<>(emptyListenerSets, collectionListenerSets);
        AdRequestResultProvider adRequestResultFactory = new AdRequestResultProvider(coreModule.context, this.listenerSetB, this.clock);
        this.adRequestResult = (Object) adRequestResultFactory instanceof ConstantSupplier ? adRequestResultFactory : new ConstantSupplier<>(adRequestResultFactory);
        Lazy htmlAdCallbackFactory = new HtmlAdCallbackProvider(this.signalHolder, coreModule.context, appModule.sdkVersionInfo, this.clock, appModule.htmlResources);
        this.htmlAdCallback = !(htmlAdCallbackFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(htmlAdCallbackFactory) : htmlAdCallbackFactory;
        ClickHandlerProvider clickHandlerFactory = new ClickHandlerProvider(this.eventBroadcaster, coreModule.context, this.htmlAdCallback);
        this.clickHandler = (Object) clickHandlerFactory instanceof ConstantSupplier ? clickHandlerFactory : new ConstantSupplier<>(clickHandlerFactory);
        this.controllerStop = new ControllerStopProvider(serviceBinding, appModule.executor);
        ArrayList individualStops = new ArrayList<>(1);
        ArrayList collectionStops = new ArrayList<>(1);
        collectionStops.add(coreModule.controllerStopExtra);
        individualStops.add(this.controllerStop);
        this.controllerStops = new ProviderValue<>(individualStops, collectionStops);
        Lazy broadcastListenerSetFactory = new BroadcastListenerSetProvider(this.controllerStops);
        this.broadcastListenerSet = !(broadcastListenerSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(broadcastListenerSetFactory) : broadcastListenerSetFactory;
        // Gathers most of the graph: the impression, overlay, click, HTML callback and broadcast
        // pieces must all be assigned above this call.
        Lazy adViewBinderFactory = new AdViewBinderProvider(
            this.impressionHandler,
            this.listenerSet,
            coreModule.requestMonitor,
            this.overlayController,
            coreModule.stageMonitor,
            appModule.executor,
            this.adRequestResult,
            this.activeViewManager,
            this.clickHandler,
            this.htmlAdCallback,
            appModule.sdkConfig,
            this.broadcastListenerSet,
            appModule.metricsReporter,
            appModule.impressionTracker,
            appModule.adPreferences,
            appModule.eventLogger,
            this.signalHandler
        );
        // Cached, so getTaskRunner always returns the same binder for this component.
        this.adViewBinder = !(adViewBinderFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(adViewBinderFactory) : adViewBinderFactory;
        Lazy serviceWrapperFactory = new ServiceWrapperProvider(this.lifecycleHook);
        this.serviceWrapper = !(serviceWrapperFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(serviceWrapperFactory) : serviceWrapperFactory;
        // The wrapper is turned into a set contribution so it can join the set below.
        this.serviceWrapperSetA = new ServiceWrapperSetProvider(this.serviceWrapper);
        List emptyWrappers = Collections.emptyList();
        ArrayList collectionWrappers = new ArrayList<>(1);
        collectionWrappers.add(this.serviceWrapperSetA);
        this.serviceWrapperSetB = new ProviderValue<>(emptyWrappers, collectionWrappers);
        Lazy adEventSetFactory = new AdEventSetProvider(this.serviceWrapperSetB);
        this.adEventSet = !(adEventSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(adEventSetFactory) : adEventSetFactory;
        // The home screen shares the cached overlayController that the ad view binder also
        // receives.
        Lazy homeScreenFactory = new HomeScreenProvider(this.overlayController, this.adEventSet);
        this.homeScreen = !(homeScreenFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(homeScreenFactory) : homeScreenFactory;
    }

    @Override
    public final HomeScreen getHomeScreen() {
        // This always returns the one cached instance built from overlayController and adEventSet.
        return this.homeScreen.get();
    }

    @Override
    public final AppOpenInterstitialHandler getAppOpenInterstitialHandler() {
        // These values come straight from the config objects, not through providers, so each is
        // checked for null by hand. A null fails at once with NullPointerException here, instead
        // of deep inside the handler.
        ConfigHolder holder = this.appConfig.configHolder;
        Objects.requireNonNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        AdUnitInfo clockSource = this.appConfig.clock;
        Objects.requireNonNull(clockSource, "Cannot return null from a non-@Nullable @Provides method");
        LifecycleHook hook = this.lifecycleHook.get();
        ListenerRegistry registry = this.listenerRegistry.get();
        RequestInfo requestInfo = this.coreModule.requestContext.requestInfo;
        // The clock is read and checked again for the response info, separate from clockSource
        // above, even though both read appConfig.clock.
        AdUnitInfo responseClock = this.appConfig.clock;
        Objects.requireNonNull(responseClock, "Cannot return null from a non-@Nullable @Provides method");
        String appId = this.appConfig.appId;
        SdkSettings sdkSettings = this.coreModule.sdkSettings.get();
        ParseErrorHandler errorHandler = this.appConfig.parseErrorHandler();
        // A new response info is built on every call, so its fields reflect sdkSettings as they
        // are at that moment.
        ResponseInfoStub responseInfo = new ResponseInfoStub(responseClock, appId, sdkSettings, errorHandler);
        SessionStore store = this.sessionStore.get();
        int setFlags = ImmutableSetBase.capacityLimit;
        // The capacity of 2 fits the usual contents: the request context listeners and the
        // task-locator entry added below.
        ProviderSetBuilder builder = new ProviderSetBuilder<>(2);
        builder.addAll(this.coreModule.requestContext.listeners);
        TaskLocator taskLocator = this.coreModule.taskLocator.get();
        CustomExecutorService backgroundExecutor = ExecutorHolder.INSTANCE;
        Objects.requireNonNull(backgroundExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // This pairs the task locator with the shared background executor, so its callbacks run on
        // that executor.
        builder.add(new AdResult<>(taskLocator, backgroundExecutor));
        // The set is fixed once built, so listeners added to the request context later do not
        // reach this LogSink.
        Set providerSet = builder.build();
        LogSink logSink = new LogSink(providerSet);
        // The bundle mixes shared pieces (hook, registry, store, taken from cached providers) with
        // the per-call request and response info.
        ServiceBundle serviceBundle = new ServiceBundle(holder, clockSource, hook, registry, requestInfo, responseInfo, store, logSink);
        Context context = this.coreModule.context.get();
        AdWebView webView = this.serviceBinding.adWebView;
        // timeoutMs is passed through unchanged, with no range check here.
        int timeoutMs = this.adSettings.timeoutMs;
        AdPreferences adPreferences = this.appModule.adPreferences.get();
        ConfigHolder unitConfigHolder = this.appConfig.configHolder;
        Objects.requireNonNull(unitConfigHolder, "Cannot return null from a non-@Nullable @Provides method");
        EventLogger eventLogger = this.appModule.eventLogger.get();
        AdUnitBuilder adUnitBuilder = new AdUnitBuilder(adPreferences, unitConfigHolder, eventLogger);
        // This listener comes from the service binding and must be set before this method is
        // called, or the check below throws.
        LoadCallback loadCallback = this.serviceBinding.adLoadListener;
        Objects.requireNonNull(loadCallback, "Cannot return null from a non-@Nullable @Provides method");
        AdCallback callback = this.adCallback.get();
        // A new handler is built on every call; only the pieces taken from cached providers are
        // shared between handlers.
        return new AppOpenInterstitialHandler(serviceBundle, context, webView, timeoutMs, adUnitBuilder, loadCallback, callback);
    }

    @Override
    public final SettingsSource getSettingsStore() {
        // Returns the cached source built from the merged releasable set.
        return this.settingsSource.get();
    }

    @Override
    public final AdViewBinder getTaskRunner() {
        // Named getTaskRunner, but it returns the cached AdViewBinder.
        return this.adViewBinder.get();
    }
}
