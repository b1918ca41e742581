/*
 * Builds an ad component's object graph and hands out its finished objects. The constructor turns
 * the modules and configuration it receives into a chain of InstanceProviders, each built from
 * providers created earlier in the same constructor. Most providers are wrapped in CachedProvider
 * so one instance is shared, while a few are stored bare. Listener sets are assembled with
 * ProviderValue from one list of providers of single AdResults and one list of providers of whole
 * sets, some from CoreModule and some built here. The constructor makes no get() calls; values are
 * first requested by the four accessor methods, and getAppOpenInterstitialHandler assembles a new
 * handler on every call.
 */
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
 * Every field is public and final and is assigned in the constructor, so the graph cannot change
 * after construction. Callers can read any provider directly as well as through the overridden
 * accessors.
 */
public final class AppComponent extends BaseComponent {
    /**
     * The two modules are kept as passed in; getAppOpenInterstitialHandler reads several of their
     * fields and providers directly instead of going through the providers built below.
     */
    public final AppModule appModule;
    public final CoreModule coreModule;
    /**
     * Created per component and shared by resultProvider, adViewTrackerA and overlayListenerA, so
     * those three see the same instance.
     */
    public final Dispatcher dispatcher;
    public final AppConfig appConfig;
    public final ServiceBinding serviceBinding;
    public final AdSettings adSettings;
    /**
     * Created here and passed only to ClickHandlerProvider.
     */
    public final EventBroadcaster eventBroadcaster;
    /**
     * Created here and passed only to HtmlAdCallbackProvider.
     */
    public final SignalHolder signalHolder;

