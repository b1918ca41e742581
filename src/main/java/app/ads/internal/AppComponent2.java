/*
 * Wires the object graph behind one ad view. The constructor builds more than a hundred lazily
 * resolved providers, and each one receives the providers it depends on. The accessor methods
 * below turn selected providers into finished objects on demand. Many factories are wrapped once
 * in ConstantSupplier. ProviderSet merges single listener providers and listener-set providers
 * from the two modules into one set provider per listener type. Construction runs in dependency
 * order, and the one cycle, where the download manager and the page holder need each other, is
 * closed afterwards through a LazyMarker.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import mobile.ads.sdk.internal.client.signals.SignalListener;
import mobile.ads.sdk.internal.client.ui.UploadStatusHolder;
import mobile.ads.sdk.internal.client.ui.callbacks.ClientEventListener;

import org.json.JSONObject;

/**
 * Every field is public, final and assigned exactly once in the constructor. The five overridden
 * methods only read those fields or the modules, so they rely on construction having completed.
 */
public final class AppComponent2 extends MobileAdsSettingsBase {

    /**
     * The two modules supply the executors, configuration values and externally contributed
     * listener providers that the constructor threads into the factories.
     */
    public final AppModule appModule;
    public final CoreModule coreModule;
    /**
     * Created here and shared by three factories: StateFactory for pageCacheProvider,
     * StateRegistryListenerFactory for prefsProvider and DrawableClientListenerFactory for
     * receiverProvider.
     */
    public final CacheStore cacheStore;
    /**
     * Passed only to LifecycleListenerFactory when routerProvider is built.
     */
    public final PlaceholderHolder lifecycleTracker;
    public final ViewModule viewModule;
    public final AppConfig appConfig;
    /**
     * eventBus goes only to UploadStatusFactory, and navigator goes only to UploadQueueFactory.
     */
    public final EventBus eventBus;
    public final Navigator navigator;
    /**
     * A ClockProviderFactory over appConfig that is stored without a ConstantSupplier wrapper. It
     * is passed to a long list of factories, from the service and JSON factories down to the
     * upload queue, so it is assigned first.
     */
    public final Lazy<ClockSource> pageLoaderProvider;
    /**
     * Declared as a raw Lazy, so the ServiceFactory value it holds reaches StateFactory and
     * StateRegistryListenerFactory without a declared element type.
     */
    public final Lazy contextProvider;
    public final Lazy<AdResult<LifecycleListener>> pageCacheProvider;
    public final Lazy<WebViewHolder> networkProvider;
    public final Lazy<JSONObject> jsonProvider;
    public final Lazy<ConfigStore> requestProvider;
    public final Lazy<AdEvent> downloadProvider;
    public final Lazy<ActiveViewListenerHolder> retryProvider;
    public final Lazy<ActiveViewManager> executorProvider;
    public final Lazy<Set<AdResult<LifecycleListener>>> taskSetProvider;
    public final Lazy<HtmlResult> dispatcherProvider;
    public final Lazy<LifecycleForwarder> scopeProvider;
    public final Lazy<AdResult<LifecycleListener>> routerProvider;
    public final Lazy<Set<AdResult<LifecycleListener>>> listenerSetProvider;
    public final Lazy<LifecycleHook> switchProvider;
    public final Lazy<SessionStore> timerProvider;
    public final Lazy<AdResult<ControllerListener>> observerProvider;
    public final Lazy<ConfigHolder> storageProvider;
    public final Lazy<ParseErrorHandler> fileProvider;
    public final Lazy<EventDispatcher> syncProvider;
    public final Lazy<View> viewProvider;
    public final Lazy<AdEventMonitor> sessionProvider;
    public final Lazy<AdResult<ControllerListener>> authProvider;
    public final Lazy<Set<AdResult<ControllerListener>>> authSetProvider;
    public final Lazy<ListenerSet2> bannerProvider;
    public final Lazy<ThemeHolder> themeProvider;
    public final Lazy<LocaleSource> localeProvider;
    public final Lazy<AdResult<AdClickListener2>> clickProvider;
    public final Lazy<AdResult<AdClickListener2>> touchProvider;
    public final Lazy<AdResult<AdClickListener2>> gestureProvider;
    public final Lazy<Set<AdResult<AdClickListener2>>> gestureSetProvider;
    public final Lazy<HistoryHolder> historyProvider;
    public final Lazy<StateMonitor> settingsProvider;
    public final Lazy<AdResult<EventEntry>> loggerProvider;
    public final Lazy<AdResult<EventEntry>> metricsProvider;
    public final Lazy<AdResult<EventEntry>> analyticsProvider;
    public final Lazy<AdResult<WindowEntry>> crashProvider;
    public final Lazy<Set<AdResult<WindowEntry>>> crashSetProvider;
    public final Lazy<ImageHolder> imageProvider;
    public final Lazy<AdResult<EventEntry>> fontProvider;
    public final Lazy<AdResult<EventEntry>> colorProvider;
    public final Lazy<Set<AdResult<EventEntry>>> colorSetProvider;
    public final Lazy<Set<AdResult<EventEntry>>> sizeSetProvider;
    public final Lazy<ControllerStop> layoutProvider;
    public final Lazy<MenuHolder> menuProvider;
    public final Lazy<AdResult<MenuHolder>> menuItemProvider;
    public final Lazy<Set<AdResult<MenuHolder>>> menuItemSetProvider;
    public final Lazy<DialogHolder> dialogProvider;
    public final Lazy<AdResult<ToastHolder>> toastProvider;
    public final Lazy<Set<AdResult<ToastHolder>>> toastSetProvider;
    public final Lazy<AnimationHolder> animationProvider;
    public final Lazy<AdResult<MenuHandler>> menuHandlerProvider;
    public final Lazy<AdResult<MenuHandler>> menuHandlerAltProvider;
    public final Lazy<Set<AdResult<MenuHandler>>> handlerSetProvider;
    public final Lazy<HandlerRegistry> handlerRegistry;
    public final Lazy<ThemeStore> themeStoreProvider;
    public final Lazy<AdResult<RegistryListener>> prefsProvider;
    public final Lazy<DrawableHolder> drawableProvider;
    public final Lazy<AdResult<ClientEventListener>> receiverProvider;
    public final Lazy<AdResult<ClientEventListener>> receiverAltProvider;
    public final Lazy<Set<AdResult<ClientEventListener>>> receiverSetProvider;
    public final Lazy<PolicyHolder> policyProvider;
    public final Lazy<Set<AdResult<SignalListener>>> emptySetProvider;
    public final Lazy<PageStateHolder> pageStateProvider;
    public final Lazy<AdResult<PageListener>> pageProvider;
    public final Lazy<Set<AdResult<PageListener>>> pageSetProvider;
    public final Lazy<PageListHolder> pageListProvider;
    public final Lazy<AdResult<PageRefreshListener>> pageLoaderAltProvider;
    public final Lazy<AdResult<PageRefreshListener>> pageRefreshProvider;
    public final Lazy<Set<AdResult<PageRefreshListener>>> pageRefreshSetProvider;
    public final Lazy<PageRouterHolder> pageRouterProvider;
    public final Lazy<AdResult<PageHandler>> pageHandlerProvider;
    public final Lazy<Set<AdResult<PageHandler>>> pageHandlerSetProvider;
    public final Lazy<PageEventHolder> pageEventProvider;
    public final Lazy<Set<AdResult<RegistryListener>>> pageCounterProvider;
    public final Lazy<AdResult<RegistryListener>> pageTimerProvider;
    public final Lazy<AdResult<RegistryListener>> pageFactoryProvider;
    public final Lazy<AdResult<RegistryListener>> pageSetAltProvider;
    public final Lazy<Set<AdResult<RegistryListener>>> pageHolderProvider;
    public final Lazy<ListenerRegistry> tagProvider;
    public final Lazy<String> tagResolverProvider;
    public final Lazy<AnalyticsSink> tagSetProvider;
    public final Lazy<Set<AdResult<TagEntry>>> tagStoreProvider;
    public final Lazy<SessionConfig> sessionStoreProvider;
    public final Lazy<ServiceInitializerConfig> clockProvider;
    public final Lazy<AdSize> idProvider;
    /**
     * Both this field and idProvider come straight from viewModule-based factories. Together with
     * viewProvider and dispatcherProvider, they feed the page holder chain.
     */
    public final Lazy<AdWebViewHolder> lazyRegistry;
    /**
     * Starts as an empty LazyMarker. Its delegate is set only after localeHolderProvider exists,
     * which breaks the cycle described at its assignment.
     */
    public final Lazy<DownloadManagerHolder> downloadManagerProvider;
    /**
     * Raw Lazy holding the PageHolderFactory. localeHolderProvider is the only consumer in the
     * constructor.
     */
    public final Lazy downloadRunnerProvider;
    public final Lazy<LocaleHolder> localeHolderProvider;
    public final Lazy<Set<AdResult<NetworkListener>>> requestSetProvider;
    public final Lazy<NetworkStatusHolder> networkStatusProvider;
    public final Lazy<NetworkInfoHolder> networkInfoProvider;
    public final Lazy<AdResult<NetworkListener>> networkHandlerProvider;
    public final Lazy<Set<AdResult<NetworkListener>>> networkRetryProvider;
    public final Lazy<Set<AdResult<NetworkListener>>> networkSetProvider;
    public final Lazy<UploadHolder> uploadProvider;
    public final Lazy<UploadQueueHolder> uploadQueueProvider;
    public final Lazy<UploadStatusHolder> uploadStatusProvider;
    public final Lazy<AdResult<CookieListener>> cookieProvider;
    public final Lazy<Set<AdResult<CookieListener>>> cookieSetProvider;
    public final Lazy<CookieStoreHolder> cookieStoreProvider;
    /**
     * Assigned last because its factory takes 17 inputs, drawn from both the earliest and the
     * latest provider chains.
     */
    public final Lazy<AdCoordinator> coordinatorProvider;

