/*
 * Builds the provider graph for one ad and serves the finished objects from it. The constructor
 * turns the app and context dependency holders, configHolder and moduleHolder into one lazy
 * provider per service, and builds each provider from providers made before it. Listener providers
 * of one kind are merged into a ProviderValue set. Each set feeds an emitter, and the emitters in
 * turn feed NativeAdController, AdEventHub and the click-tracker and viewability chains. The
 * overridden accessors call get on these providers, while adEvents and adSession assemble new
 * objects on every call from the providers and from fields of configHolder, moduleHolder and
 * contextDeps.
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
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import app.ads.client.base.PlaybackListener;
import app.ads.client.mediation.RendererClient;
import app.ads.client.mediation.events.AdEventListener;
import app.ads.common.util.Clock;

/**
 * Every provider is a public final field, so each one is assigned once in the constructor; the
 * accessor overrides at the bottom only read fields that are already set.
 */
public final class AppServiceComponent extends AppComponentHolder {
    /**
     * App-wide inputs such as executor, clock, scheduler, featureFlags, requestTimer, versionInfo
     * and responseParser are read from here by many factories; webViewPool is read only by
     * adSession.
     */
    public final AppDependencies appDeps;
    /**
     * Per-context inputs: the Context providers, the single and set listener providers merged into
     * each ProviderValue below, adContentHolder and adListenerHolder, plus sharedModule,
     * clickHandler and requestSignals, which adSession reads directly.
     */
    public final ContextDependencies contextDeps;
    /**
     * Created in the constructor and given to ClickListenerFactory, LoadListenerFactory and
     * ReporterAdEventListenerFactory; viewListenerModule goes only to
     * AssetClickListenerPairFactory.
     */
    public final ListenerModule listenerModule;
    public final ViewListenerModule viewListenerModule;
    /**
     * adSession reads configuration, clock, adUnitId and response() from this; ClockSourceFactory,
     * AdConfigurationFactory and AdResponseFactory are each built from it.
     */
    public final AdapterInfo configHolder;
    /**
     * adSession reads nativeAssets and assetLoader from this; it is also the first argument of
     * every monitor, tracker and native listener factory.
     */
    public final ModuleHolder moduleHolder;
    public final WebViewModule webViewModule;
    public final RendererModule rendererModule;
    /**
     * This is the first provider built, because RtbSessionFactory, JsonConfigFactory,
     * EventReporterFactory, the measurement, metadata, signal and renderer factories all take it.
     * It holds the ClockSourceFactory itself, without the ConstantSupplier wrapper.
     */
    public final Lazy<ClockSource> clockSource;
    /**
     * Declared as a raw Lazy. It is shared by ClickListenerFactory and LoadListenerFactory, so the
     * click-set entry and the load-set entry draw on the same provider.
     */
    public final Lazy rtbSession;
    public final Lazy<AdResult<AdClickListener>> clickListener;
    public final Lazy<ConfigClient> configClient;
    public final Lazy<JSONObject> jsonConfig;
    public final Lazy<EventReporter> eventReporter;
    public final Lazy<EventUploader> eventUploader;
    public final Lazy<EventSink> eventSink;
    public final Lazy<EventManager> eventManager;
    /**
     * One of four set providers built in the same way, from eventManager, the shared executor
     * factory and jsonConfig; the others are eventLifecycleListeners, eventAdEventListeners and
     * eventSignalListeners.
     */
    public final Lazy<Set<AdResult<AdClickListener>>> eventClickListeners;
    public final Lazy<NativeAssets> nativeAssets;
    public final Lazy<AssetClickListener> assetClickListener;
    public final Lazy<AdResult<AdClickListener>> assetClickListenerPair;
    public final Lazy<Set<AdResult<AdClickListener>>> clickListeners;
    public final Lazy<ClickEmitter> clickEmitter;
    /**
     * A single provider that is read by the state listener factories for impressions, lifecycle,
     * overlays, clicks, app events, ad events and dismissals, and also by adSession.
     */
    public final Lazy<EventEmitterState> emitterState;
    public final Lazy<AdResult<ImpressionListener>> stateImpressionListener;
    public final Lazy<AdConfiguration> adConfiguration;
    public final Lazy<AdResponse> adResponse;
    public final Lazy<ResponseTracker> responseTracker;
    public final Lazy<View> adView;
    /**
     * Five listener factories read this one provider: impression, lifecycle, clicked, load and
     * dismiss.
     */
    public final Lazy<ActiveViewTracker> activeViewTracker;
    public final Lazy<AdResult<ImpressionListener>> activeViewImpressionListener;
    /**
     * Paired with sessionReporter to build the measurement listeners for lifecycle, clicked,
     * render and failure events.
     */
    public final Lazy<MeasurementSession> measurementSession;
    public final Lazy<SessionReporter> sessionReporter;
    public final Lazy<AdResult<AdLifecycleListener>> measurementLifecycleListener;
    public final Lazy<AdResult<AdLifecycleListener>> stateLifecycleListener;
    public final Lazy<AdResult<OverlayListener>> stateOverlayListener;
    public final Lazy<Set<AdResult<OverlayListener>>> overlayListeners;
    public final Lazy<OverlayEmitter> overlayEmitter;
    public final Lazy<AdResult<AdLifecycleListener>> overlayLifecycleListener;
    public final Lazy<AdResult<AdLifecycleListener>> activeViewLifecycleListener;
    public final Lazy<Set<AdResult<AdLifecycleListener>>> eventLifecycleListeners;
    public final Lazy<Set<AdResult<AdLifecycleListener>>> lifecycleListeners;
    public final Lazy<LifecycleEmitter> lifecycleEmitter;
    /**
     * Built from lifecycleEmitter, which is why the monitor-based impression, render and dismiss
     * sets can only be created after the lifecycle set exists.
     */
    public final Lazy<LifecycleMonitor> lifecycleMonitor;
    public final Lazy<Set<AdResult<ImpressionListener>>> monitorImpressionListeners;
    public final Lazy<ViewRenderer> viewRenderer;
    public final Lazy<View> containerView;
    public final Lazy<ImpressionTracker> impressionTracker;
    public final Lazy<AdResult<ImpressionListener>> trackerImpressionListener;
    public final Lazy<Set<AdResult<ImpressionListener>>> impressionListeners;
    public final Lazy<ImpressionEmitter> impressionEmitter;
    public final Lazy<AdResult<AdClickedListener>> measurementClickedListener;
    public final Lazy<AdResult<AdClickedListener>> stateClickedListener;
    public final Lazy<AdResult<AdClickedListener>> activeViewClickedListener;
    public final Lazy<Set<AdResult<AdClickedListener>>> adClickedListeners;
    public final Lazy<AdClickEmitter> adClickEmitter;
    public final Lazy<MetadataTracker> metadataTracker;
    public final Lazy<AdResult<MetadataTracker>> metadataTrackerPair;
    public final Lazy<Set<AdResult<MetadataTracker>>> metadataTrackers;
    public final Lazy<MetadataEmitter> metadataEmitter;
    public final Lazy<AdResult<AppEventListener>> stateAppEventListener;
    public final Lazy<Set<AdResult<AppEventListener>>> appEventListeners;
    public final Lazy<AppEventEmitter> appEventEmitter;
    public final Lazy<AdResult<LoadListener>> rtbLoadListener;
    public final Lazy<AdResult<LoadListener>> activeViewLoadListener;
    public final Lazy<NativeLoadHandler> nativeLoadHandler;
    public final Lazy<AdResult<LoadListener>> nativeLoadListener;
    public final Lazy<AdResult<LoadListener>> viewLoadListener;
    public final Lazy<Set<AdResult<LoadListener>>> loadListeners;
    public final Lazy<LoadEmitter> loadEmitter;
    public final Lazy<ImpressionReporter> impressionReporter;
    public final Lazy<AdResult<AdEventListener>> reporterAdEventListener;
    public final Lazy<AdResult<AdEventListener>> stateAdEventListener;
    public final Lazy<Set<AdResult<AdEventListener>>> eventAdEventListeners;
    public final Lazy<AdResult<AdEventListener>> nativeAdEventListener;
    public final Lazy<Set<AdResult<AdEventListener>>> adEventListeners;
    public final Lazy<AdEventEmitter> adEventEmitter;
    public final Lazy<Set<AdResult<PlaybackListener>>> playbackListeners;
    public final Lazy<PlaybackEmitter> playbackEmitter;
    public final Lazy<AdResult<RenderListener>> measurementRenderListener;
    public final Lazy<Set<AdResult<RenderListener>>> monitorRenderListeners;
    public final Lazy<Set<AdResult<RenderListener>>> renderListeners;
    public final Lazy<RenderEmitter> renderEmitter;
    public final Lazy<AdResult<DismissListener>> stateDismissListener;
    public final Lazy<AdResult<DismissListener>> activeViewDismissListener;
    public final Lazy<Set<AdResult<DismissListener>>> monitorDismissListeners;
    public final Lazy<Set<AdResult<DismissListener>>> dismissListeners;
    public final Lazy<DismissEmitter> dismissEmitter;
    public final Lazy<AdResult<FailureListener>> measurementFailureListener;
    public final Lazy<Set<AdResult<FailureListener>>> failureListeners;
    /**
     * Takes dismissEmitter together with the failure listener set itself, because failures have no
     * emitter of their own.
     */
    public final Lazy<DismissCoordinator> dismissCoordinator;
    public final Lazy<ClickTracker> clickTracker;
    public final Lazy<Set<AdResult<ClickTracker>>> clickTrackerPairs;
    public final Lazy<Set<AdResult<ClickTracker>>> clickTrackers;
    public final Lazy<ClickTrackerEmitter> clickTrackerEmitter;
    public final Lazy<NativeEventRouter> nativeEventRouter;
    public final Lazy<ImpressionRecorder> impressionRecorder;
    public final Lazy<AdResult<ViewabilityListener>> recorderViewabilityListener;
    public final Lazy<Set<AdResult<ViewabilityListener>>> viewabilityListeners;
    public final Lazy<ViewabilityEmitter> viewabilityEmitter;
    public final Lazy<Set<AdResult<SignalListener>>> eventSignalListeners;
    public final Lazy<Set<AdResult<SignalListener>>> signalListeners;
    public final Lazy<SignalEmitter> signalEmitter;
    public final Lazy<RendererHost> rendererHost;
    public final Lazy<RendererClient> rendererClient;
    public final Lazy<AdResult<UnloadListener>> unloadListener;
    public final Lazy<Set<AdResult<UnloadListener>>> unloadListeners;
    public final Lazy<UnloadEmitter> unloadEmitter;
    /**
     * Built near the end because it takes seventeen providers, among them most of the emitters,
     * rendererClient, rendererHost and eventManager.
     */
    public final Lazy<NativeAdController> nativeAdController;
    public final Lazy<AdEventHub> adEventHub;