    /**
     * Built from appConfig and stored without a CachedProvider wrapper; it is the clock handed to
     * most providers below, apart from activeViewManager, which receives appModule.clock.
     */
    public final InstanceProvider<ClockSource> clock;
    /**
     * Declared as a raw InstanceProvider, so get() on it yields Object and callers must cast.
     */
    public final InstanceProvider eventLoggerProvider;
    public final InstanceProvider<AdResult<LifecycleListener>> resultProvider;
    public final InstanceProvider<WebViewHolder> webViewProvider;
    public final InstanceProvider<JSONObject> jsonProvider;
    public final InstanceProvider<SessionHolder> sessionHolder;
    public final InstanceProvider<TimeoutSource> timeoutSource;
    public final InstanceProvider<ActiveViewListenerHolder> activeViewListenerHolder;
    public final InstanceProvider<ActiveViewManager> activeViewManager;
    /**
     * A cached provider of one whole set; it is one of the collection contributors merged into
     * lifecycleListenerSets on the next line.
     */
    public final InstanceProvider<Set<AdResult<LifecycleListener>>> lifecycleListenerSet;
    /**
     * The merged set: resultProvider as the single individual contributor plus three collection
     * contributors (two from CoreModule and lifecycleListenerSet).
     */
    public final InstanceProvider<Set<AdResult<LifecycleListener>>> lifecycleListenerSets;
    public final InstanceProvider<LifecycleHook> lifecycleHook;
    public final InstanceProvider<SessionStore> sessionStore;
    public final InstanceProvider<AdResult<ControllerListener>> controllerListenerResult;
    public final InstanceProvider<ConfigHolder> configHolder;
    public final InstanceProvider<ParseErrorHandler> parseErrorHandler;
    public final InstanceProvider<EventDispatcher> eventDispatcher;
    public final InstanceProvider<View> activityView;
    public final InstanceProvider<LocalStore> localStore;
    public final InstanceProvider<AdResult<ControllerListener>> controllerListeners;
    public final InstanceProvider<ComponentFactory> componentFactory;
    public final InstanceProvider<StorageHolder> storageHolder;
    public final InstanceProvider<AdResult<Releasable>> releasableOne;
    public final InstanceProvider<AdResult<Releasable>> releasableTwo;
    public final InstanceProvider<AdResult<ChangeTracker>> changeTracker;
    public final InstanceProvider<Set<AdResult<ChangeTracker>>> changeTrackers;
    public final InstanceProvider<ChangeNotifier> changeNotifier;
    public final InstanceProvider<AdResult<Releasable>> releasableThree;
    public final InstanceProvider<AdResult<Releasable>> releasableFour;
    /**
     * One collection contributor merged into releasableSets; do not confuse the two when adding
     * releasables.
     */
    public final InstanceProvider<Set<AdResult<Releasable>>> releasableSet;
    /**
     * Merged from six single-releasable providers and three set providers; this set feeds
     * settingsSource and, through it, schedulerImpl.
     */
    public final InstanceProvider<Set<AdResult<Releasable>>> releasableSets;
    public final InstanceProvider<SettingsSource> settingsSource;
    public final InstanceProvider<SchedulerImpl> schedulerImpl;
    public final InstanceProvider<Set<AdResult<ControllerListener>>> bindingControllerListeners;
    public final InstanceProvider<AdViewHost> adViewHost;
    public final InstanceProvider<View> adView;
    public final InstanceProvider<AdViewController> adViewController;
    public final InstanceProvider<AdResult<ControllerListener>> clickProvider;
    public final InstanceProvider<Set<AdResult<ControllerListener>>> eventListeners;
    public final InstanceProvider<ListenerSet2> listenerSet;
    public final InstanceProvider<AdResult<ClickListener>> clickListener1;
    public final InstanceProvider<AdResult<ClickListener>> clickListener2;
    public final InstanceProvider<AdResult<ClickListener>> clickListener3;
    public final InstanceProvider<Set<AdResult<ClickListener>>> clickListeners;
    public final InstanceProvider<ImpressionHandler> impressionHandler;
    public final InstanceProvider<ConfigHolder5> configHolder5;
    public final InstanceProvider<AdResult<ConfigHolder5>> configHolderResult;
    public final InstanceProvider<Set<AdResult<ConfigHolder5>>> configHolders;
    public final InstanceProvider<ClickTracker> clickTracker;
    public final InstanceProvider<AdResult<AdImpressionListener>> impressionListener;
    public final InstanceProvider<Set<AdResult<AdImpressionListener>>> impressionListeners;
    public final InstanceProvider<SignalHandler> signalHandler;
    public final InstanceProvider<AdResult<AdViewTracker>> adViewTrackerA;
    public final InstanceProvider<AdResult<AdViewTracker>> adViewTrackerB;
    public final InstanceProvider<AdWebView> adWebView;
    public final InstanceProvider<ViewLoader> viewLoader;
    public final InstanceProvider<AdResult<AdViewTracker>> adViewTrackerC;
    public final InstanceProvider<AdResult<AdViewTracker>> adViewTrackerD;
    public final InstanceProvider<Set<AdResult<AdViewTracker>>> adViewTrackers;
    public final InstanceProvider<ListenerRegistry> listenerRegistry;
    public final InstanceProvider<SessionConfig> sessionConfig;
    public final InstanceProvider<AdResult<OverlayListener>> overlayListenerA;
    public final InstanceProvider<AdResult<OverlayListener>> overlayListenerB;
    public final InstanceProvider<AdResult<OverlayListener>> overlayListenerC;
    public final InstanceProvider<Set<AdResult<OverlayListener>>> overlayListeners;
    public final InstanceProvider<OverlayController> overlayController;
    public final InstanceProvider<Set<AdResult<VideoLifecycleCallbacks>>> lifecycleCallbacks;
    public final InstanceProvider<SignalState> signalState;
    public final InstanceProvider<AdResult<StageFinisher>> stageFinisherA;
    /**
     * Comes from serviceBinding and schedulerImpl, and is the collection half of stageFinishers.
     */
    public final InstanceProvider<Set<AdResult<StageFinisher>>> stageFinisherB;
    public final InstanceProvider<Set<AdResult<StageFinisher>>> stageFinishers;
    public final InstanceProvider<FinalStage> finalStage;
    public final InstanceProvider<AdResult<AdLoadListener>> adListenerA;
    public final InstanceProvider<AdResult<AdLoadListener>> adListenerB;
    /**
     * Bare provider built from serviceBinding and schedulerImpl; it is a collection contributor of
     * adListenerSets, not the merged set.
     */
    public final InstanceProvider<Set<AdResult<AdLoadListener>>> adListenerSet;
    public final InstanceProvider<Set<AdResult<AdLoadListener>>> adListenerSets;
    public final InstanceProvider<AdLoadListenerSet> adLoadListeners;
    public final InstanceProvider<AdResult<ViewEventListener>> viewEventListener;
    public final InstanceProvider<Set<AdResult<ViewEventListener>>> viewEventListeners;
    public final InstanceProvider<AdCallback> adCallback;
    /**
     * Cached set provider that is one of the two collection contributors to listenerSetB.
     */
    public final InstanceProvider<Set<AdResult<ListenerSet>>> listenerSetA;
    public final InstanceProvider<Set<AdResult<ListenerSet>>> listenerSetB;
    public final InstanceProvider<AdRequestResult> adRequestResult;
    public final InstanceProvider<HtmlAdCallback> htmlAdCallback;
    public final InstanceProvider<ClickHandler> clickHandler;
    public final InstanceProvider<AdResult<ControllerStop>> controllerStop;
    public final InstanceProvider<Set<AdResult<ControllerStop>>> controllerStops;
    public final InstanceProvider<BroadcastListenerSet> broadcastListenerSet;
    public final InstanceProvider<AdViewBinder> adViewBinder;
    public final InstanceProvider<ServiceWrapper> serviceWrapper;
    /**
     * Wraps the single serviceWrapper as a set so it can join serviceWrapperSetB as its only
     * collection contributor.
     */
    public final InstanceProvider<Set<AdResult<ServiceWrapper>>> serviceWrapperSetA;
    public final InstanceProvider<Set<AdResult<ServiceWrapper>>> serviceWrapperSetB;
    public final InstanceProvider<AdEventSet> adEventSet;
    public final InstanceProvider<HomeScreen> homeScreen;