    /**
     * Only the four arguments are stored as given; everything else is created here. The assignment
     * order is forced: each factory receives earlier fields by reference, and Java refuses to read
     * a final field before it is assigned, so moving a block above its dependencies will not
     * compile.
     */
    public AppComponent2(AppModule appModule, CoreModule coreModule, AppConfig appConfig, ViewModule viewModule) {
        this.appModule = appModule;
        this.coreModule = coreModule;
        this.cacheStore = new CacheStore();
        this.lifecycleTracker = new PlaceholderHolder();
        this.viewModule = viewModule;
        this.appConfig = appConfig;
        this.eventBus = new EventBus();
        this.navigator = new Navigator();

        // Built before everything else because the service, JSON, request, event dispatcher,
        // monitor and theme factories, among many others, take it.
        this.pageLoaderProvider = new ClockProviderFactory(appConfig);

        // ServiceFactory combines the module's context provider, the clock provider and
        // appModule.clientInfo.
        Lazy contextFactory = new ServiceFactory(coreModule.context, pageLoaderProvider, appModule.clientInfo);
        Object uninitialized = ConstantSupplier.UNINITIALIZED;
        // The instanceof guard wraps a factory in ConstantSupplier only if it is not already one,
        // so a value is never wrapped twice. Because the local is a raw Lazy, the result can then
        // be assigned to the typed field without a cast. The same three-line pattern repeats
        // below.
        if (!(contextFactory instanceof ConstantSupplier)) contextFactory = new ConstantSupplier(contextFactory);
        this.contextProvider = contextFactory;

        Lazy pageCacheFactory = new StateFactory(this.cacheStore, contextProvider);
        if (!(pageCacheFactory instanceof ConstantSupplier)) pageCacheFactory = new ConstantSupplier(pageCacheFactory);
        this.pageCacheProvider = pageCacheFactory;

        SettingsProvider networkFactory = new SettingsProvider(appModule.loaderConfig);
        // The same guard written as a conditional on a concretely typed local. Casting through
        // Object lets either branch be assigned to the generic field type.
        this.networkProvider = (Lazy<WebViewHolder>) (Object) ((Object) networkFactory instanceof ConstantSupplier ? networkFactory : new ConstantSupplier(networkFactory));

        Lazy jsonFactory = new JsonFactory(pageLoaderProvider);
        if (!(jsonFactory instanceof ConstantSupplier)) jsonFactory = new ConstantSupplier(jsonFactory);
        this.jsonProvider = jsonFactory;

        // The request provider depends on jsonProvider, which is why the JSON block comes first.
        // It also takes the fixed PayloadParsers.DEFAULT and the module's settings store.
        Lazy requestFactory = new RequestProvider(pageLoaderProvider, appModule.settingsStore, jsonProvider, PayloadParsers.DEFAULT);
        if (!(requestFactory instanceof ConstantSupplier)) requestFactory = new ConstantSupplier(requestFactory);
        this.requestProvider = requestFactory;

        AdEventFactory downloadFactory = new AdEventFactory(coreModule.baseContext, requestProvider);
        this.downloadProvider = (Lazy<AdEvent>) (Object) ((Object) downloadFactory instanceof ConstantSupplier ? downloadFactory : new ConstantSupplier(downloadFactory));

        // ClientDefaults.INSTANCE is passed as a raw Lazy in the third slot, next to the request
        // and network providers.
        ActiveViewListenerFactory retryFactory = new ActiveViewListenerFactory(requestProvider, networkProvider, (Lazy) ClientDefaults.INSTANCE);
        this.retryProvider = (Lazy<ActiveViewListenerHolder>) (Object) ((Object) retryFactory instanceof ConstantSupplier ? retryFactory : new ConstantSupplier(retryFactory));

        // The active-view manager combines the network, download and retry providers with
        // appModule.executor and appModule.taskRunner. It later feeds taskSetProvider,
        // colorSetProvider, networkRetryProvider and the coordinator.
        Lazy executorFactory = new ActiveViewManagerFactory(networkProvider, downloadProvider, appModule.executor, retryProvider, appModule.taskRunner);
        if (!(executorFactory instanceof ConstantSupplier)) executorFactory = new ConstantSupplier(executorFactory);
        this.executorProvider = executorFactory;

        // The shared BackgroundExecutors instance is fetched once here and then passed as a raw
        // Lazy to many factories below.
        BackgroundExecutorProvider backgroundExecutors = BackgroundExecutors.INSTANCE;
        Lazy taskSetFactory = new LifecycleListenerSetFactory(executorProvider, (Lazy) backgroundExecutors, jsonProvider);
        if (!(taskSetFactory instanceof ConstantSupplier)) taskSetFactory = new ConstantSupplier(taskSetFactory);
        this.taskSetProvider = taskSetFactory;

        // These three fields hold their factories directly, with no ConstantSupplier wrapper. They
        // form a chain: the HTML result feeds the forwarder, and the forwarder feeds the lifecycle
        // listener.
        this.dispatcherProvider = new HtmlResultFactory(viewModule);

        this.scopeProvider = new LifecycleForwarderFactory(dispatcherProvider);

        this.routerProvider = new LifecycleListenerFactory(this.lifecycleTracker, scopeProvider);

        int baseSize = ProviderSet.BASE_SIZE;
        // The lifecycle listener set merges 2 single providers (pageCacheProvider and
        // routerProvider) with 3 set providers (the two coreModule lifecycle sets and
        // taskSetProvider). Each list is sized to exactly its number of entries. The adds
        // interleave, but each list keeps its own order.
        ArrayList lifecycleProviders = new ArrayList<>(2);
        ArrayList lifecycleSetProviders = new ArrayList<>(3);
        lifecycleSetProviders.add(coreModule.lifecycleListeners);
        lifecycleSetProviders.add(coreModule.moreLifecycleListeners);
        lifecycleProviders.add(this.pageCacheProvider);
        lifecycleSetProviders.add(this.taskSetProvider);
        lifecycleProviders.add(this.routerProvider);
        this.listenerSetProvider = new ProviderSet<>(lifecycleProviders, lifecycleSetProviders);

        // switchProvider is what getLifecycleHook returns. It is also passed to clockProvider, and
        // getFlow reads it when assembling its ServiceInitializerConfig.
        Lazy keyProviderFactory = new KeyProviderFactory(listenerSetProvider);
        if (!(keyProviderFactory instanceof ConstantSupplier)) keyProviderFactory = new ConstantSupplier(keyProviderFactory);
        this.switchProvider = keyProviderFactory;

        // The SettingsSupplier singleton goes through the same wrap guard as the factories. The
        // resulting SessionStore provider feeds every Session* factory below, as well as
        // ListenerHolder and clockProvider.
        Lazy sessionStoreSource = SettingsSupplier.INSTANCE;
        if (!(sessionStoreSource instanceof ConstantSupplier)) sessionStoreSource = new ConstantSupplier(sessionStoreSource);
        this.timerProvider = sessionStoreSource;

        // ListenerHolder pairs the session store with appModule.executor to produce one controller
        // listener result.
        ListenerHolder listenerFactory = new ListenerHolder(timerProvider, appModule.executor);
        this.observerProvider = (Lazy<AdResult<ControllerListener>>) (Object) ((Object) listenerFactory instanceof ConstantSupplier ? listenerFactory : new ConstantSupplier(listenerFactory));

        // Both factories read appConfig directly and are stored unwrapped. storageProvider goes to
        // the monitor, theme and locale factories, and fileProvider goes to the event dispatcher
        // and the analytics sink.
        this.storageProvider = new StorageFactory(appConfig);

        this.fileProvider = new FileFactory(appConfig);

        Lazy syncFactory = new EventDispatcherFactory(appModule.appSettings, appModule.requestConfig, pageLoaderProvider, fileProvider);
        if (!(syncFactory instanceof ConstantSupplier)) syncFactory = new ConstantSupplier(syncFactory);
        this.syncProvider = syncFactory;

        this.viewProvider = new ViewHolderFactory(viewModule);

        // The ad event monitor takes 12 inputs, mixing module values with storageProvider,
        // pageLoaderProvider, syncProvider and viewProvider, so all four must be built first. Five
        // Monitor* adapters reuse the resulting sessionProvider, one for each of the controller,
        // click, event-entry, page-refresh and registry listener types, and listenerRegistry()
        // reads it too.
        Lazy monitorFactory = new AdEventMonitorFactory(
                coreModule.baseContext,
                (Lazy) backgroundExecutors,
                appModule.executor,
                appModule.scheduledExecutor,
                storageProvider,
                pageLoaderProvider,
                coreModule.connectivity,
                syncProvider,
                viewProvider,
                appModule.timeSource,
                coreModule.gestureInfo,
                appModule.signalSource
        );
        if (!(monitorFactory instanceof ConstantSupplier)) monitorFactory = new ConstantSupplier(monitorFactory);
        this.sessionProvider = monitorFactory;

        this.authProvider = new MonitorControllerListenerFactory(sessionProvider, (Lazy) backgroundExecutors);

        // The controller listener set merges 3 single providers (coreModule.controllerListener,
        // observerProvider and authProvider) with 2 coreModule set providers.
        ArrayList controllerProviders = new ArrayList<>(3);
        ArrayList controllerSetProviders = new ArrayList<>(2);
        controllerProviders.add(coreModule.controllerListener);
        controllerSetProviders.add(coreModule.controllerListeners);
        controllerSetProviders.add(coreModule.moreControllerListeners);
        controllerProviders.add(observerProvider);
        controllerProviders.add(authProvider);
        this.authSetProvider = new ProviderSet<>(controllerProviders, controllerSetProviders);

        // bannerProvider is built from the merged controller set. It is passed to the drawable
        // holder and the coordinator, and both page-state accessors read it.
        Lazy bannerFactory = new ListenerSet2Factory(authSetProvider);
        if (!(bannerFactory instanceof ConstantSupplier)) bannerFactory = new ConstantSupplier(bannerFactory);
        this.bannerProvider = bannerFactory;

        Lazy themeFactory = new ThemeHolderFactory(
                coreModule.baseContext,
                appModule.renderConfig,
                appModule.policyConfig,
                storageProvider,
                pageLoaderProvider,
                appModule.appSettings
        );
        if (!(themeFactory instanceof ConstantSupplier)) themeFactory = new ConstantSupplier(themeFactory);
        this.themeProvider = themeFactory;

        // The locale source takes the same context, render config, storage, clock and app settings
        // as the theme holder, plus trackingConfig and the identifier in place of policyConfig.
        LocaleSourceFactory localeFactory = new LocaleSourceFactory(
                coreModule.baseContext,
                appModule.renderConfig,
                storageProvider,
                pageLoaderProvider,
                appModule.appSettings,
                appModule.trackingConfig,
                coreModule.identifier
        );
        this.localeProvider = (Lazy<LocaleSource>) (Object) ((Object) localeFactory instanceof ConstantSupplier ? localeFactory : new ConstantSupplier(localeFactory));

        // This is the first of four factories that take the same triple of theme holder,
        // background executors and locale source. The others are ThemeEventEntryFactory,
        // ThemePageListenerFactory and ThemePageHandlerFactory.
        Lazy clickFactory = new ThemeClickListenerFactory(themeProvider, (Lazy) backgroundExecutors, localeProvider);
        if (!(clickFactory instanceof ConstantSupplier)) clickFactory = new ConstantSupplier(clickFactory);
        this.clickProvider = clickFactory;

        // A local alias for timerProvider, so every Session* factory below receives the same
        // wrapped session store that the page-refresh factory later reads from the field.
        Lazy<SessionStore> sessionStore = timerProvider;
        Lazy touchFactory = new SessionClickListenerFactory(sessionStore, appModule.executor);
        if (!(touchFactory instanceof ConstantSupplier)) touchFactory = new ConstantSupplier(touchFactory);
        this.touchProvider = touchFactory;

        this.gestureProvider = new MonitorClickListenerFactory(sessionProvider, (Lazy) backgroundExecutors);

        // The click listener set merges 5 single providers (two from coreModule plus
        // clickProvider, touchProvider and gestureProvider) with 2 coreModule set providers.
        // historyProvider is then built over it.
        ArrayList clickProviders = new ArrayList<>(5);
        ArrayList clickSetProviders = new ArrayList<>(2);
        clickProviders.add(coreModule.clickListener);
        clickProviders.add(coreModule.extraClickListener);
        clickSetProviders.add(coreModule.clickListeners);
        clickSetProviders.add(coreModule.extraClickListeners);
        clickProviders.add(clickProvider);
        clickProviders.add(touchProvider);
        clickProviders.add(gestureProvider);
        this.gestureSetProvider = new ProviderSet<>(clickProviders, clickSetProviders);

        Lazy historyFactory = new HistoryHolderFactory(gestureSetProvider);
        if (!(historyFactory instanceof ConstantSupplier)) historyFactory = new ConstantSupplier(historyFactory);
        this.historyProvider = historyFactory;

        // The state monitor depends on dispatcherProvider, which explains its position after the
        // HTML chain. loggerProvider, pageTimerProvider and listenerRegistry() all consume it.
        Lazy stateMonitorFactory = new StateMonitorFactory(
                coreModule.baseContext,
                dispatcherProvider,
                pageLoaderProvider,
                appModule.settingsStore
        );
        if (!(stateMonitorFactory instanceof ConstantSupplier)) stateMonitorFactory = new ConstantSupplier(stateMonitorFactory);
        this.settingsProvider = stateMonitorFactory;

        this.loggerProvider = new StateEventEntryFactory(viewModule, this.settingsProvider);

        Lazy metricsFactory = new ThemeEventEntryFactory(themeProvider, (Lazy) backgroundExecutors, localeProvider);
        if (!(metricsFactory instanceof ConstantSupplier)) metricsFactory = new ConstantSupplier(metricsFactory);
        this.metricsProvider = metricsFactory;

        Lazy analyticsFactory = new SessionEventEntryFactory(sessionStore, appModule.executor);
        if (!(analyticsFactory instanceof ConstantSupplier)) analyticsFactory = new ConstantSupplier(analyticsFactory);
        this.analyticsProvider = analyticsFactory;

        Lazy crashFactory = new SessionWindowEntryFactory(sessionStore, appModule.executor);
        if (!(crashFactory instanceof ConstantSupplier)) crashFactory = new ConstantSupplier(crashFactory);
        this.crashProvider = crashFactory;

        // The window-entry set has 1 single provider (crashProvider) and 1 coreModule set
        // provider. imageProvider is built over it, and imageProvider in turn feeds fontProvider
        // and menuHandlerAltProvider.
        ArrayList windowProviders = new ArrayList<>(1);
        ArrayList windowSetProviders = new ArrayList<>(1);
        windowSetProviders.add(coreModule.windowEntries);
        windowProviders.add(this.crashProvider);
        this.crashSetProvider = new ProviderSet<>(windowProviders, windowSetProviders);

        Lazy imageFactory = new ImageHolderFactory(this.crashSetProvider, pageLoaderProvider);
        if (!(imageFactory instanceof ConstantSupplier)) imageFactory = new ConstantSupplier(imageFactory);
        this.imageProvider = imageFactory;

        this.fontProvider = new ImageEventEntryFactory(imageProvider, (Lazy) backgroundExecutors);

        this.colorProvider = new MonitorEventEntryFactory(sessionProvider, (Lazy) backgroundExecutors);

        Lazy colorSetFactory = new ActiveViewEventEntriesFactory(executorProvider, (Lazy) backgroundExecutors, jsonProvider);
        if (!(colorSetFactory instanceof ConstantSupplier)) colorSetFactory = new ConstantSupplier(colorSetFactory);
        this.colorSetProvider = colorSetFactory;

        // The event-entry set merges 7 single providers (two from coreModule and five built above)
        // with 3 set providers, the last being colorSetProvider. Example: if colorSetProvider were
        // added to eventProviders instead, the single list would hold 8 entries against its
        // capacity of 7.
        ArrayList eventProviders = new ArrayList<>(7);
        ArrayList eventSetProviders = new ArrayList<>(3);
        eventProviders.add(this.coreModule.eventEntry);
        eventProviders.add(this.coreModule.extraEventEntry);
        eventSetProviders.add(this.coreModule.eventEntries);
        eventSetProviders.add(this.coreModule.extraEventEntries);
        eventProviders.add(this.loggerProvider);
        eventProviders.add(metricsProvider);
        eventProviders.add(this.analyticsProvider);
        eventProviders.add(fontProvider);
        eventProviders.add(colorProvider);
        eventSetProviders.add(colorSetProvider);
        this.sizeSetProvider = new ProviderSet<>(eventProviders, eventSetProviders);

        // layoutProvider wraps the merged event set. getControllerStop returns it, and
        // themeStoreProvider needs it, so this must come before the theme store.
        Lazy layoutFactory = new ControllerStopFactory(sizeSetProvider);
        if (!(layoutFactory instanceof ConstantSupplier)) layoutFactory = new ConstantSupplier(layoutFactory);
        this.layoutProvider = layoutFactory;

        // The menu chain runs in four steps: a menu holder from the clock and request config, a
        // menu entry on background executors, a 1+1 set, and finally dialogProvider.
        // dialogProvider reaches the page holder through PageHolderFactory and getFlow.
        Lazy menuFactory = new MenuHolderFactory(pageLoaderProvider, this.appModule.requestConfig);
        if (!(menuFactory instanceof ConstantSupplier)) menuFactory = new ConstantSupplier(menuFactory);
        this.menuProvider = menuFactory;

        this.menuItemProvider = new MenuEntryFactory(menuProvider, (Lazy) backgroundExecutors);

        ArrayList menuProviders = new ArrayList<>(1);
        ArrayList menuSetProviders = new ArrayList<>(1);
        menuSetProviders.add(this.coreModule.menuEntries);
        menuProviders.add(menuItemProvider);
        this.menuItemSetProvider = new ProviderSet<>(menuProviders, menuSetProviders);

        DialogHolderFactory dialogFactory = new DialogHolderFactory(menuItemSetProvider);
        this.dialogProvider = (Lazy<DialogHolder>) (Object) ((Object) dialogFactory instanceof ConstantSupplier ? dialogFactory : new ConstantSupplier(dialogFactory));

        // The toast chain pairs the session store with appModule.executor, merges that result with
        // coreModule.toastEntries in a 1+1 set, and produces animationProvider.
        Lazy toastFactory = new SessionToastFactory(sessionStore, this.appModule.executor);
        if (!(toastFactory instanceof ConstantSupplier)) toastFactory = new ConstantSupplier(toastFactory);
        this.toastProvider = toastFactory;

        ArrayList toastProviders = new ArrayList<>(1);
        ArrayList toastSetProviders = new ArrayList<>(1);
        toastSetProviders.add(this.coreModule.toastEntries);
        toastProviders.add(toastProvider);
        this.toastSetProvider = new ProviderSet<>(toastProviders, toastSetProviders);

        Lazy animationFactory = new AnimationHolderFactory(toastSetProvider);
        if (!(animationFactory instanceof ConstantSupplier)) animationFactory = new ConstantSupplier(animationFactory);
        this.animationProvider = animationFactory;

        Lazy menuHandlerFactory = new SessionMenuHandlerFactory(sessionStore, this.appModule.executor);
        if (!(menuHandlerFactory instanceof ConstantSupplier)) menuHandlerFactory = new ConstantSupplier(menuHandlerFactory);
        this.menuHandlerProvider = menuHandlerFactory;

        this.menuHandlerAltProvider = new ImageMenuHandlerFactory(imageProvider, (Lazy) backgroundExecutors);

        // The menu handler set has 2 single providers (session-based and image-based) and 1
        // coreModule set. handlerRegistry is built from it.
        ArrayList handlerProviders = new ArrayList<>(2);
        ArrayList handlerSetProviders = new ArrayList<>(1);
        handlerSetProviders.add(this.coreModule.menuHandlers);
        handlerProviders.add(menuHandlerProvider);
        handlerProviders.add(menuHandlerAltProvider);
        this.handlerSetProvider = new ProviderSet<>(handlerProviders, handlerSetProviders);

        Lazy handlerRegistryFactory = new HandlerRegistryFactory(this.handlerSetProvider);
        if (!(handlerRegistryFactory instanceof ConstantSupplier)) handlerRegistryFactory = new ConstantSupplier(handlerRegistryFactory);
        this.handlerRegistry = handlerRegistryFactory;

        // The theme store needs both layoutProvider and handlerRegistry, so it has to follow both
        // chains. It then feeds pageCounterProvider, requestSetProvider and listenerRegistry().
        ThemeStoreFactory themeStoreFactory = new ThemeStoreFactory(pageLoaderProvider, layoutProvider, this.handlerRegistry);
        this.themeStoreProvider = (Lazy<ThemeStore>) (Object) ((Object) themeStoreFactory instanceof ConstantSupplier ? themeStoreFactory : new ConstantSupplier(themeStoreFactory));

        StateRegistryListenerFactory prefsFactory = new StateRegistryListenerFactory(this.cacheStore, this.contextProvider);
        this.prefsProvider = (Lazy<AdResult<RegistryListener>>) (Object) ((Object) prefsFactory instanceof ConstantSupplier ? prefsFactory : new ConstantSupplier(prefsFactory));

        // The drawable holder comes from bannerProvider. receiverProvider then pairs it with the
        // shared cacheStore.
        Lazy drawableFactory = new DrawableHolderFactory(bannerProvider);
        if (!(drawableFactory instanceof ConstantSupplier)) drawableFactory = new ConstantSupplier(drawableFactory);
        this.drawableProvider = drawableFactory;

        this.receiverProvider = new DrawableClientListenerFactory(this.cacheStore, drawableProvider);

        Lazy receiverAltFactory = new SessionClientListenerFactory(sessionStore, this.appModule.executor);
        if (!(receiverAltFactory instanceof ConstantSupplier)) receiverAltFactory = new ConstantSupplier(receiverAltFactory);
        this.receiverAltProvider = receiverAltFactory;

        // The client event listener set has 2 single providers and 1 coreModule set.
        // policyProvider is built over it.
        ArrayList receiverProviders = new ArrayList<>(2);
        ArrayList receiverSetProviders = new ArrayList<>(1);
        receiverSetProviders.add(this.coreModule.clientEventListeners);
        receiverProviders.add(receiverProvider);
        receiverProviders.add(receiverAltProvider);
        this.receiverSetProvider = new ProviderSet<>(receiverProviders, receiverSetProviders);

        PolicyHolderFactory policyFactory = new PolicyHolderFactory(receiverSetProvider);
        this.policyProvider = (Lazy<PolicyHolder>) (Object) ((Object) policyFactory instanceof ConstantSupplier ? policyFactory : new ConstantSupplier(policyFactory));

        // The single-provider list is empty, so coreModule.signalListeners alone contributes: 0
        // single providers and 1 set provider.
        List signalProviders = Collections.emptyList();
        ArrayList signalSetProviders = new ArrayList<>(1);
        signalSetProviders.add(this.coreModule.signalListeners);
        this.emptySetProvider = new ProviderSet<>(signalProviders, signalSetProviders);

        Lazy pageStateFactory = new PageStateHolderFactory(emptySetProvider);
        if (!(pageStateFactory instanceof ConstantSupplier)) pageStateFactory = new ConstantSupplier(pageStateFactory);
        this.pageStateProvider = pageStateFactory;

        Lazy pageFactory = new ThemePageListenerFactory(themeProvider, (Lazy) backgroundExecutors, localeProvider);
        if (!(pageFactory instanceof ConstantSupplier)) pageFactory = new ConstantSupplier(pageFactory);
        this.pageProvider = pageFactory;

        // The reverse shape of the previous set: 1 single provider (pageProvider) and an empty
        // set-provider list. pageHandlerSetProvider below has the same shape.
        ArrayList pageProviders = new ArrayList<>(1);
        List pageSetProviders = Collections.emptyList();
        pageProviders.add(pageProvider);
        this.pageSetProvider = new ProviderSet<>(pageProviders, pageSetProviders);

        Lazy pageListFactory = new PageListHolderFactory(pageSetProvider);
        if (!(pageListFactory instanceof ConstantSupplier)) pageListFactory = new ConstantSupplier(pageListFactory);
        this.pageListProvider = pageListFactory;

        Lazy pageLoaderAltFactory = new SessionPageRefreshListenerFactory(this.timerProvider, this.appModule.executor);
        if (!(pageLoaderAltFactory instanceof ConstantSupplier)) pageLoaderAltFactory = new ConstantSupplier(pageLoaderAltFactory);
        this.pageLoaderAltProvider = pageLoaderAltFactory;

        this.pageRefreshProvider = new MonitorPageRefreshListenerFactory(sessionProvider, (Lazy) backgroundExecutors);

        // The page-refresh set has 2 single providers and 1 coreModule set. It feeds
        // pageRouterProvider, which the page event holder combines with the page handler set, the
        // background executors and the scheduled executor.
        ArrayList refreshProviders = new ArrayList<>(2);
        ArrayList refreshSetProviders = new ArrayList<>(1);
        refreshSetProviders.add(this.coreModule.pageRefreshListeners);
        refreshProviders.add(pageLoaderAltProvider);
        refreshProviders.add(pageRefreshProvider);
        this.pageRefreshSetProvider = new ProviderSet<>(refreshProviders, refreshSetProviders);

        this.pageRouterProvider = new PageRouterHolderFactory(pageRefreshSetProvider);

        Lazy pageHandlerFactory = new ThemePageHandlerFactory(themeProvider, (Lazy) backgroundExecutors, localeProvider);
        if (!(pageHandlerFactory instanceof ConstantSupplier)) pageHandlerFactory = new ConstantSupplier(pageHandlerFactory);
        this.pageHandlerProvider = pageHandlerFactory;

        ArrayList pageHandlerProviders = new ArrayList<>(1);
        List pageHandlerSetProviders = Collections.emptyList();
        pageHandlerProviders.add(pageHandlerProvider);
        this.pageHandlerSetProvider = new ProviderSet<>(pageHandlerProviders, pageHandlerSetProviders);

        Lazy pageEventFactory = new PageEventHolderFactory(pageRouterProvider, pageHandlerSetProvider, (Lazy) backgroundExecutors, this.appModule.scheduledExecutor);
        if (!(pageEventFactory instanceof ConstantSupplier)) pageEventFactory = new ConstantSupplier(pageEventFactory);
        this.pageEventProvider = pageEventFactory;

        // These four providers are the provider-side counterparts of items that listenerRegistry()
        // adds by hand: the theme store set, the state monitor, the context listener and the
        // monitor.
        this.pageCounterProvider = new ThemeStoreRegistryListenersFactory(viewModule, themeStoreProvider);

        this.pageTimerProvider = new StateMonitorRegistryListenerFactory(viewModule, this.settingsProvider);

        // Local alias kept for the coordinator factory at the end. The registry listener built
        // next does not use it.
        Lazy<PolicyHolder> policyHolder = policyProvider;
        this.pageFactoryProvider = new ContextRegistryListenerFactory(viewModule, this.coreModule.context, this.appModule.settingsStore, pageLoaderProvider, this.coreModule.parserConfig);

        this.pageSetAltProvider = new MonitorRegistryListenerFactory(sessionProvider, (Lazy) backgroundExecutors);

        // The registry listener set merges 8 single providers (four from coreModule plus
        // pageTimer, pageFactory, prefs and pageSetAlt) with 4 set providers (three from
        // coreModule plus pageCounterProvider).
        ArrayList registryProviders = new ArrayList<>(8);
        ArrayList registrySetProviders = new ArrayList<>(4);
        registryProviders.add(this.coreModule.firstRegistryListener);
        registryProviders.add(this.coreModule.secondRegistryListener);
        registryProviders.add(this.coreModule.thirdRegistryListener);
        registrySetProviders.add(this.coreModule.registryListeners);
        registrySetProviders.add(this.coreModule.moreRegistryListeners);
        registrySetProviders.add(this.coreModule.extraRegistryListeners);
        registryProviders.add(this.coreModule.fourthRegistryListener);
        registrySetProviders.add(this.pageCounterProvider);
        registryProviders.add(this.pageTimerProvider);
        registryProviders.add(this.pageFactoryProvider);
        registryProviders.add(this.prefsProvider);
        registryProviders.add(this.pageSetAltProvider);
        this.pageHolderProvider = new ProviderSet<>(registryProviders, registrySetProviders);

        // The ListenerRegistry provider built from viewModule and the merged registry set.
        // listenerRegistry() below builds its registry from the same kinds of listeners directly
        // instead of going through this provider.
        this.tagProvider = new ListenerRegistryFactory(viewModule, this.pageHolderProvider);

        this.tagResolverProvider = new IdentifierFactory(appConfig);

        // The analytics sink takes the clock, the identifier, coreModule.requestStats and the
        // parse error handler provider. getFlow builds an AnalyticsSink from the corresponding
        // values directly.
        this.tagSetProvider = new AnalyticsSinkFactory(pageLoaderProvider, tagResolverProvider, this.coreModule.requestStats, fileProvider);

        ArrayList tagProviders = new ArrayList<>(1);
        ArrayList tagSetProviders = new ArrayList<>(1);
        tagSetProviders.add(this.coreModule.tagEntries);
        tagProviders.add(this.coreModule.tagEntry);
        // The tag entry set has 1 single provider and 1 set provider, both from coreModule.
        // sessionStoreProvider wraps it into a SessionConfig.
        this.tagStoreProvider = new ProviderSet<>(tagProviders, tagSetProviders);

        this.sessionStoreProvider = new SessionConfigFactory(this.tagStoreProvider);

        // The eight inputs appear in the same order that getFlow uses when it constructs a
        // ServiceInitializerConfig directly: storage, clock, lifecycle hook, registry, config
        // bundle, analytics sink, session store and session config.
        this.clockProvider = new ServiceInitializerConfigFactory(this.storageProvider, pageLoaderProvider, this.switchProvider, this.tagProvider,
                this.coreModule.configBundle, this.tagSetProvider, this.timerProvider, this.sessionStoreProvider);

        this.idProvider = new AdSizeFactory(viewModule);

        this.lazyRegistry = new AdWebViewHolderFactory(viewModule);

        // This breaks a construction cycle. PageHolderFactory needs the download manager, but the
        // download manager's factory needs localeHolderProvider, which needs PageHolderFactory.
        // The marker is handed out empty and filled at the end of the chain.
        this.downloadManagerProvider = new LazyMarker<>();

        // Takes 10 inputs, among them the not-yet-filled downloadManagerProvider, so the marker
        // must exist before this line.
        this.downloadRunnerProvider = new PageHolderFactory(this.clockProvider, this.coreModule.context, this.idProvider, this.viewProvider,
                this.dispatcherProvider, this.lazyRegistry, this.coreModule.adUnitInfo, this.dialogProvider, this.downloadManagerProvider,
                this.appModule.executor);

        this.localeHolderProvider = new LocaleHolderFactory(viewModule, this.downloadRunnerProvider);

        // Closes the cycle opened above. Nothing in the constructor reads downloadManagerProvider
        // before this call, and getFlow runs only after construction.
        LazyMarker.setDelegate(this.downloadManagerProvider, new DownloadManagerFactory(this.coreModule.context, this.coreModule.keyRegistry, this.coreModule.parserConfig, this.localeHolderProvider));

        this.requestSetProvider = new ThemeStoreNetworkListenersFactory(viewModule, themeStoreProvider);

        this.networkStatusProvider = new NetworkStatusFactory(viewModule, this.coreModule.baseContext, this.coreModule.parserConfig);

        Lazy networkInfoFactory = new NetworkInfoFactory(this.networkStatusProvider);
        if (!(networkInfoFactory instanceof ConstantSupplier)) networkInfoFactory = new ConstantSupplier(networkInfoFactory);
        this.networkInfoProvider = networkInfoFactory;

        this.networkHandlerProvider = new NetworkInfoListenerFactory(viewModule, this.networkInfoProvider, (Lazy) backgroundExecutors);

        Lazy networkRetryFactory = new ActiveViewNetworkListenersFactory(this.executorProvider, (Lazy) backgroundExecutors, this.jsonProvider);
        if (!(networkRetryFactory instanceof ConstantSupplier)) networkRetryFactory = new ConstantSupplier(networkRetryFactory);
        this.networkRetryProvider = networkRetryFactory;

        // The network listener set has 1 single provider (networkHandlerProvider) and 3 set
        // providers: the coreModule set, the theme-store-based set and the active-view set.
        ArrayList networkProviders = new ArrayList<>(1);
        ArrayList networkSetProviders = new ArrayList<>(3);
        networkSetProviders.add(this.coreModule.networkListeners);
        networkSetProviders.add(this.requestSetProvider);
        networkProviders.add(this.networkHandlerProvider);
        networkSetProviders.add(this.networkRetryProvider);
        this.networkSetProvider = new ProviderSet<>(networkProviders, networkSetProviders);

        // The upload holder takes the context, the merged network set and the clock.
        UploadHolderFactory uploadFactory = new UploadHolderFactory(this.coreModule.context, this.networkSetProvider, pageLoaderProvider);
        this.uploadProvider = (Lazy<UploadHolder>) (Object) ((Object) uploadFactory instanceof ConstantSupplier ? uploadFactory : new ConstantSupplier(uploadFactory));

        UploadQueueFactory uploadQueueFactory = new UploadQueueFactory(this.navigator, this.coreModule.context, this.appModule.settingsStore, pageLoaderProvider, this.appModule.versionInfo);
        this.uploadQueueProvider = (Lazy<UploadQueueHolder>) (Object) ((Object) uploadQueueFactory instanceof ConstantSupplier ? uploadQueueFactory : new ConstantSupplier(uploadQueueFactory));

        // The upload status holder depends on uploadQueueProvider, so the queue is built first. It
        // also receives the eventBus created at the start of the constructor.
        UploadStatusFactory uploadStatusFactory = new UploadStatusFactory(this.eventBus, this.coreModule.context, this.uploadQueueProvider);
        this.uploadStatusProvider = (Lazy<UploadStatusHolder>) (Object) ((Object) uploadStatusFactory instanceof ConstantSupplier ? uploadStatusFactory : new ConstantSupplier(uploadStatusFactory));

        this.cookieProvider = new CookieListenerFactory(viewModule, this.coreModule.cookieSource);

        ArrayList cookieProviders = new ArrayList<>(1);
        ArrayList cookieSetProviders = new ArrayList<>(1);
        cookieSetProviders.add(this.coreModule.cookieListeners);
        cookieProviders.add(this.cookieProvider);
        // The cookie listener set has 1 single provider (viewModule-based) and 1 coreModule set.
        // cookieStoreProvider wraps it for the coordinator.
        this.cookieSetProvider = new ProviderSet<>(cookieProviders, cookieSetProviders);

        Lazy cookieStoreFactory = new CookieStoreFactory(this.cookieSetProvider);
        if (!(cookieStoreFactory instanceof ConstantSupplier)) cookieStoreFactory = new ConstantSupplier(cookieStoreFactory);
        this.cookieStoreProvider = cookieStoreFactory;

        // The coordinator draws on the history, banner, policy, upload, active-view, cookie store
        // and animation providers, plus module executors, configs and the time source, which is
        // why it is built last.
        Lazy coordinatorFactory = new AdCoordinatorFactory(historyProvider, bannerProvider, this.coreModule.eventRecorder, policyHolder,
                this.coreModule.pageTracker, this.appModule.executor, this.uploadProvider, this.executorProvider, this.uploadStatusProvider,
                this.uploadQueueProvider, this.appModule.timeSource, this.cookieStoreProvider, this.appModule.appSettings,
                this.appModule.requestConfig, this.appModule.policyConfig, this.appModule.trackingConfig, animationProvider);
        if (!(coordinatorFactory instanceof ConstantSupplier)) coordinatorFactory = new ConstantSupplier(coordinatorFactory);
        this.coordinatorProvider = coordinatorFactory;
    }