    /**
     * Only factory, wrapper and ProviderValue objects are created here, and no get is called. Each
     * field must be assigned before the first factory that reads it: reading a final field before
     * its assignment yields null, and that null would then be handed to the factory.
     */
    public AppServiceComponent(AppDependencies appDeps, ContextDependencies contextDeps, AdapterInfo configHolder, ModuleHolder moduleHolder) {
        this.appDeps = appDeps;
        this.contextDeps = contextDeps;
        this.listenerModule = new ListenerModule();
        viewListenerModule = new ViewListenerModule();
        this.configHolder = configHolder;
        this.moduleHolder = moduleHolder;
        this.webViewModule = new WebViewModule();
        rendererModule = new RendererModule();
        // The clock source has to come first, because RtbSessionFactory on the next lines already
        // needs it.
        this.clockSource = new ClockSourceFactory(configHolder);
        Lazy<Context> context = contextDeps.context;
        Lazy<SdkConfig> sdkConfig = appDeps.sdkConfig;
        Lazy rtbSessionFactory = new RtbSessionFactory(context, this.clockSource, sdkConfig);
        Object uninitialized = ConstantSupplier.UNINITIALIZED;
        // A factory that is already a ConstantSupplier is kept as it is, and any other factory is
        // wrapped exactly once, so no provider ends up wrapped twice. Most providers below repeat
        // this test in one of two equivalent forms.
        this.rtbSession = !(rtbSessionFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(rtbSessionFactory) : rtbSessionFactory;
        Lazy clickListenerFactory = new ClickListenerFactory(this.listenerModule, this.rtbSession);
        this.clickListener = !(clickListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(clickListenerFactory) : clickListenerFactory;
        Lazy<ClientConfig> clientConfig = appDeps.clientConfig;
        ConfigClientFactory configClientFactory = new ConfigClientFactory(clientConfig);
        // The Object cast lets the instanceof test be written against a factory class that can't
        // statically be a ConstantSupplier. The branches are reversed compared with the negated
        // form, but the choice comes out the same.
        this.configClient = (Object) configClientFactory instanceof ConstantSupplier ? configClientFactory : new ConstantSupplier<>(configClientFactory);
        Lazy jsonConfigFactory = new JsonConfigFactory(this.clockSource);
        this.jsonConfig = !(jsonConfigFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(jsonConfigFactory) : jsonConfigFactory;
        Lazy<VersionInfo> versionInfo = appDeps.versionInfo;
        Lazy<String> packageName = contextDeps.packageName;
        Lazy eventReporterFactory = new EventReporterFactory(this.clockSource, versionInfo, this.jsonConfig, packageName);
        eventReporter = !(eventReporterFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(eventReporterFactory) : eventReporterFactory;
        Lazy<Context> applicationContext = contextDeps.applicationContext;
        EventUploaderFactory eventUploaderFactory = new EventUploaderFactory(applicationContext, eventReporter);
        this.eventUploader = (Object) eventUploaderFactory instanceof ConstantSupplier ? eventUploaderFactory : new ConstantSupplier<>(eventUploaderFactory);
        // The shared ClockFactoryHolder instance is passed as a raw Lazy, so EventSinkFactory
        // receives it as a provider just like its other two inputs.
        ClockFactory clockFactory = ClockFactoryHolder.INSTANCE;
        EventSinkFactory eventSinkFactory = new EventSinkFactory(eventReporter, this.configClient, (Lazy) clockFactory);
        this.eventSink = (Object) eventSinkFactory instanceof ConstantSupplier ? eventSinkFactory : new ConstantSupplier<>(eventSinkFactory);
        Lazy<Executor> executor = appDeps.executor;
        Lazy<Clock> clock = appDeps.clock;
        Lazy<ClockSource> clockSourceProvider = this.clockSource;
        Lazy eventManagerFactory;
        // EventManager combines configClient, eventUploader, eventSink, the app executor and the
        // app clock, so all of these are built before this line.
        eventManagerFactory = new EventManagerFactory(this.configClient, this.eventUploader, executor, this.eventSink, clock);
        this.eventManager = !(eventManagerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(eventManagerFactory) : eventManagerFactory;
        // This shared executor factory is given to the listener factories built from sessions,
        // trackers, monitors and eventManager; the state listener factories get appDeps.executor
        // instead.
        ExecutorFactory executorFactory = ExecutorFactoryHolder.INSTANCE;
        Lazy clickListenerSetFactory = new ClickListenerSetFactory(this.eventManager, (Lazy) executorFactory, this.jsonConfig);
        eventClickListeners = !(clickListenerSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(clickListenerSetFactory) : clickListenerSetFactory;
        // nativeAssets, assetClickListener and assetClickListenerPair form a chain assigned
        // without the ConstantSupplier wrapper; each link is built from the one before it.
        this.nativeAssets = new NativeAssetsFactory(moduleHolder);
        assetClickListener = new AssetClickListenerFactory(this.nativeAssets);
        assetClickListenerPair = new AssetClickListenerPairFactory(viewListenerModule, assetClickListener);
        int initialSize = ProviderValue.INITIAL_SIZE;
        // each set is built from single providers and from providers of whole sets
        ArrayList clickProviders = new ArrayList<>(2);
        ArrayList clickSetProviders = new ArrayList<>(3);
        clickSetProviders.add(contextDeps.sharedClickListeners);
        clickSetProviders.add(contextDeps.contextClickListeners);
        clickProviders.add(this.clickListener);
        clickSetProviders.add(eventClickListeners);
        clickProviders.add(assetClickListenerPair);
        clickListeners = new ProviderValue<>(clickProviders, clickSetProviders);
        Lazy clickEmitterFactory = new ClickEmitterFactory(clickListeners);
        clickEmitter = !(clickEmitterFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(clickEmitterFactory) : clickEmitterFactory;
        // A singleton factory instance, wrapped like the rest, so the emitterState provider that
        // many listeners share is one object.
        Lazy emitterStateFactory = EventEmitterStateFactory.INSTANCE;
        this.emitterState = !(emitterStateFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(emitterStateFactory) : emitterStateFactory;
        Lazy<Executor> executor1 = appDeps.executor;
        ImpressionListenerFactory impressionListenerFactory = new ImpressionListenerFactory(this.emitterState, executor1);
        this.stateImpressionListener = (Object) impressionListenerFactory instanceof ConstantSupplier ? impressionListenerFactory : new ConstantSupplier<>(impressionListenerFactory);
        this.adConfiguration = new AdConfigurationFactory(configHolder);
        adResponse = new AdResponseFactory(configHolder);
        Lazy<FeatureFlags> featureFlags = appDeps.featureFlags;
        Lazy<RequestTimer> requestTimer = appDeps.requestTimer;
        Lazy<JSONObject> jsonConfigProvider = this.jsonConfig;
        Lazy<ClockSource> clockSourceLink;
        // clockSourceLink is assigned inside the argument list and still refers to
        // this.clockSource; it is reused by the active-view, measurement and session-reporter
        // factories.
        ResponseTrackerFactory responseTrackerFactory = new ResponseTrackerFactory(featureFlags, requestTimer, clockSourceLink = clockSourceProvider, adResponse);
        responseTracker = (Object) responseTrackerFactory instanceof ConstantSupplier ? responseTrackerFactory : new ConstantSupplier<>(responseTrackerFactory);
        adView = new AdViewFactory(moduleHolder);
        Lazy<Context> applicationContext1 = contextDeps.applicationContext;
        Lazy<Executor> executor2 = appDeps.executor;
        Lazy<ScheduledExecutorService> scheduler = appDeps.scheduler;
        Lazy<VisibilityChecker> visibilityChecker = contextDeps.visibilityChecker;
        Lazy<EventManager> eventManagerProvider = this.eventManager;
        Lazy<ResponseParser> responseParser = appDeps.responseParser;
        Lazy<EventEmitterState> emitterStateProvider = this.emitterState;
        Lazy<ScreenMonitor> screenMonitor = contextDeps.screenMonitor;
        Lazy<LayoutMonitor> layoutMonitor = appDeps.layoutMonitor;
        Lazy<AdResult<ImpressionListener>> stateImpressionListenerProvider = this.stateImpressionListener;
        Lazy<AdConfiguration> adConfigurationProvider;
        // adConfigurationProvider is assigned inline to this.adConfiguration and reused by the
        // measurement and session-reporter factories. The tracker also takes responseTracker and
        // adView, so both are built above.
        Lazy activeViewTrackerFactory = new ActiveViewTrackerFactory(applicationContext1, (Lazy) executorFactory, executor2, scheduler, adConfigurationProvider = this.adConfiguration, clockSourceLink, visibilityChecker, responseTracker,
                adView, responseParser, screenMonitor, layoutMonitor);
        this.activeViewTracker = !(activeViewTrackerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(activeViewTrackerFactory) : activeViewTrackerFactory;
        activeViewImpressionListener = new ActiveViewImpressionListenerFactory(this.activeViewTracker, (Lazy) executorFactory);
        Lazy<Context> applicationContext2 = contextDeps.applicationContext;
        Lazy<VersionProvider> versionProvider = appDeps.versionProvider;
        Lazy<MeasurementPartner> measurementPartner = appDeps.measurementPartner;
        Lazy<FeatureFlags> featureFlags1 = appDeps.featureFlags;
        // The measurement session and the session reporter share applicationContext,
        // versionProvider, adConfiguration, clock and featureFlags; only the session takes
        // measurementPartner, and only the reporter takes requestQueue and sessionId.
        Lazy measurementSessionFactory = new MeasurementSessionFactory(applicationContext2, versionProvider, measurementPartner, adConfigurationProvider, clockSourceLink, featureFlags1);
        measurementSession = !(measurementSessionFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(measurementSessionFactory) : measurementSessionFactory;
        Lazy<Context> applicationContext3 = contextDeps.applicationContext;
        Lazy<VersionProvider> versionProvider1 = appDeps.versionProvider;
        Lazy<FeatureFlags> featureFlags2 = appDeps.featureFlags;
        Lazy<RequestQueue> requestQueue = appDeps.requestQueue;
        Lazy<String> sessionId = contextDeps.sessionId;
        Lazy sessionReporterFactory = new SessionReporterFactory(applicationContext3, versionProvider1, adConfigurationProvider, clockSourceLink, featureFlags2, requestQueue, sessionId);
        this.sessionReporter = !(sessionReporterFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(sessionReporterFactory) : sessionReporterFactory;
        // This trio (measurementSession, shared executor factory, sessionReporter) is repeated for
        // the clicked, render and failure measurement listeners further down.
        Lazy measurementLifecycleListenerFactory = new MeasurementLifecycleListenerFactory(measurementSession, (Lazy) executorFactory, this.sessionReporter);
        measurementLifecycleListener = !(measurementLifecycleListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(measurementLifecycleListenerFactory) : measurementLifecycleListenerFactory;
        Lazy<Executor> executor3 = appDeps.executor;
        Lazy<EventEmitterState> emitterStateLink;
        // emitterStateLink is another alias of this.emitterState, assigned inline and reused by
        // the overlay listener factory.
        Lazy stateLifecycleListenerFactory = new StateLifecycleListenerFactory(emitterStateLink = emitterStateProvider, executor3);
        stateLifecycleListener = !(stateLifecycleListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(stateLifecycleListenerFactory) : stateLifecycleListenerFactory;
        Lazy<Executor> executor4 = appDeps.executor;
        Lazy overlayListenerFactory = new OverlayListenerFactory(emitterStateLink, executor4);
        stateOverlayListener = !(overlayListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(overlayListenerFactory) : overlayListenerFactory;
        // The overlay set gets one single provider, the state overlay listener, and one set
        // provider from contextDeps.
        ArrayList overlayProviders = new ArrayList<>(1);
        ArrayList overlaySetProviders = new ArrayList<>(1);
        overlaySetProviders.add(contextDeps.overlayListeners);
        overlayProviders.add(stateOverlayListener);
        overlayListeners = new ProviderValue<>(overlayProviders, overlaySetProviders);
        Lazy<ClockSource> clockSourceForEmitters;
        // clockSourceForEmitters is again this.clockSource, passed here and to
        // LifecycleMonitorFactory.
        Lazy overlayEmitterFactory = new OverlayEmitterFactory(overlayListeners, clockSourceForEmitters = clockSourceLink);
        overlayEmitter = !(overlayEmitterFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(overlayEmitterFactory) : overlayEmitterFactory;
        // Wraps overlayEmitter as a lifecycle listener, so the overlay chain has to be complete
        // before the lifecycle set is assembled.
        overlayLifecycleListener = new OverlayLifecycleListenerFactory(overlayEmitter, (Lazy) executorFactory);
        activeViewLifecycleListener = new ActiveViewLifecycleListenerFactory(this.activeViewTracker, (Lazy) executorFactory);
        Lazy<ActiveViewTracker> activeViewTrackerProvider = this.activeViewTracker;
        Lazy eventLifecycleListenerSetFactory = new EventLifecycleListenerSetFactory(eventManagerProvider, (Lazy) executorFactory, jsonConfigProvider);
        this.eventLifecycleListeners = !(eventLifecycleListenerSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(eventLifecycleListenerSetFactory) : eventLifecycleListenerSetFactory;
        // Six single providers: lifecycleListener and lifecycleLogger from contextDeps, plus the
        // measurement, state, overlay and active-view listeners. Three set providers: two from
        // contextDeps plus eventLifecycleListeners.
        ArrayList lifecycleProviders = new ArrayList<>(6);
        ArrayList lifecycleSetProviders = new ArrayList<>(3);
        lifecycleProviders.add(contextDeps.lifecycleListener);
        lifecycleProviders.add(contextDeps.lifecycleLogger);
        lifecycleSetProviders.add(contextDeps.sharedLifecycleListeners);
        lifecycleSetProviders.add(contextDeps.contextLifecycleListeners);
        lifecycleProviders.add(measurementLifecycleListener);
        lifecycleProviders.add(stateLifecycleListener);
        lifecycleProviders.add(overlayLifecycleListener);
        lifecycleProviders.add(activeViewLifecycleListener);
        lifecycleSetProviders.add(this.eventLifecycleListeners);
        this.lifecycleListeners = new ProviderValue<>(lifecycleProviders, lifecycleSetProviders);
        Lazy lifecycleEmitterFactory = new LifecycleEmitterFactory(this.lifecycleListeners);
        lifecycleEmitter = !(lifecycleEmitterFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(lifecycleEmitterFactory) : lifecycleEmitterFactory;
        Lazy<ScheduledExecutorService> scheduler1 = appDeps.scheduler;
        // The monitor takes lifecycleEmitter, the clock, the scheduler and the shared executor
        // factory, so it is the last link of the lifecycle chain.
        Lazy lifecycleMonitorFactory = new LifecycleMonitorFactory(lifecycleEmitter, clockSourceForEmitters, scheduler1, (Lazy) executorFactory);
        this.lifecycleMonitor = !(lifecycleMonitorFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(lifecycleMonitorFactory) : lifecycleMonitorFactory;
        this.monitorImpressionListeners = new MonitorImpressionListenerSetFactory(moduleHolder, this.lifecycleMonitor);
        Lazy<Context> applicationContext4 = contextDeps.applicationContext;
        Lazy<ScreenInfo> screenInfo = contextDeps.screenInfo;
        // viewRenderer and containerView come from moduleHolder and are used only by
        // ImpressionTrackerFactory on the lines below.
        this.viewRenderer = new ViewRendererFactory(moduleHolder, applicationContext4, screenInfo);
        containerView = new ContainerViewFactory(moduleHolder);
        Lazy<Context> applicationContext5 = contextDeps.applicationContext;
        Lazy<UiThreadHandler> uiThreadHandler = this.appDeps.uiThreadHandler;
        Lazy<AdSizeSpec> adSizeSpec = contextDeps.adSizeSpec;
        Lazy impressionTrackerFactory = new ImpressionTrackerFactory(this.viewRenderer, applicationContext5, uiThreadHandler, containerView, adSizeSpec);
        impressionTracker = !(impressionTrackerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(impressionTrackerFactory) : impressionTrackerFactory;
        trackerImpressionListener = new TrackerImpressionListenerFactory(moduleHolder, impressionTracker, (Lazy) executorFactory);
        // Five single providers: impressionListener and impressionLogger from contextDeps, plus
        // the state, active-view and tracker listeners. Three set providers: two from contextDeps
        // plus monitorImpressionListeners.
        ArrayList impressionProviders = new ArrayList<>(5);
        ArrayList impressionSetProviders = new ArrayList<>(3);
        impressionProviders.add(this.contextDeps.impressionListener);
        impressionSetProviders.add(this.contextDeps.sharedImpressionListeners);
        impressionSetProviders.add(this.contextDeps.contextImpressionListeners);
        impressionProviders.add(this.contextDeps.impressionLogger);
        // stateImpressionListenerProvider was captured from this.stateImpressionListener before
        // the active-view work began; it is the same provider.
        impressionProviders.add(stateImpressionListenerProvider);
        impressionProviders.add(activeViewImpressionListener);
        impressionSetProviders.add(this.monitorImpressionListeners);
        impressionProviders.add(trackerImpressionListener);
        impressionListeners = new ProviderValue<>(impressionProviders, impressionSetProviders);
        ImpressionEmitterFactory impressionEmitterFactory = new ImpressionEmitterFactory(impressionListeners);
        impressionEmitter = (Object) impressionEmitterFactory instanceof ConstantSupplier ? impressionEmitterFactory : new ConstantSupplier<>(impressionEmitterFactory);
        Lazy measurementClickedListenerFactory = new MeasurementClickedListenerFactory(measurementSession, (Lazy) executorFactory, this.sessionReporter);
        measurementClickedListener = !(measurementClickedListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(measurementClickedListenerFactory) : measurementClickedListenerFactory;
        Lazy<Executor> executor5 = this.appDeps.executor;
        Lazy<EventEmitterState> emitterStateForClicks;
        // emitterStateForClicks is the same emitterState provider, assigned inline and reused
        // later by AppEventListenerFactory.
        Lazy stateClickedListenerFactory = new StateClickedListenerFactory(emitterStateForClicks = emitterStateLink, executor5);
        stateClickedListener = !(stateClickedListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(stateClickedListenerFactory) : stateClickedListenerFactory;
        Lazy<ActiveViewTracker> activeViewTrackerLink;
        // activeViewTrackerLink aliases this.activeViewTracker and is reused by
        // ActiveViewLoadListenerFactory.
        activeViewClickedListener = new ActiveViewClickedListenerFactory(activeViewTrackerLink = activeViewTrackerProvider, (Lazy) executorFactory);
        // Five single providers: adClickedListener and adClickedLogger from contextDeps, plus the
        // measurement, state and active-view listeners. The two set providers both come from
        // contextDeps.
        ArrayList clickedProviders = new ArrayList<>(5);
        ArrayList clickedSetProviders = new ArrayList<>(2);
        clickedProviders.add(this.contextDeps.adClickedListener);
        clickedProviders.add(this.contextDeps.adClickedLogger);
        clickedSetProviders.add(this.contextDeps.sharedAdClickedListeners);
        clickedSetProviders.add(this.contextDeps.contextAdClickedListeners);
        clickedProviders.add(measurementClickedListener);
        clickedProviders.add(stateClickedListener);
        clickedProviders.add(activeViewClickedListener);
        this.adClickedListeners = new ProviderValue<>(clickedProviders, clickedSetProviders);
        Lazy adClickEmitterFactory = new AdClickEmitterFactory(this.adClickedListeners);
        adClickEmitter = !(adClickEmitterFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(adClickEmitterFactory) : adClickEmitterFactory;
        Lazy<RequestTimer> requestTimer1 = this.appDeps.requestTimer;
        // The metadata chain runs tracker, then executor pair, then a set merged with the
        // contextDeps metadata trackers, then the emitter.
        Lazy metadataTrackerFactory = new MetadataTrackerFactory(this.clockSource, requestTimer1);
        metadataTracker = !(metadataTrackerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(metadataTrackerFactory) : metadataTrackerFactory;
        metadataTrackerPair = new MetadataTrackerPairFactory(metadataTracker, (Lazy) executorFactory);
        ArrayList metadataProviders = new ArrayList<>(1);
        ArrayList metadataSetProviders = new ArrayList<>(1);
        metadataSetProviders.add(this.contextDeps.metadataTrackers);
        metadataProviders.add(metadataTrackerPair);
        this.metadataTrackers = new ProviderValue<>(metadataProviders, metadataSetProviders);
        Lazy metadataEmitterFactory = new MetadataEmitterFactory(this.metadataTrackers);
        this.metadataEmitter = !(metadataEmitterFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(metadataEmitterFactory) : metadataEmitterFactory;
        Lazy<Executor> executor6 = this.appDeps.executor;
        Lazy appEventListenerFactory = new AppEventListenerFactory(emitterStateForClicks, executor6);
        stateAppEventListener = !(appEventListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(appEventListenerFactory) : appEventListenerFactory;
        ArrayList appEventProviders = new ArrayList<>(1);
        ArrayList appEventSetProviders = new ArrayList<>(1);
        appEventSetProviders.add(this.contextDeps.appEventListeners);
        appEventProviders.add(stateAppEventListener);
        this.appEventListeners = new ProviderValue<>(appEventProviders, appEventSetProviders);
        AppEventEmitterFactory appEventEmitterFactory = new AppEventEmitterFactory(this.appEventListeners);
        this.appEventEmitter = (Object) appEventEmitterFactory instanceof ConstantSupplier ? appEventEmitterFactory : new ConstantSupplier<>(appEventEmitterFactory);
        // Built from the same listenerModule and rtbSession as clickListener, so the load set and
        // the click set share one RTB session provider.
        LoadListenerFactory loadListenerFactory = new LoadListenerFactory(this.listenerModule, this.rtbSession);
        rtbLoadListener = (Object) loadListenerFactory instanceof ConstantSupplier ? loadListenerFactory : new ConstantSupplier<>(loadListenerFactory);
        this.activeViewLoadListener = new ActiveViewLoadListenerFactory(activeViewTrackerLink, (Lazy) executorFactory);
        Lazy<Context> applicationContext6 = this.contextDeps.applicationContext;
        Lazy<VersionInfo> versionInfo1 = this.appDeps.versionInfo;
        Lazy<AdSizeSpec> adSizeSpec1 = this.contextDeps.adSizeSpec;
        // nativeLoadHandler is built once and shared by nativeLoadListener and
        // nativeAdEventListener.
        NativeLoadHandlerFactory nativeLoadHandlerFactory = new NativeLoadHandlerFactory(applicationContext6, this.nativeAssets, this.clockSource, versionInfo1, adSizeSpec1);
        nativeLoadHandler = (Object) nativeLoadHandlerFactory instanceof ConstantSupplier ? nativeLoadHandlerFactory : new ConstantSupplier<>(nativeLoadHandlerFactory);
        nativeLoadListener = new NativeLoadListenerFactory(moduleHolder, nativeLoadHandler);
        Lazy<Context> context1 = this.contextDeps.context;
        Lazy<VersionInfo> versionInfo2 = this.appDeps.versionInfo;
        Lazy<ScreenInfo> screenInfo1 = this.contextDeps.screenInfo;
        viewLoadListener = new ViewLoadListenerFactory(moduleHolder, context1, versionInfo2, this.clockSource, screenInfo1);
        // Eight single providers: loadListener, loadLogger, loadReporter and loadMonitor from
        // contextDeps, plus the RTB, active-view, native and view listeners. Three set providers,
        // all from contextDeps.
        ArrayList loadProviders = new ArrayList<>(8);
        ArrayList loadSetProviders = new ArrayList<>(3);
        loadProviders.add(this.contextDeps.loadListener);
        loadProviders.add(this.contextDeps.loadLogger);
        loadProviders.add(this.contextDeps.loadReporter);
        loadSetProviders.add(this.contextDeps.sharedLoadListeners);
        loadSetProviders.add(this.contextDeps.contextLoadListeners);
        loadSetProviders.add(this.contextDeps.extraLoadListeners);
        loadProviders.add(this.contextDeps.loadMonitor);
        loadProviders.add(rtbLoadListener);
        loadProviders.add(this.activeViewLoadListener);
        loadProviders.add(nativeLoadListener);
        loadProviders.add(viewLoadListener);
        loadListeners = new ProviderValue<>(loadProviders, loadSetProviders);
        LoadEmitterFactory loadEmitterFactory = new LoadEmitterFactory(loadListeners);
        loadEmitter = (Object) loadEmitterFactory instanceof ConstantSupplier ? loadEmitterFactory : new ConstantSupplier<>(loadEmitterFactory);
        // Built from impressionEmitter, so events reaching reporterAdEventListener can lead into
        // the impression chain. adSession also reads this provider.
        Lazy impressionReporterFactory = new ImpressionReporterFactory(impressionEmitter);
        impressionReporter = !(impressionReporterFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(impressionReporterFactory) : impressionReporterFactory;
        reporterAdEventListener = new ReporterAdEventListenerFactory(this.listenerModule, impressionReporter);
        Lazy<Executor> executor7 = this.appDeps.executor;
        Lazy stateAdEventListenerFactory = new StateAdEventListenerFactory(this.emitterState, executor7);
        stateAdEventListener = !(stateAdEventListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(stateAdEventListenerFactory) : stateAdEventListenerFactory;
        Lazy adEventListenerSetFactory = new AdEventListenerSetFactory(this.eventManager, (Lazy) executorFactory, this.jsonConfig);
        eventAdEventListeners = !(adEventListenerSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(adEventListenerSetFactory) : adEventListenerSetFactory;
        nativeAdEventListener = new NativeAdEventListenerFactory(moduleHolder, nativeLoadHandler);
        // Three single providers (reporter, state, native) and two set providers (contextDeps plus
        // eventAdEventListeners).
        ArrayList adEventProviders = new ArrayList<>(3);
        ArrayList adEventSetProviders = new ArrayList<>(2);
        adEventSetProviders.add(this.contextDeps.adEventListeners);
        adEventProviders.add(reporterAdEventListener);
        adEventProviders.add(stateAdEventListener);
        adEventSetProviders.add(eventAdEventListeners);
        adEventProviders.add(nativeAdEventListener);
        adEventListeners = new ProviderValue<>(adEventProviders, adEventSetProviders);
        AdEventEmitterFactory adEventEmitterFactory = new AdEventEmitterFactory(adEventListeners);
        adEventEmitter = (Object) adEventEmitterFactory instanceof ConstantSupplier ? adEventEmitterFactory : new ConstantSupplier<>(adEventEmitterFactory);
        // Playback has no single providers; its set comes only from contextDeps.playbackListeners.
        List playbackProviders = Collections.emptyList();
        ArrayList playbackSetProviders = new ArrayList<>(1);
        playbackSetProviders.add(this.contextDeps.playbackListeners);
        playbackListeners = new ProviderValue<>(playbackProviders, playbackSetProviders);
        Lazy playbackEmitterFactory = new PlaybackEmitterFactory(playbackListeners);
        playbackEmitter = !(playbackEmitterFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(playbackEmitterFactory) : playbackEmitterFactory;
        Lazy measurementRenderListenerFactory = new MeasurementRenderListenerFactory(measurementSession, (Lazy) executorFactory, this.sessionReporter);
        measurementRenderListener = !(measurementRenderListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(measurementRenderListenerFactory) : measurementRenderListenerFactory;
        // Like the monitor-based impression and dismiss sets, this one is built from moduleHolder
        // and lifecycleMonitor.
        monitorRenderListeners = new MonitorRenderListenerSetFactory(moduleHolder, this.lifecycleMonitor);
        ArrayList renderProviders = new ArrayList<>(1);
        ArrayList renderSetProviders = new ArrayList<>(1);
        renderProviders.add(measurementRenderListener);
        renderSetProviders.add(monitorRenderListeners);
        renderListeners = new ProviderValue<>(renderProviders, renderSetProviders);
        RenderEmitterFactory renderEmitterFactory = new RenderEmitterFactory(renderListeners);
        renderEmitter = (Object) renderEmitterFactory instanceof ConstantSupplier ? renderEmitterFactory : new ConstantSupplier<>(renderEmitterFactory);
        Lazy<Executor> executor8 = this.appDeps.executor;
        Lazy stateDismissListenerFactory = new StateDismissListenerFactory(this.emitterState, executor8);
        stateDismissListener = !(stateDismissListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(stateDismissListenerFactory) : stateDismissListenerFactory;
        activeViewDismissListener = new ActiveViewDismissListenerFactory(this.activeViewTracker, (Lazy) executorFactory);
        monitorDismissListeners = new MonitorDismissListenerSetFactory(moduleHolder, this.lifecycleMonitor);
        // Two single providers (state and active-view) and two set providers (contextDeps plus
        // monitorDismissListeners).
        ArrayList dismissProviders = new ArrayList<>(2);
        ArrayList dismissSetProviders = new ArrayList<>(2);
        dismissSetProviders.add(this.contextDeps.dismissListeners);
        dismissProviders.add(stateDismissListener);
        dismissProviders.add(activeViewDismissListener);
        dismissSetProviders.add(monitorDismissListeners);
        dismissListeners = new ProviderValue<>(dismissProviders, dismissSetProviders);
        // Assigned without the ConstantSupplier wrapper, unlike the other emitters.
        dismissEmitter = new DismissEmitterFactory(dismissListeners);
        Lazy measurementFailureListenerFactory = new MeasurementFailureListenerFactory(measurementSession, (Lazy) executorFactory, this.sessionReporter);
        measurementFailureListener = !(measurementFailureListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(measurementFailureListenerFactory) : measurementFailureListenerFactory;
        // Failures have one single provider and no set providers, and the resulting set goes to
        // DismissCoordinatorFactory.
        ArrayList failureProviders = new ArrayList<>(1);
        List failureSetProviders = Collections.emptyList();
        failureProviders.add(measurementFailureListener);
        failureListeners = new ProviderValue<>(failureProviders, failureSetProviders);
        Lazy<ScheduledExecutorService> scheduler2 = this.appDeps.scheduler;
        DismissCoordinatorFactory dismissCoordinatorFactory = new DismissCoordinatorFactory(dismissEmitter, failureListeners, (Lazy) executorFactory, scheduler2);
        dismissCoordinator = (Object) dismissCoordinatorFactory instanceof ConstantSupplier ? dismissCoordinatorFactory : new ConstantSupplier<>(dismissCoordinatorFactory);
        // The click-tracker chain starts from clickEmitter, then builds a set from the tracker, a
        // ProviderValue made only of that set, and finally an emitter.
        Lazy clickTrackerFactory = new ClickTrackerFactory(clickEmitter);
        clickTracker = !(clickTrackerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(clickTrackerFactory) : clickTrackerFactory;
        clickTrackerPairs = new ClickTrackerSetFactory(clickTracker);
        List clickTrackerProviders = Collections.emptyList();
        ArrayList clickTrackerSetProviders = new ArrayList<>(1);
        clickTrackerSetProviders.add(clickTrackerPairs);
        clickTrackers = new ProviderValue<>(clickTrackerProviders, clickTrackerSetProviders);
        Lazy clickTrackerEmitterFactory = new ClickTrackerEmitterFactory(clickTrackers);
        clickTrackerEmitter = !(clickTrackerEmitterFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(clickTrackerEmitterFactory) : clickTrackerEmitterFactory;
        // Routes through adEventEmitter and clickTrackerEmitter, so both chains have to exist
        // first.
        Lazy nativeEventRouterFactory = new NativeEventRouterFactory(adEventEmitter, clickTrackerEmitter);
        nativeEventRouter = !(nativeEventRouterFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(nativeEventRouterFactory) : nativeEventRouterFactory;
        // Takes impressionEmitter and the clock; recorderViewabilityListener wraps it as the only
        // viewability listener.
        Lazy impressionRecorderFactory = new ImpressionRecorderFactory(impressionEmitter, this.clockSource);
        impressionRecorder = !(impressionRecorderFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(impressionRecorderFactory) : impressionRecorderFactory;
        recorderViewabilityListener = new RecorderViewabilityListenerFactory(moduleHolder, impressionRecorder);
        ArrayList viewabilityProviders = new ArrayList<>(1);
        List viewabilitySetProviders = Collections.emptyList();
        viewabilityProviders.add(recorderViewabilityListener);
        viewabilityListeners = new ProviderValue<>(viewabilityProviders, viewabilitySetProviders);
        ViewabilityEmitterFactory viewabilityEmitterFactory = new ViewabilityEmitterFactory(viewabilityListeners);
        viewabilityEmitter = (Object) viewabilityEmitterFactory instanceof ConstantSupplier ? viewabilityEmitterFactory : new ConstantSupplier<>(viewabilityEmitterFactory);
        Lazy signalListenerSetFactory = new SignalListenerSetFactory(this.eventManager, (Lazy) executorFactory, this.jsonConfig);
        eventSignalListeners = !(signalListenerSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(signalListenerSetFactory) : signalListenerSetFactory;
        // Signals have no single providers; the two set providers are contextDeps.signalListeners
        // and eventSignalListeners.
        List signalProviders = Collections.emptyList();
        ArrayList signalSetProviders = new ArrayList<>(2);
        signalSetProviders.add(this.contextDeps.signalListeners);
        signalSetProviders.add(eventSignalListeners);
        signalListeners = new ProviderValue<>(signalProviders, signalSetProviders);
        Lazy<Context> context2 = this.contextDeps.context;
        Lazy signalEmitterFactory = new SignalEmitterFactory(context2, signalListeners, this.clockSource);
        signalEmitter = !(signalEmitterFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(signalEmitterFactory) : signalEmitterFactory;
        Lazy<Context> context3 = this.contextDeps.context;
        Lazy<VersionInfo> versionInfo3 = this.appDeps.versionInfo;
        Lazy<RendererPool> rendererPool = this.appDeps.rendererPool;
        // rendererHost is built before rendererClient, which takes it as an input;
        // NativeAdControllerFactory takes both.
        Lazy rendererHostFactory = new RendererHostFactory(rendererModule, context3, versionInfo3, this.clockSource, rendererPool);
        rendererHost = !(rendererHostFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(rendererHostFactory) : rendererHostFactory;
        Lazy<Context> context4 = this.contextDeps.context;
        Lazy rendererClientFactory = new RendererClientFactory(this.webViewModule, context4, rendererHost);
        rendererClient = !(rendererClientFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(rendererClientFactory) : rendererClientFactory;
        Lazy<Executor> executor9 = this.appDeps.executor;
        // The unload listener uses appDeps.executor, and its set also merges
        // contextDeps.unloadListeners.
        unloadListener = new UnloadListenerFactory(moduleHolder, executor9);
        ArrayList unloadProviders = new ArrayList<>(1);
        ArrayList unloadSetProviders = new ArrayList<>(1);
        unloadSetProviders.add(this.contextDeps.unloadListeners);
        unloadProviders.add(unloadListener);
        unloadListeners = new ProviderValue<>(unloadProviders, unloadSetProviders);
        Lazy unloadEmitterFactory = new UnloadEmitterFactory(unloadListeners);
        unloadEmitter = !(unloadEmitterFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(unloadEmitterFactory) : unloadEmitterFactory;
        Lazy<AdListenerHolder> adListenerHolder = this.contextDeps.adListenerHolder;
        Lazy<AdContentHolder> adContentHolder = this.contextDeps.adContentHolder;
        Lazy<Executor> executor10 = this.appDeps.executor;
        Lazy<ResponseParser> responseParser1 = this.appDeps.responseParser;
        Lazy<FeatureFlags> featureFlags3 = this.appDeps.featureFlags;
        Lazy<RequestTimer> requestTimer2 = this.appDeps.requestTimer;
        Lazy<MeasurementPartner> measurementPartner1 = this.appDeps.measurementPartner;
        Lazy<RequestQueue> requestQueue1 = this.appDeps.requestQueue;
        Lazy nativeAdControllerFactory = new NativeAdControllerFactory(adClickEmitter, impressionEmitter, adListenerHolder, adEventEmitter, adContentHolder, executor10, signalEmitter, this.eventManager, rendererClient, rendererHost, responseParser1, unloadEmitter, featureFlags3, requestTimer2, measurementPartner1, requestQueue1, this.appEventEmitter);
        nativeAdController = !(nativeAdControllerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(nativeAdControllerFactory) : nativeAdControllerFactory;
        Lazy<AdContentHolder> adContentHolder1 = this.contextDeps.adContentHolder;
        // The eleven inputs are the same providers, in the same order, that adEvents resolves on
        // each call.
        Lazy adEventHubFactory = new AdEventHubFactory(adClickEmitter, this.appEventEmitter, lifecycleEmitter, impressionEmitter, loadEmitter, dismissCoordinator, adContentHolder1, playbackEmitter, adEventEmitter, viewabilityEmitter, renderEmitter);
        adEventHub = !(adEventHubFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(adEventHubFactory) : adEventHubFactory;
    }

    @Override
    public final NativeEventRouter nativeEventRouter() {
        return nativeEventRouter.get();
    }

    @Override
    public final ViewabilityEmitter viewabilityEmitter() {
        return viewabilityEmitter.get();
    }

    @Override
    public final NativeAdController nativeAdController() {
        return nativeAdController.get();
    }

    @Override
    public final AdEventHub adEventHub() {
        return adEventHub.get();
    }

    @Override
    public final ClickEmitter clickEmitter() {
        return clickEmitter.get();
    }

    @Override
    public final AdEvents adEvents() {
        return new AdEvents(adClickEmitter.get(), appEventEmitter.get(), lifecycleEmitter.get(), impressionEmitter.get(), loadEmitter.get(), dismissCoordinator.get(), contextDeps.adContentHolder.get(), playbackEmitter.get(),
                adEventEmitter.get(), viewabilityEmitter.get(), renderEmitter.get());
    }

    @Override
    public final AdClickEmitter adClickEmitter() {
        return adClickEmitter.get();
    }

    @Override
    public final AdSession adSession() {
        AdConfiguration configuration = this.configHolder.configuration;
        // requireNonNull throws a NullPointerException with this message when configuration is
        // null, so a configHolder without a configuration fails here before anything else is
        // resolved.
        Objects.requireNonNull(configuration, "Cannot return null from a non-@Nullable @Provides method");
        ClockSource clock = this.configHolder.clock;
        Objects.requireNonNull(clock, "Cannot return null from a non-@Nullable @Provides method");
        ClickEmitter clicks = clickEmitter.get();
        LoadEmitter loads = loadEmitter.get();
        DataStore dataStore = contextDeps.sharedModule.dataStore;
        // This reads the same configHolder.clock field as above and checks it again; the value
        // goes into AdRequestInfo.
        ClockSource requestClock = this.configHolder.clock;
        Objects.requireNonNull(requestClock, "Cannot return null from a non-@Nullable @Provides method");
        // adUnitId and the result of response() pass into AdRequestInfo without a null check.
        String adUnitId = this.configHolder.adUnitId;
        RequestSignals signals = contextDeps.requestSignals.get();
        AdResponse response = this.configHolder.response();
        AdRequestInfo requestInfo = new AdRequestInfo(requestClock, adUnitId, signals, response);
        EventEmitterState state = emitterState.get();
        int initialSize = ListenerSet.INITIAL_SIZE;
        ListenerSetBuilder clickHandlers = new ListenerSetBuilder<>(2);
        // Click handlers are the sharedModule listeners first, then the context clickHandler
        // paired with the default executor.
        clickHandlers.addAll(contextDeps.sharedModule.listeners);
        ClickHandler clickHandler = contextDeps.clickHandler.get();
        ListenerExecutor defaultExecutor = ExecutorRegistry.defaultExecutor;
        // The default executor is checked before it is paired, so a null registry entry stops
        // here.
        Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
        clickHandlers.add(new AdResult<>(clickHandler, defaultExecutor));
        ListenerSet clickHandlerSet = clickHandlers.build();
        ClickListenerGroup clickGroup = new ClickListenerGroup(clickHandlerSet);
        AdSessionParams params = new AdSessionParams(configuration, clock, clicks, loads, dataStore, requestInfo, state, clickGroup);
        Context context = contextDeps.context.get();
        ModuleBase module = this.moduleHolder;
        NativeAssets assets = module.nativeAssets;
        AssetLoader assetLoader = module.assetLoader;
        // assetLoader is checked, while the nativeAssets read on the line before is passed on
        // unchecked.
        Objects.requireNonNull(assetLoader, "Cannot return null from a non-@Nullable @Provides method");
        ListenerSetBuilder viewListeners = new ListenerSetBuilder<>(2);
        ModuleHolder holder = this.moduleHolder;
        LifecycleMonitor monitor = this.lifecycleMonitor.get();
        Objects.requireNonNull(holder);
        ListenerExecutor callbackExecutor = ExecutorRegistry.callbackExecutor;
        // The lifecycle monitor is wrapped in a one-element set with callbackExecutor; the
        // impression tracker is then added with the same executor, which gives two view listeners.
        Set set = Collections.singleton(new AdResult<>(monitor, callbackExecutor));
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        viewListeners.addAll(set);
        ImpressionTracker tracker = impressionTracker.get();
        viewListeners.add(new AdResult<>(tracker, callbackExecutor));
        ListenerSet viewListenerSet = viewListeners.build();
        ViewEventGroup viewEvents = new ViewEventGroup(viewListenerSet);
        // The dismiss coordinator, listener holder and impression reporter are resolved from their
        // providers only now, after the parameters and view events have been built.
        DismissCoordinator coordinator = dismissCoordinator.get();
        AdListenerHolder listenerHolder = contextDeps.adListenerHolder.get();
        ImpressionReporter reporter = impressionReporter.get();
        ClockSource sessionClock = this.configHolder.clock;
        // This is the third read and check of configHolder.clock; this value becomes the session
        // clock argument.
        Objects.requireNonNull(sessionClock, "Cannot return null from a non-@Nullable @Provides method");
        WebViewPool webViewPool = appDeps.webViewPool.get();
        return new AdSession(params, context, assets, assetLoader, viewEvents, coordinator, listenerHolder, reporter, sessionClock, webViewPool);
    }

    @Override
    public final ImpressionEmitter impressionEmitter() {
        return impressionEmitter.get();
    }

    @Override
    public final LifecycleEmitter lifecycleEmitter() {
        return lifecycleEmitter.get();
    }

    @Override
    public final AdEventEmitter adEventEmitter() {
        return adEventEmitter.get();
    }
}