    /**
     * Assignment order is a dependency order: each provider is built only after every field it
     * takes as an argument, so moving a line above its dependencies breaks construction. Adding a
     * binding means placing it after its inputs and before its consumers.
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
        InstanceProvider eventLoggerFactory = new EventLoggerProvider(coreModule.context, this.clock, appModule.settingsStore);
        Object cacheMarker = CachedProvider.UNINITIALIZED;
        // The ternary keeps an already-caching provider as is and wraps anything else, so no
        // provider ends up cached twice; the same pattern repeats for every cached field below.
        this.eventLoggerProvider = !(eventLoggerFactory instanceof CachedProvider) ? new CachedProvider<>(eventLoggerFactory) : eventLoggerFactory;
        InstanceProvider resultFactory = new ResultProvider(this.dispatcher, this.eventLoggerProvider);
        this.resultProvider = !(resultFactory instanceof CachedProvider) ? new CachedProvider<>(resultFactory) : resultFactory;
        WebViewHolderProvider webViewHolderFactory = new WebViewHolderProvider(appModule.webViewHolder);
        this.webViewProvider = (Object) webViewHolderFactory instanceof CachedProvider ? webViewHolderFactory : new CachedProvider<>(webViewHolderFactory);
        InstanceProvider jsonFactory = new JsonProvider(this.clock);
        this.jsonProvider = !(jsonFactory instanceof CachedProvider) ? new CachedProvider<>(jsonFactory) : jsonFactory;
        AdsProvider adsProvider = AdsHolder.INSTANCE;
        // sessionHolder is built once and then shared by timeoutSource and
        // activeViewListenerHolder, which both need it before activeViewManager can be created.
        InstanceProvider sessionHolderFactory = new SessionHolderProvider(this.clock, appModule.sdkVersionInfo, this.jsonProvider, adsProvider);
        this.sessionHolder = !(sessionHolderFactory instanceof CachedProvider) ? new CachedProvider<>(sessionHolderFactory) : sessionHolderFactory;
        TimeoutSourceProvider timeoutSourceFactory = new TimeoutSourceProvider(coreModule.applicationContext, this.sessionHolder);
        this.timeoutSource = (Object) timeoutSourceFactory instanceof CachedProvider ? timeoutSourceFactory : new CachedProvider<>(timeoutSourceFactory);
        ClientDefaultsProvider clientDefaults = ClientDefaults.INSTANCE;
        ActiveViewListenerHolderProvider activeViewListenerHolderFactory = new ActiveViewListenerHolderProvider(this.sessionHolder, this.webViewProvider, (InstanceProvider) clientDefaults);
        this.activeViewListenerHolder = (Object) activeViewListenerHolderFactory instanceof CachedProvider ? activeViewListenerHolderFactory : new CachedProvider<>(activeViewListenerHolderFactory);
        // activeViewManager later feeds lifecycleListenerSet, releasableSet, listenerSetA and
        // adViewBinder, so all of them share the single cached manager.
        InstanceProvider activeViewManagerFactory = new ActiveViewManagerProvider(this.webViewProvider, this.timeoutSource, appModule.executor, this.activeViewListenerHolder, appModule.clock);
        this.activeViewManager = !(activeViewManagerFactory instanceof CachedProvider) ? new CachedProvider<>(activeViewManagerFactory) : activeViewManagerFactory;
        SingletonsProvider singletons = SingletonsHolder.INSTANCE;
        InstanceProvider lifecycleListenersFactory = new LifecycleListenersProvider(this.activeViewManager, (InstanceProvider) singletons, this.jsonProvider);
        this.lifecycleListenerSet = !(lifecycleListenersFactory instanceof CachedProvider) ? new CachedProvider<>(lifecycleListenersFactory) : lifecycleListenersFactory;
        int valueFlags = ProviderValue.DEFAULT_FLAGS;
        // Capacities match what is added: one individual provider (resultProvider) and three
        // collection providers (two CoreModule listeners plus lifecycleListenerSet).
        ArrayList individualLifecycle = new ArrayList<>(1);
        ArrayList collectionLifecycle = new ArrayList<>(3);
        collectionLifecycle.add(coreModule.lifecycleListenerA);
        collectionLifecycle.add(coreModule.lifecycleListenerB);
        individualLifecycle.add(this.resultProvider);
        collectionLifecycle.add(this.lifecycleListenerSet);
        // The merged set is not wrapped in CachedProvider; lifecycleHook, which is cached, is its
        // only consumer here.
        this.lifecycleListenerSets = new ProviderValue<>(individualLifecycle, collectionLifecycle);
        InstanceProvider lifecycleHookFactory = new LifecycleHookProvider(this.lifecycleListenerSets);
        this.lifecycleHook = !(lifecycleHookFactory instanceof CachedProvider) ? new CachedProvider<>(lifecycleHookFactory) : lifecycleHookFactory;
        InstanceProvider sessionStoreFactory = SessionStoreFactory.INSTANCE;
        // The cached session store is shared, together with appModule.executor, by seven
        // providers: controllerListenerResult, releasableTwo, changeTracker, clickListener2,
        // impressionListener, overlayListenerB and adListenerA; getAppOpenInterstitialHandler also
        // reads it.
        this.sessionStore = !(sessionStoreFactory instanceof CachedProvider) ? new CachedProvider<>(sessionStoreFactory) : sessionStoreFactory;
        ControllerListenerResultProvider controllerListenerResultFactory = new ControllerListenerResultProvider(this.sessionStore, appModule.executor);
        this.controllerListenerResult = (Object) controllerListenerResultFactory instanceof CachedProvider ? controllerListenerResultFactory : new CachedProvider<>(controllerListenerResultFactory);
        // configHolder and parseErrorHandler are stored bare, without the caching wrapper, and
        // parseErrorHandler must exist before eventDispatcher takes it.
        this.configHolder = new ConfigHolderProvider(appConfig);
        this.parseErrorHandler = new ParseErrorProvider(appConfig);
        EventDispatcherProvider eventDispatcherFactory = new EventDispatcherProvider(appModule.metricsReporter, appModule.impressionTracker, this.clock, this.parseErrorHandler);
        this.eventDispatcher = (Object) eventDispatcherFactory instanceof CachedProvider ? eventDispatcherFactory : new CachedProvider<>(eventDispatcherFactory);
        this.activityView = new ActivityViewProvider(serviceBinding);
        // localStore gathers twelve inputs, including eventDispatcher and activityView built just
        // above; once cached it is reused by controllerListeners, releasableFour, clickListener3,
        // adViewTrackerB and adListenerB.
        InstanceProvider localStoreFactory = new LocalStoreProvider(
            coreModule.applicationContext,
            (InstanceProvider) singletons,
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
        this.localStore = !(localStoreFactory instanceof CachedProvider) ? new CachedProvider<>(localStoreFactory) : localStoreFactory;
        this.controllerListeners = new ControllerListenersProvider(this.localStore, (InstanceProvider) singletons);
        // componentFactory and storageHolder are always passed as a pair with singletons, to the
        // releasable, click-listener, stage-finisher and view-event providers.
        InstanceProvider componentFactoryFactory = new ComponentFactoryProvider(
            coreModule.applicationContext,
            appModule.serviceRegistry,
            appModule.adPreferences,
            this.configHolder,
            this.clock,
            appModule.metricsReporter
        );
        this.componentFactory = !(componentFactoryFactory instanceof CachedProvider) ? new CachedProvider<>(componentFactoryFactory) : componentFactoryFactory;
        StorageHolderProvider storageHolderFactory = new StorageHolderProvider(
            coreModule.applicationContext,
            appModule.serviceRegistry,
            this.configHolder,
            this.clock,
            appModule.metricsReporter,
            appModule.eventLogger,
            coreModule.adUnitId
        );
        this.storageHolder = (Object) storageHolderFactory instanceof CachedProvider ? storageHolderFactory : new CachedProvider<>(storageHolderFactory);
        InstanceProvider releasableOneFactory = new ReleasableProvider(this.componentFactory, (InstanceProvider) singletons, this.storageHolder);
        this.releasableOne = !(releasableOneFactory instanceof CachedProvider) ? new CachedProvider<>(releasableOneFactory) : releasableOneFactory;
        InstanceProvider releasableTwoFactory = new ReleasableProvider2(this.sessionStore, appModule.executor);
        this.releasableTwo = !(releasableTwoFactory instanceof CachedProvider) ? new CachedProvider<>(releasableTwoFactory) : releasableTwoFactory;
        InstanceProvider changeTrackerFactory = new ChangeTrackerProvider(this.sessionStore, appModule.executor);
        this.changeTracker = !(changeTrackerFactory instanceof CachedProvider) ? new CachedProvider<>(changeTrackerFactory) : changeTrackerFactory;
        // One individual tracker (changeTracker) and one collection contributor from CoreModule
        // make up changeTrackers.
        ArrayList individualTrackers = new ArrayList<>(1);
        ArrayList collectionTrackers = new ArrayList<>(1);
        collectionTrackers.add(coreModule.changeTrackerExtra);
        individualTrackers.add(this.changeTracker);
        this.changeTrackers = new ProviderValue<>(individualTrackers, collectionTrackers);
        InstanceProvider changeNotifierFactory = new ChangeNotifierProvider(this.changeTrackers, this.clock);
        this.changeNotifier = !(changeNotifierFactory instanceof CachedProvider) ? new CachedProvider<>(changeNotifierFactory) : changeNotifierFactory;
        // releasableThree and releasableFour are stored bare, each pairing an earlier cached
        // provider with singletons.
        this.releasableThree = new ReleasableProvider4(this.changeNotifier, (InstanceProvider) singletons);
        this.releasableFour = new ReleasableProvider5(this.localStore, (InstanceProvider) singletons);
        InstanceProvider releasableSetFactory = new ReleasableSetProvider(this.activeViewManager, (InstanceProvider) singletons, this.jsonProvider);
        this.releasableSet = !(releasableSetFactory instanceof CachedProvider) ? new CachedProvider<>(releasableSetFactory) : releasableSetFactory;
        // Capacities six and three match the adds below: six single releasables (two from
        // CoreModule, four built here) and three set contributors (two from CoreModule plus
        // releasableSet).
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
        InstanceProvider settingsSourceFactory = new SettingsSourceProvider(this.releasableSets);
        this.settingsSource = !(settingsSourceFactory instanceof CachedProvider) ? new CachedProvider<>(settingsSourceFactory) : settingsSourceFactory;
        // schedulerImpl sits at the end of the chain releasableSets, settingsSource,
        // schedulerImpl; bindingControllerListeners, stageFinisherB and adListenerSet all depend
        // on it through serviceBinding.
        InstanceProvider schedulerImplFactory = new SchedulerImplProvider(this.settingsSource, this.clock, appModule.scheduledExecutor, (InstanceProvider) singletons);
        this.schedulerImpl = !(schedulerImplFactory instanceof CachedProvider) ? new CachedProvider<>(schedulerImplFactory) : schedulerImplFactory;
        this.bindingControllerListeners = new BindingControllerListenersProvider(serviceBinding, this.schedulerImpl);
        this.adViewHost = new AdViewHostProvider(serviceBinding, coreModule.applicationContext, coreModule.configStore);
        this.adView = new AdViewProvider(serviceBinding);
        // The same view defaults instance is passed to both adViewController and viewLoader.
        ViewDefaultsProvider viewDefaults = ViewDefaults.INSTANCE;
        InstanceProvider adViewControllerFactory = new AdViewControllerProvider(this.adViewHost, coreModule.applicationContext, appModule.renderSettings, this.adView, viewDefaults);
        this.adViewController = !(adViewControllerFactory instanceof CachedProvider) ? new CachedProvider<>(adViewControllerFactory) : adViewControllerFactory;
        // Despite its name this provider yields a ControllerListener built from serviceBinding and
        // the cached adViewController, and it joins eventListeners as an individual contributor.
        this.clickProvider = new ControllerListenerProvider(serviceBinding, this.adViewController, (InstanceProvider) singletons);
        // Four individual controller listeners (one from CoreModule, three built here) and three
        // collection contributors (two from CoreModule plus bindingControllerListeners), matching
        // the capacities.
        ArrayList individualControllers = new ArrayList<>(4);
        ArrayList collectionControllers = new ArrayList<>(3);
        individualControllers.add(coreModule.controllerListenerA);
        collectionControllers.add(coreModule.controllerListenerB);
        collectionControllers.add(coreModule.controllerListenerC);
        individualControllers.add(this.controllerListenerResult);
        individualControllers.add(this.controllerListeners);
        collectionControllers.add(this.bindingControllerListeners);
        individualControllers.add(this.clickProvider);
        // eventListeners feeds listenerSet, which in turn feeds sessionConfig, overlayListenerA
        // and adViewBinder.
        this.eventListeners = new ProviderValue<>(individualControllers, collectionControllers);
        ListenerSet2Provider listenerSetFactory = new ListenerSet2Provider(this.eventListeners);
        this.listenerSet = (Object) listenerSetFactory instanceof CachedProvider ? listenerSetFactory : new CachedProvider<>(listenerSetFactory);
        InstanceProvider clickListenerOneFactory = new ClickListenerProvider(this.componentFactory, (InstanceProvider) singletons, this.storageHolder);
        this.clickListener1 = !(clickListenerOneFactory instanceof CachedProvider) ? new CachedProvider<>(clickListenerOneFactory) : clickListenerOneFactory;
        InstanceProvider clickListenerTwoFactory = new ClickListenerProvider2(this.sessionStore, appModule.executor);
        this.clickListener2 = !(clickListenerTwoFactory instanceof CachedProvider) ? new CachedProvider<>(clickListenerTwoFactory) : clickListenerTwoFactory;
        this.clickListener3 = new ClickListenerProvider3(this.localStore, (InstanceProvider) singletons);
        // Five single click listeners (two from CoreModule and clickListener1 to clickListener3)
        // and two CoreModule set contributors, matching the capacities.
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
        this.impressionHandler = (Object) impressionHandlerFactory instanceof CachedProvider ? impressionHandlerFactory : new CachedProvider<>(impressionHandlerFactory);
        InstanceProvider configHolder5Factory = new ConfigHolder5Provider(this.clock, appModule.impressionTracker);
        this.configHolder5 = !(configHolder5Factory instanceof CachedProvider) ? new CachedProvider<>(configHolder5Factory) : configHolder5Factory;
        this.configHolderResult = new ConfigHolderResultProvider(this.configHolder5, (InstanceProvider) singletons);
        // configHolders merges the bare configHolderResult with one CoreModule set contributor;
        // clickTracker is built from it.
        ArrayList individualConfigs = new ArrayList<>(1);
        ArrayList collectionConfigs = new ArrayList<>(1);
        collectionConfigs.add(coreModule.configHolderExtra);
        individualConfigs.add(this.configHolderResult);
        this.configHolders = new ProviderValue<>(individualConfigs, collectionConfigs);
        InstanceProvider clickTrackerFactory = new ClickTrackerProvider(this.configHolders);
        this.clickTracker = !(clickTrackerFactory instanceof CachedProvider) ? new CachedProvider<>(clickTrackerFactory) : clickTrackerFactory;
        InstanceProvider impressionListenerFactory = new ImpressionListenerProvider(this.sessionStore, appModule.executor);
        this.impressionListener = !(impressionListenerFactory instanceof CachedProvider) ? new CachedProvider<>(impressionListenerFactory) : impressionListenerFactory;
        // impressionListeners merges impressionListener with one CoreModule contributor and is
        // consumed only by signalHandler.
        ArrayList individualImpressions = new ArrayList<>(1);
        ArrayList collectionImpressions = new ArrayList<>(1);
        collectionImpressions.add(coreModule.impressionListenerExtra);
        individualImpressions.add(this.impressionListener);
        this.impressionListeners = new ProviderValue<>(individualImpressions, collectionImpressions);
        SignalHandlerProvider signalHandlerFactory = new SignalHandlerProvider(this.impressionListeners);
        this.signalHandler = (Object) signalHandlerFactory instanceof CachedProvider ? signalHandlerFactory : new CachedProvider<>(signalHandlerFactory);
        // Receives the same dispatcher and eventLoggerProvider as resultProvider, but this is a
        // separate factory with its own cache.
        AdViewTrackerProvider adViewTrackerFactory = new AdViewTrackerProvider(this.dispatcher, this.eventLoggerProvider);
        this.adViewTrackerA = (Object) adViewTrackerFactory instanceof CachedProvider ? adViewTrackerFactory : new CachedProvider<>(adViewTrackerFactory);
        this.adViewTrackerB = new AdViewTrackerProvider2(this.localStore, (InstanceProvider) singletons);
        this.adWebView = new AdWebViewProvider(serviceBinding);
        // The cached viewLoader is shared by adViewTrackerC and overlayListenerC, both of which
        // also take serviceBinding.
        ViewLoaderProvider viewLoaderFactory = new ViewLoaderProvider(coreModule.applicationContext, this.adWebView, this.clock, appModule.sdkVersionInfo, viewDefaults);
        this.viewLoader = (Object) viewLoaderFactory instanceof CachedProvider ? viewLoaderFactory : new CachedProvider<>(viewLoaderFactory);
        this.adViewTrackerC = new AdViewTrackerProvider3(serviceBinding, this.viewLoader);
        this.adViewTrackerD = new AdViewTrackerProvider4(serviceBinding, coreModule.context, appModule.sdkVersionInfo, this.clock, coreModule.configStore);
        // Eight individual trackers (four CoreModule extras A, B, C and G, then adViewTrackerA to
        // D) and three CoreModule collection extras D, E and F.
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
        InstanceProvider listenerRegistryFactory = new ListenerRegistryProvider(this.adViewTrackers);
        this.listenerRegistry = !(listenerRegistryFactory instanceof CachedProvider) ? new CachedProvider<>(listenerRegistryFactory) : listenerRegistryFactory;
        // sessionConfig depends on listenerSet, so overlayListenerA indirectly pulls the whole
        // eventListeners graph when first used.
        InstanceProvider sessionConfigFactory = new SessionConfigProvider(this.listenerSet);
        this.sessionConfig = !(sessionConfigFactory instanceof CachedProvider) ? new CachedProvider<>(sessionConfigFactory) : sessionConfigFactory;
        this.overlayListenerA = new OverlayListenerProvider(this.dispatcher, this.sessionConfig);
        InstanceProvider overlayListenerFactory = new OverlayListenerProvider2(this.sessionStore, appModule.executor);
        this.overlayListenerB = !(overlayListenerFactory instanceof CachedProvider) ? new CachedProvider<>(overlayListenerFactory) : overlayListenerFactory;
        this.overlayListenerC = new OverlayListenerProvider3(serviceBinding, this.viewLoader);
        ArrayList individualOverlays = new ArrayList<>(3);
        ArrayList collectionOverlays = new ArrayList<>(1);
        collectionOverlays.add(coreModule.overlayListenerExtra);
        individualOverlays.add(this.overlayListenerA);
        individualOverlays.add(this.overlayListenerB);
        individualOverlays.add(this.overlayListenerC);
        this.overlayListeners = new ProviderValue<>(individualOverlays, collectionOverlays);
        InstanceProvider overlayControllerFactory = new OverlayControllerProvider(this.overlayListeners);
        this.overlayController = !(overlayControllerFactory instanceof CachedProvider) ? new CachedProvider<>(overlayControllerFactory) : overlayControllerFactory;
        // No individual contributors; lifecycleCallbacks consists only of the CoreModule
        // collection extra.
        List emptyCallbacks = Collections.emptyList();
        ArrayList collectionCallbacks = new ArrayList<>(1);
        collectionCallbacks.add(coreModule.lifecycleCallbacksExtra);
        this.lifecycleCallbacks = new ProviderValue<>(emptyCallbacks, collectionCallbacks);
        InstanceProvider signalStateFactory = new SignalStateProvider(this.lifecycleCallbacks);
        this.signalState = !(signalStateFactory instanceof CachedProvider) ? new CachedProvider<>(signalStateFactory) : signalStateFactory;
        InstanceProvider stageFinisherFactory = new StageFinisherProvider(this.componentFactory, (InstanceProvider) singletons, this.storageHolder);
        this.stageFinisherA = !(stageFinisherFactory instanceof CachedProvider) ? new CachedProvider<>(stageFinisherFactory) : stageFinisherFactory;
        // stageFinishers merges the cached stageFinisherA (individual) with the bare
        // stageFinisherB (collection), and finalStage is built from it.
        this.stageFinisherB = new StageFinishersProvider(serviceBinding, this.schedulerImpl);
        ArrayList individualStages = new ArrayList<>(1);
        ArrayList collectionStages = new ArrayList<>(1);
        individualStages.add(this.stageFinisherA);
        collectionStages.add(this.stageFinisherB);
        this.stageFinishers = new ProviderValue<>(individualStages, collectionStages);
        InstanceProvider finalStageFactory = new FinalStageProvider(this.stageFinishers);
        this.finalStage = !(finalStageFactory instanceof CachedProvider) ? new CachedProvider<>(finalStageFactory) : finalStageFactory;
        InstanceProvider adListenerFactory = new AdListenerProvider(this.sessionStore, appModule.executor);
        this.adListenerA = !(adListenerFactory instanceof CachedProvider) ? new CachedProvider<>(adListenerFactory) : adListenerFactory;
        this.adListenerB = new AdListenerProvider2(this.localStore, (InstanceProvider) singletons);
        this.adListenerSet = new AdListenerSetProvider(serviceBinding, this.schedulerImpl);
        // Two individual ad listeners (adListenerA and adListenerB) and two collection
        // contributors (a CoreModule extra and adListenerSet).
        ArrayList individualAdListeners = new ArrayList<>(2);
        ArrayList collectionAdListeners = new ArrayList<>(2);
        collectionAdListeners.add(coreModule.adListenerExtra);
        individualAdListeners.add(this.adListenerA);
        individualAdListeners.add(this.adListenerB);
        collectionAdListeners.add(this.adListenerSet);
        this.adListenerSets = new ProviderValue<>(individualAdListeners, collectionAdListeners);
        // adLoadListeners is stored without caching and is passed on only to adCallback.
        this.adLoadListeners = new AdLoadListenerSetProvider(this.adListenerSets);
        InstanceProvider viewEventFactory = new ViewEventProvider(this.componentFactory, (InstanceProvider) singletons, this.storageHolder);
        this.viewEventListener = !(viewEventFactory instanceof CachedProvider) ? new CachedProvider<>(viewEventFactory) : viewEventFactory;
        ArrayList individualViewEvents = new ArrayList<>(1);
        List emptyViewEvents = Collections.emptyList();
        individualViewEvents.add(this.viewEventListener);
        this.viewEventListeners = new ProviderValue<>(individualViewEvents, emptyViewEvents);
        // adCallback combines the ad-load listener set and the view-event listener set;
        // getAppOpenInterstitialHandler pulls it on every call, and the cache makes those calls
        // share one AdCallback.
        InstanceProvider adCallbackFactory = new AdCallbackProvider(this.adLoadListeners, this.viewEventListeners, (InstanceProvider) singletons, appModule.scheduledExecutor);
        this.adCallback = !(adCallbackFactory instanceof CachedProvider) ? new CachedProvider<>(adCallbackFactory) : adCallbackFactory;
        InstanceProvider listenerSetsFactory = new ListenerSetProvider(this.activeViewManager, (InstanceProvider) singletons, this.jsonProvider);
        this.listenerSetA = !(listenerSetsFactory instanceof CachedProvider) ? new CachedProvider<>(listenerSetsFactory) : listenerSetsFactory;
        // listenerSetB has no individual contributors and two collection contributors, a
        // CoreModule extra and listenerSetA.
        List emptyListenerSets = Collections.emptyList();
        ArrayList collectionListenerSets = new ArrayList<>(2);
        collectionListenerSets.add(coreModule.listenerSetExtra);
        collectionListenerSets.add(this.listenerSetA);
        this.listenerSetB = new ProviderValue<>(emptyListenerSets, collectionListenerSets);
        AdRequestResultProvider adRequestResultFactory = new AdRequestResultProvider(coreModule.context, this.listenerSetB, this.clock);
        this.adRequestResult = (Object) adRequestResultFactory instanceof CachedProvider ? adRequestResultFactory : new CachedProvider<>(adRequestResultFactory);
        // htmlAdCallback must be built before clickHandler, which takes it, and both are later
        // passed to adViewBinder.
        InstanceProvider htmlAdCallbackFactory = new HtmlAdCallbackProvider(this.signalHolder, coreModule.context, appModule.sdkVersionInfo, this.clock, appModule.htmlResources);
        this.htmlAdCallback = !(htmlAdCallbackFactory instanceof CachedProvider) ? new CachedProvider<>(htmlAdCallbackFactory) : htmlAdCallbackFactory;
        ClickHandlerProvider clickHandlerFactory = new ClickHandlerProvider(this.eventBroadcaster, coreModule.context, this.htmlAdCallback);
        this.clickHandler = (Object) clickHandlerFactory instanceof CachedProvider ? clickHandlerFactory : new CachedProvider<>(clickHandlerFactory);
        // controllerStop is bare; it becomes the individual half of controllerStops beside one
        // CoreModule collection extra.
        this.controllerStop = new ControllerStopProvider(serviceBinding, appModule.executor);
        ArrayList individualStops = new ArrayList<>(1);
        ArrayList collectionStops = new ArrayList<>(1);
        collectionStops.add(coreModule.controllerStopExtra);
        individualStops.add(this.controllerStop);
        this.controllerStops = new ProviderValue<>(individualStops, collectionStops);
        InstanceProvider broadcastListenerSetFactory = new BroadcastListenerSetProvider(this.controllerStops);
        this.broadcastListenerSet = !(broadcastListenerSetFactory instanceof CachedProvider) ? new CachedProvider<>(broadcastListenerSetFactory) : broadcastListenerSetFactory;
        // adViewBinder is the widest consumer, taking seventeen inputs from all parts of the
        // graph, so it can only be created after all of them; getTaskRunner returns its cached
        // value.
        InstanceProvider adViewBinderFactory = new AdViewBinderProvider(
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
        this.adViewBinder = !(adViewBinderFactory instanceof CachedProvider) ? new CachedProvider<>(adViewBinderFactory) : adViewBinderFactory;
        // serviceWrapper is built from lifecycleHook and becomes adEventSet's sole contributor via
        // serviceWrapperSetA and serviceWrapperSetB.
        InstanceProvider serviceWrapperFactory = new ServiceWrapperProvider(this.lifecycleHook);
        this.serviceWrapper = !(serviceWrapperFactory instanceof CachedProvider) ? new CachedProvider<>(serviceWrapperFactory) : serviceWrapperFactory;
        this.serviceWrapperSetA = new ServiceWrapperSetProvider(this.serviceWrapper);
        List emptyWrappers = Collections.emptyList();
        ArrayList collectionWrappers = new ArrayList<>(1);
        collectionWrappers.add(this.serviceWrapperSetA);
        this.serviceWrapperSetB = new ProviderValue<>(emptyWrappers, collectionWrappers);
        InstanceProvider adEventSetFactory = new AdEventSetProvider(this.serviceWrapperSetB);
        this.adEventSet = !(adEventSetFactory instanceof CachedProvider) ? new CachedProvider<>(adEventSetFactory) : adEventSetFactory;
        // Built last because it needs both overlayController and adEventSet, the ends of two
        // separate chains.
        InstanceProvider homeScreenFactory = new HomeScreenProvider(this.overlayController, this.adEventSet);
        this.homeScreen = !(homeScreenFactory instanceof CachedProvider) ? new CachedProvider<>(homeScreenFactory) : homeScreenFactory;
    }

    /**
     * Returns the cached HomeScreen; the first call triggers creation of overlayController,
     * adEventSet and everything beneath them, and later calls return the same instance through the
     * caching wrapper.
     */
    @Override
    public final HomeScreen getHomeScreen() {
        return this.homeScreen.get();
    }