    /**
     * Each call builds a new AdCallbackHandler. It calls get() on nine providers, including
     * coreModule.pageTracker, and builds a fresh registry through listenerRegistry().
     */
    @Override
    public final AdCallbackHandler createPageState() {
        return new AdCallbackHandler(historyProvider.get(),
                animationProvider.get(),
                layoutProvider.get(),
                bannerProvider.get(),
                listenerRegistry(),
                coreModule.pageTracker.get(),
                policyProvider.get(),
                pageStateProvider.get(),
                pageListProvider.get(),
                pageEventProvider.get());
    }

    /**
     * Returns the lifecycle hook built over the merged lifecycle listener set.
     */
    @Override
    public final LifecycleHook getLifecycleHook() {
        return switchProvider.get();
    }

    /**
     * Takes the same ten arguments, in the same order, as createPageState but produces a
     * SessionControllerBase. The listener registry here is likewise built anew on each call.
     */
    @Override
    public final SessionControllerBase createStateSnapshot() {
        return new SessionControllerBase(historyProvider.get(),
                animationProvider.get(),
                layoutProvider.get(),
                bannerProvider.get(),
                listenerRegistry(),
                coreModule.pageTracker.get(),
                policyProvider.get(),
                pageStateProvider.get(),
                pageListProvider.get(),
                pageEventProvider.get());
    }