    /**
     * Builds a new AppOpenInterstitialHandler on each call from a ServiceBundle, the context, the
     * web view, the timeout, an AdUnitBuilder, the load callback and the cached AdCallback. Each
     * requireNonNull throws NullPointerException with the given message when the read value is
     * null, so a missing appConfig field or executor fails here rather than inside the handler.
     */
    @Override
    public final AppOpenInterstitialHandler getAppOpenInterstitialHandler() {
        ConfigHolder holder = this.appConfig.configHolder;
        Objects.requireNonNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        ClockSource clockSource = this.appConfig.clock;
        Objects.requireNonNull(clockSource, "Cannot return null from a non-@Nullable @Provides method");
        LifecycleHook hook = this.lifecycleHook.get();
        ListenerRegistry registry = this.listenerRegistry.get();
        // Read straight from the module field, with no provider and no null check.
        RequestInfo requestInfo = this.coreModule.requestContext.requestInfo;
        // appConfig.clock is read and checked a second time for responseInfo; both reads refer to
        // the same field.
        ClockSource responseClock = this.appConfig.clock;
        Objects.requireNonNull(responseClock, "Cannot return null from a non-@Nullable @Provides method");
        String appId = this.appConfig.appId;
        SdkSettings sdkSettings = this.coreModule.sdkSettings.get();
        // Uses appConfig's parseErrorHandler() method, not this component's parseErrorHandler
        // provider.
        ParseErrorHandler errorHandler = this.appConfig.parseErrorHandler();
        ResponseInfoStub responseInfo = new ResponseInfoStub(responseClock, appId, sdkSettings, errorHandler);
        SessionStore store = this.sessionStore.get();
        int setFlags = ProviderSet.DEFAULT_FLAGS;
        // Capacity two, though addAll can add more entries: every listener from the request
        // context, then one AdResult that pairs the task locator with the background executor.
        ProviderSetBuilder builder = new ProviderSetBuilder<>(2);
        builder.addAll(this.coreModule.requestContext.listeners);
        TaskLocator taskLocator = this.coreModule.taskLocator.get();
        BackgroundExecutor backgroundExecutor = ExecutorHolder.INSTANCE;
        Objects.requireNonNull(backgroundExecutor, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(new AdResult<>(taskLocator, backgroundExecutor));
        ProviderSet providerSet = builder.build();
        LogSink logSink = new LogSink(providerSet);
        // The bundle collects eight collaborators built or fetched above; the first four come from
        // appConfig and the cached providers.
        ServiceBundle serviceBundle = new ServiceBundle(holder, clockSource, hook, registry, requestInfo, responseInfo, store, logSink);
        Context context = this.coreModule.context.get();
        // Reads serviceBinding's field directly rather than the adWebView provider, and does not
        // null-check it.
        AdWebView webView = this.serviceBinding.adWebView;
        // Taken as is from adSettings; being an int it cannot be null and is not range-checked
        // here.
        int timeoutMs = this.adSettings.timeoutMs;
        AdPreferences adPreferences = this.appModule.adPreferences.get();
        ConfigHolder unitConfigHolder = this.appConfig.configHolder;
        Objects.requireNonNull(unitConfigHolder, "Cannot return null from a non-@Nullable @Provides method");
        EventLogger eventLogger = this.appModule.eventLogger.get();
        // appConfig.configHolder is checked again here, so the AdUnitBuilder and ServiceBundle
        // receive the same holder.
        AdUnitBuilder adUnitBuilder = new AdUnitBuilder(adPreferences, unitConfigHolder, eventLogger);
        LoadCallback loadCallback = this.serviceBinding.adLoadListener;
        Objects.requireNonNull(loadCallback, "Cannot return null from a non-@Nullable @Provides method");
        AdCallback callback = this.adCallback.get();
        return new AppOpenInterstitialHandler(serviceBundle, context, webView, timeoutMs, adUnitBuilder, loadCallback, callback);
    }

    /**
     * Returns the cached SettingsSource, built from releasableSets; the first call creates all
     * nine releasable contributors.
     */
    @Override
    public final SettingsSource getSettingsStore() {
        return this.settingsSource.get();
    }

    /**
     * Returns the cached AdViewBinder; the first call creates its whole dependency tree, including
     * the activeViewManager shared with other providers.
     */
    @Override
    public final AdViewBinder getTaskRunner() {
        return this.adViewBinder.get();
    }
}