    /**
     * Assembles a PageHolder step by step from module values, in the shape the clockProvider and
     * downloadRunnerProvider wiring describes. Each requireNonNull throws NullPointerException
     * with its message if the module field it checks is null, so a missing appConfig or viewModule
     * value stops the build at that point.
     */
    @Override
    public final LocaleHolder getFlow() {
        ConfigHolder configHolder = this.appConfig.configHolder;
        Objects.requireNonNull(configHolder, "Cannot return null from a non-@Nullable @Provides method");
        ClockSource clockSource = this.appConfig.clockSource;
        Objects.requireNonNull(clockSource, "Cannot return null from a non-@Nullable @Provides method");
        LifecycleHook lifecycleHook = switchProvider.get();
        ListenerRegistry listenerRegistry = listenerRegistry();
        ConfigBundle configBundle = coreModule.baseModule.configBundle;
        // clockSource is read and checked a second time for the AnalyticsSink. Both reads come
        // from the same appConfig field.
        ClockSource clockSource2 = this.appConfig.clockSource;
        Objects.requireNonNull(clockSource2, "Cannot return null from a non-@Nullable @Provides method");
        String identifier = this.appConfig.identifier;
        RequestStats requestStats = coreModule.requestStats.get();
        ParseErrorHandler parseErrorHandler = this.appConfig.parseErrorHandler();
        AnalyticsSink analyticsSink = new AnalyticsSink(clockSource2, identifier, requestStats, parseErrorHandler);
        SessionStore sessionStore = timerProvider.get();
        // The session listener set holds coreModule.baseModule.sessionListeners plus one
        // TaskLogger paired with primaryExecutor. The 2 is the builder's initial capacity.
        ListenerSetBuilder builder = new ListenerSetBuilder<>(2);
        builder.addAll(coreModule.baseModule.sessionListeners);
        TaskLogger taskLogger = coreModule.taskLogger.get();
        CustomExecutorService primaryExecutor = SchedulerConfig.primaryExecutor;
        Objects.requireNonNull(primaryExecutor, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(new AdResult<>(taskLogger, primaryExecutor));
        ImmutableListenerSet listeners = builder.build();
        SessionConfig sessionConfig = new SessionConfig(listeners);
        // The eight values go into ServiceInitializerConfig in the same order that clockProvider
        // receives their providers.
        ServiceInitializerConfig serviceConfig = new ServiceInitializerConfig(configHolder, clockSource, lifecycleHook, listenerRegistry, configBundle, analyticsSink, sessionStore, sessionConfig);
        Context context = coreModule.context.get();
        AdSize adSize = this.viewModule.adSize;
        Objects.requireNonNull(adSize, "Cannot return null from a non-@Nullable @Provides method");
        View view = this.viewModule.view;
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        ViewModule viewModuleLocal = this.viewModule;
        HtmlResult htmlResult = viewModuleLocal.htmlResult;
        AdWebViewHolder adWebView = viewModuleLocal.adWebView;
        Objects.requireNonNull(adWebView, "Cannot return null from a non-@Nullable @Provides method");
        AdUnitInfo adUnitInfo = coreModule.adUnitModule.adUnitInfo;
        Objects.requireNonNull(adUnitInfo, "Cannot return null from a non-@Nullable @Provides method");
        DialogHolder dialogHolder = dialogProvider.get();
        // downloadManagerProvider is handed over through ConstantSupplier.toLazy rather than
        // get(), matching how PageHolderFactory receives it as a provider. Its delegate was set at
        // the end of the download chain in the constructor.
        ProviderValueHolder downloadManager = ConstantSupplier.toLazy(downloadManagerProvider);
        Executor executor = appModule.executor.get();
        return new PageHolder(serviceConfig, context, adSize, view, htmlResult, adWebView, adUnitInfo, dialogHolder, downloadManager, executor);
    }

    /**
     * Returns the ControllerStop built from the merged event-entry set.
     */
    @Override
    public final ControllerStop getControllerStop() {
        return layoutProvider.get();
    }

    /**
     * Rebuilds the listener registry on every call, with no caching. Three accessors call it, so
     * each of them gets its own registry. Items are added in a fixed order, and each hand-built
     * item is paired with the executor it should run on.
     */
    public final ListenerRegistry listenerRegistry() {
        ViewModule viewModuleLocal = this.viewModule;
        int baseSize = ImmutableListenerSet.BASE_SIZE;

        ListenerSetBuilder builder = new ListenerSetBuilder<>(12);
        // The first three registry listeners come from coreModule already paired, matching the
        // first three single providers in the registry ProviderSet.
        builder.add(coreModule.firstRegistryListener.get());
        builder.add(coreModule.secondRegistryListener.get());
        builder.add(coreModule.thirdRegistryListener.get());
        NotificationConfig notificationConfig = coreModule.notificationConfig.get();

        CustomExecutorService primaryExecutor = SchedulerConfig.primaryExecutor;
        Objects.requireNonNull(primaryExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // The observer set is derived from the module's notification config on primaryExecutor.
        // Both the executor and the returned set must be non-null.
        Set set = ObserverSetFactory.create(notificationConfig, primaryExecutor);
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(set);

        builder.addAll(coreModule.baseModule.registryListeners);

        Set set1 = Collections.emptySet();
        Objects.requireNonNull(set1, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(set1);

        builder.add(coreModule.fourthRegistryListener.get());
        ThemeStore themeStore = themeStoreProvider.get();

        CustomExecutorService callbackExecutor;
        // callbackExecutor is assigned inside this expression and reused at the AdContextListener
        // below, so the theme store listener and the context listener share one executor.
        Set set2 = Collections.singleton(new AdResult<>(themeStore, callbackExecutor = SchedulerConfig.callbackExecutor));
        Objects.requireNonNull(set2, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(set2);

        StateMonitor stateMonitor = settingsProvider.get();
        // The state monitor is paired with workerExecutor, unlike the other hand-built items.
        builder.add(new AdResult<>(stateMonitor, SchedulerConfig.workerExecutor));

        Context context = coreModule.context.get();
        SettingsStore settingsStore = appModule.settingsModule.settingsStore;
        Objects.requireNonNull(settingsStore, "Cannot return null from a non-@Nullable @Provides method");
        ClockSource clockSource = appConfig.clockSource;
        Objects.requireNonNull(clockSource, "Cannot return null from a non-@Nullable @Provides method");
        // A ParserConfig is created from coreModule.parserModule on each call. Along with the
        // context, settings store and clock, it builds the AdContextListener that
        // pageFactoryProvider also produces.
        ParserConfig parserConfig = ParserConfigFactory.create(coreModule.parserModule);
        builder.add(new AdResult<>(new AdContextListener(context, settingsStore, clockSource, parserConfig), callbackExecutor));
        builder.add(prefsProvider.get());

        AdEventMonitor monitor = sessionProvider.get();
        // The monitor reuses the primaryExecutor read near the start of this method.
        builder.add(new AdResult<>(monitor, primaryExecutor));

        // The viewModule turns the built, immutable listener set into the registry returned to the
        // caller.
        return viewModuleLocal.createListenerRegistry(builder.build());
    }
}
