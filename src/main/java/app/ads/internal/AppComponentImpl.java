/*
 * Assembles the object graph for one ad, with each field a provider that the constructor wires in
 * dependency order from the SDK-wide component, the request component and the supplied
 * configuration and view modules. For each ad event type it merges single listener entries and
 * whole contributed sets into one set provider. It then hands that set to the matching emitter
 * factory. Several emitters loop back in as listeners of others: the shown emitter sits in the
 * click set, the loaded emitter drives video events, and the impression emitter feeds the recorder
 * that listens for failures. The constructor calls no get(), so no factory runs until an accessor
 * such as requestRunner() or presentation() asks for a value.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import ads.sdk.core.internal.model.callbacks.AdMetadataListener;
import ads.sdk.core.internal.model.signals.AdRenderer;
import ads.sdk.core.internal.model.signals.events.AdFailureListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * Implements the AppComponent accessors; each one either returns a single provider's get() result
 * or builds a new aggregate from several, and every provider it reads is a final field assigned by
 * the constructor.
 */
public final class AppComponentImpl extends AppComponent {
    /**
     * SDK-wide component supplying the executor, scheduler, settings, error reporter, ping sender
     * and other services that many factories here take.
     */
    public final SdkComponent sdk;
    /**
     * Request-scoped component supplying the application context, the publisher and mediation
     * listener entries and sets, and other per-request providers.
     */
    public final RequestComponent request;
    /**
     * Created here rather than passed in, so each component has its own listener module, shared by
     * the view-event, recorder and close listener factories.
     */
    public final ListenerModule listenerModule;
    public final WebViewListenerModule webViewListenerModule;
    public final ConfigModule configModule;
    public final ViewModule viewModule;
    public final RendererModule rendererModule;
    public final MediaModule mediaModule;
    /**
     * Assigned without a CachingProvider around it, and read by nearly every reporting, tracking,
     * rendering and emitter factory below.
     */
    public final InstanceProvider<AdConfiguration> adConfiguration;
    /**
     * Raw-typed provider whose value feeds both the view-event loaded listener and the view-event
     * close listener.
     */
    public final InstanceProvider viewEventSource;
    public final InstanceProvider<ListenerEntry<AdLoadedListener>> viewEventLoadedListener;
    public final InstanceProvider<DeviceSnapshot> deviceSnapshot;
    public final InstanceProvider<JSONObject> adJson;
    public final InstanceProvider<ViewabilityChecker> viewabilityChecker;
    public final InstanceProvider<ViewabilityMonitor> viewabilityMonitor;
    public final InstanceProvider<ViewabilityPinger> viewabilityPinger;
    public final InstanceProvider<ViewabilityManager> viewabilityManager;
    /**
     * Whole-set contribution from the viewability manager, merged into adLoadedListeners alongside
     * single entries.
     */
    public final InstanceProvider<Set<ListenerEntry<AdLoadedListener>>> viewabilityLoadedListeners;
    public final InstanceProvider<AdWebView> adWebView;
    public final InstanceProvider<WebViewLoadHandler> webViewLoadHandler;
    public final InstanceProvider<ListenerEntry<AdLoadedListener>> webViewLoadedListener;
    public final InstanceProvider<Set<ListenerEntry<AdLoadedListener>>> adLoadedListeners;
    public final InstanceProvider<AdLoadedEmitter> adLoadedEmitter;
    public final InstanceProvider<EventDispatcher> eventDispatcher;
    public final InstanceProvider<ListenerEntry<AdImpressionListener>> dispatcherImpressionListener;
    public final InstanceProvider<AdUnitInfo> adUnitInfo;
    public final InstanceProvider<RequestContext> requestContext;
    public final InstanceProvider<AdPinger> adPinger;
    public final InstanceProvider<View> adView;
    public final InstanceProvider<AdTracker> tracker;
    public final InstanceProvider<ListenerEntry<AdImpressionListener>> trackerImpressionListener;
    public final InstanceProvider<ClickReporter> clickReporter;
    public final InstanceProvider<ConversionTracker> conversionTracker;
    public final InstanceProvider<ListenerEntry<AdClickListener>> reporterClickListener;
    public final InstanceProvider<ListenerEntry<AdClickListener>> dispatcherClickListener;
    public final InstanceProvider<ListenerEntry<AdShownListener>> dispatcherShownListener;
    public final InstanceProvider<Set<ListenerEntry<AdShownListener>>> adShownListeners;
    public final InstanceProvider<AdShownEmitter> adShownEmitter;
    public final InstanceProvider<ListenerEntry<AdClickListener>> shownClickListener;
    public final InstanceProvider<ListenerEntry<AdClickListener>> trackerClickListener;
    public final InstanceProvider<Set<ListenerEntry<AdClickListener>>> viewabilityClickListeners;
    public final InstanceProvider<Set<ListenerEntry<AdClickListener>>> adClickListeners;
    public final InstanceProvider<AdClickEmitter> adClickEmitter;
    public final InstanceProvider<ClickMonitor> clickMonitor;
    public final InstanceProvider<Set<ListenerEntry<AdImpressionListener>>> clickMonitorImpressionListeners;
    public final InstanceProvider<ViewLayout> viewLayout;
    public final InstanceProvider<View> containerView;
    public final InstanceProvider<ViewVisibilityChecker> viewVisibilityChecker;
    public final InstanceProvider<ListenerEntry<AdImpressionListener>> visibilityImpressionListener;
    public final InstanceProvider<Set<ListenerEntry<AdImpressionListener>>> adImpressionListeners;
    public final InstanceProvider<AdImpressionEmitter> adImpressionEmitter;
    public final InstanceProvider<ListenerEntry<AdRequestListener>> reporterRequestListener;
    public final InstanceProvider<ListenerEntry<AdRequestListener>> dispatcherRequestListener;
    public final InstanceProvider<ListenerEntry<AdRequestListener>> trackerRequestListener;
    public final InstanceProvider<Set<ListenerEntry<AdRequestListener>>> adRequestListeners;
    public final InstanceProvider<AdRequestEmitter> adRequestEmitter;
    /**
     * Holds the bare listener, not an entry; completeListenerEntry pairs it with the listener
     * executor before it joins the complete set.
     */
    public final InstanceProvider<AdCompleteListener> pingCompleteListener;
    public final InstanceProvider<ListenerEntry<AdCompleteListener>> completeListenerEntry;
    public final InstanceProvider<Set<ListenerEntry<AdCompleteListener>>> adCompleteListeners;
    public final InstanceProvider<AdCompleteEmitter> adCompleteEmitter;
    public final InstanceProvider<ListenerEntry<AdOpenListener>> dispatcherOpenListener;
    public final InstanceProvider<Set<ListenerEntry<AdOpenListener>>> adOpenListeners;
    public final InstanceProvider<AdOpenEmitter> adOpenEmitter;
    public final InstanceProvider<ListenerEntry<AdCloseListener>> viewEventCloseListener;
    public final InstanceProvider<ListenerEntry<AdCloseListener>> trackerCloseListener;
    public final InstanceProvider<WebViewController> webViewController;
    public final InstanceProvider<ListenerEntry<AdCloseListener>> webViewCloseListener;
    public final InstanceProvider<ListenerEntry<AdCloseListener>> viewCloseListener;
    public final InstanceProvider<Set<ListenerEntry<AdCloseListener>>> adCloseListeners;
    public final InstanceProvider<AdCloseEmitter> adCloseEmitter;
    public final InstanceProvider<ImpressionRecorder> impressionRecorder;
    public final InstanceProvider<ListenerEntry<AdFailureListener>> recorderFailureListener;
    public final InstanceProvider<ListenerEntry<AdFailureListener>> dispatcherFailureListener;
    public final InstanceProvider<Set<ListenerEntry<AdFailureListener>>> viewabilityFailureListeners;
    public final InstanceProvider<ListenerEntry<AdFailureListener>> webViewFailureListener;
    public final InstanceProvider<Set<ListenerEntry<AdFailureListener>>> adFailureListeners;
    public final InstanceProvider<AdFailureEmitter> adFailureEmitter;
    public final InstanceProvider<Set<ListenerEntry<AdMetadataListener>>> adMetadataListeners;
    public final InstanceProvider<AdMetadataEmitter> adMetadataEmitter;
    public final InstanceProvider<ListenerEntry<AdRewardListener>> reporterRewardListener;
    public final InstanceProvider<Set<ListenerEntry<AdRewardListener>>> clickMonitorRewardListeners;
    public final InstanceProvider<Set<ListenerEntry<AdRewardListener>>> adRewardListeners;
    public final InstanceProvider<AdRewardEmitter> adRewardEmitter;
    public final InstanceProvider<ListenerEntry<AdLeftApplicationListener>> dispatcherLeftApplicationListener;
    public final InstanceProvider<ListenerEntry<AdLeftApplicationListener>> trackerLeftApplicationListener;
    public final InstanceProvider<Set<ListenerEntry<AdLeftApplicationListener>>> clickMonitorLeftApplicationListeners;
    public final InstanceProvider<Set<ListenerEntry<AdLeftApplicationListener>>> adLeftApplicationListeners;
    /**
     * Built from adLeftApplicationListeners and then passed to the expiry monitor factory, with no
     * CachingProvider around it.
     */
    public final InstanceProvider<AdLeftApplicationEmitter> adLeftApplicationEmitter;
    public final InstanceProvider<ListenerEntry<AdExpiryListener>> reporterExpiryListener;
    public final InstanceProvider<Set<ListenerEntry<AdExpiryListener>>> adExpiryListeners;
    public final InstanceProvider<AdExpiryMonitor> adExpiryMonitor;
    public final InstanceProvider<VideoEventListener> loadedVideoEventListener;
    public final InstanceProvider<Set<ListenerEntry<VideoEventListener>>> loadedVideoEventListeners;
    public final InstanceProvider<Set<ListenerEntry<VideoEventListener>>> videoEventListeners;
    public final InstanceProvider<VideoEventEmitter> videoEventEmitter;
    /**
     * Combines the failure emitter with the video event emitter; stateMonitor() returns it.
     */
    public final InstanceProvider<AdStateMonitor> adStateMonitor;
    public final InstanceProvider<Set<ListenerEntry<AppEventListener>>> viewabilityAppEventListeners;
    public final InstanceProvider<Set<ListenerEntry<AppEventListener>>> appEventListeners;
    public final InstanceProvider<AppEventEmitter> appEventEmitter;
    public final InstanceProvider<MediaLoader> mediaLoader;
    public final InstanceProvider<AdRenderer> adRenderer;
    public final InstanceProvider<ListenerEntry<PaidEventListener>> viewPaidEventListener;
    public final InstanceProvider<Set<ListenerEntry<PaidEventListener>>> paidEventListeners;
    public final InstanceProvider<PaidEventEmitter> paidEventEmitter;
    /**
     * Top-level runner returned by requestRunner(); its factory takes the request, impression,
     * failure, app event, paid event and open emitters among other providers.
     */
    public final InstanceProvider<RequestRunner> adRequestRunner;

    /**
     * Java forbids reading a blank final field by simple name before it is assigned, so moving a
     * line above the one that sets a field it reads fails to compile; the order below is therefore
     * the dependency order.
     */
    public AppComponentImpl(SdkComponent sdk, RequestComponent request, ConfigModule configModule, ViewModule viewModule) {
        this.sdk = sdk;
        this.request = request;
        // The four modules created here are fresh per component, while configModule and viewModule
        // come from the caller and are also read directly in presentation().
        this.listenerModule = new ListenerModule();
        this.webViewListenerModule = new WebViewListenerModule();
        this.configModule = configModule;
        this.viewModule = viewModule;
        this.rendererModule = new RendererModule();
        this.mediaModule = new MediaModule();
        this.adConfiguration = new AdConfigurationFactory(configModule);
        // factory is a raw InstanceProvider reused for each binding, so assignments from it to
        // typed fields are unchecked and the compiler does not compare a factory's type with the
        // field's.
        InstanceProvider factory = new ViewEventSourceFactory(request.applicationContext, adConfiguration, sdk.appInfo);
        Object unset = CachingProvider.UNSET;
        // Scoped bindings are wrapped in a caching provider unless they already are one.
        this.viewEventSource = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        factory = new ViewEventLoadedListenerFactory(listenerModule, viewEventSource);
        this.viewEventLoadedListener = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        factory = new DeviceSnapshotFactory(sdk.deviceState);
        this.deviceSnapshot = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        factory = new AdJsonFactory(adConfiguration);
        this.adJson = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // A static default configuration handed straight to the viewability checker factory
        // together with the adJson provider.
        ReporterConfig reporterConfig = ReporterDefaults.DEFAULT_CONFIG;
        factory = new ViewabilityCheckerFactory(adConfiguration, sdk.settings, adJson, reporterConfig);
        this.viewabilityChecker = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        factory = new ViewabilityMonitorFactory(request.context, viewabilityChecker);
        this.viewabilityMonitor = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // The default timer is cast to a raw InstanceProvider for the pinger factory; the cast
        // succeeds at runtime only if that object implements InstanceProvider, and otherwise
        // throws ClassCastException while this constructor runs.
        TimerProvider timer = Timers.DEFAULT_TIMER;
        // Needs viewabilityChecker and deviceSnapshot, and the manager at the next step needs this
        // pinger and the monitor, which fixes this ordering.
        factory = new ViewabilityPingerFactory(viewabilityChecker, deviceSnapshot, (InstanceProvider) timer);
        this.viewabilityPinger = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        factory = new ViewabilityManagerFactory(deviceSnapshot, viewabilityMonitor, sdk.executor, viewabilityPinger,
                sdk.taskRunner);
        this.viewabilityManager = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // This one executor provider is reused by every listener factory below that takes a
        // listener executor, so all those entries are built from the same executor source.
        ListenerExecutorProvider listenerExecutor = ListenerExecutors.DEFAULT_EXECUTOR;
        // The viewability manager contributes whole listener sets to four event types: loaded
        // here, then click, failure and app event further down, each built with this executor and
        // adJson.
        factory = new ViewabilityLoadedListenersFactory(viewabilityManager, (InstanceProvider) listenerExecutor, adJson);
        this.viewabilityLoadedListeners = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // adWebView, webViewLoadHandler and webViewLoadedListener stay unwrapped, so none of their
        // factories is put behind a CachingProvider.
        this.adWebView = new AdWebViewFactory(viewModule);
        this.webViewLoadHandler = new WebViewLoadHandlerFactory(adWebView);
        this.webViewLoadedListener = new WebViewLoadedListenerFactory(webViewListenerModule, webViewLoadHandler);
        int sizeHint = SetProvider.SIZE_HINT;
        // Each listener set combines single entries with whole sets contributed elsewhere.
        ArrayList loadedEntries = new ArrayList<>(2);
        // Each list's initial capacity matches the number of items added to it (two entries and
        // three sets here); ArrayList still grows if a contribution is added without updating the
        // number.
        ArrayList loadedSets = new ArrayList<>(3);
        loadedSets.add(request.mediationLoadedListeners);
        loadedSets.add(request.publisherLoadedListeners);
        loadedEntries.add(viewEventLoadedListener);
        loadedSets.add(viewabilityLoadedListeners);
        loadedEntries.add(webViewLoadedListener);
        // Loaded events draw from five sources: the mediation and publisher sets, the view-event
        // and web-view entries, and the viewability manager's set.
        this.adLoadedListeners = new SetProvider<>(loadedEntries, loadedSets);
        factory = new AdLoadedEmitterFactory(adLoadedListeners);
        // The same provider is read by loadedEmitter(), presentation() and the loaded video event
        // listener factory further down.
        this.adLoadedEmitter = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        factory = EventDispatcherFactory.INSTANCE;
        // EventDispatcherFactory.INSTANCE is a shared object rather than a new factory; if it were
        // itself a CachingProvider the test would pass it through unchanged.
        this.eventDispatcher = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // The dispatcher backs seven single listeners (impression, click, shown, request, open,
        // failure, left application), each built from the dispatcher and sdk.executor rather than
        // the listener executor.
        factory = new DispatcherImpressionListenerFactory(eventDispatcher, sdk.executor);
        this.dispatcherImpressionListener = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // Both are built from the caller's configModule; presentation() reads configModule fields
        // directly instead and null-checks them there.
        this.adUnitInfo = new AdUnitInfoFactory(configModule);
        this.requestContext = new RequestContextFactory(configModule);
        factory = new AdPingerFactory(sdk.errorReporter, sdk.pingSender, adConfiguration, requestContext);
        this.adPinger = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        this.adView = new AdViewFactory(viewModule);
        // The tracker takes twelve providers and is the source of the impression, click, request,
        // close and left-application tracker listeners built below, each built with the listener
        // executor.
        factory = new AdTrackerFactory(request.context, (InstanceProvider) listenerExecutor, sdk.executor, sdk.scheduler,
                adUnitInfo, adConfiguration, request.activityTracker, adPinger, adView, sdk.sdkConfig,
                request.visibilityStore, sdk.clock);
        this.tracker = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        this.trackerImpressionListener = new TrackerImpressionListenerFactory(tracker, (InstanceProvider) listenerExecutor);
        // Click reporter and conversion tracker together back the reporter listeners for click,
        // request, reward and expiry, so each of those four factories takes both.
        factory = new ClickReporterFactory(request.context, sdk.networkClient, sdk.urlSigner, adUnitInfo, adConfiguration,
                sdk.errorReporter);
        this.clickReporter = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        factory = new ConversionTrackerFactory(request.context, sdk.networkClient, adUnitInfo, adConfiguration,
                sdk.errorReporter, sdk.httpSettings, request.requestId);
        this.conversionTracker = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        factory = new ReporterClickListenerFactory(clickReporter, (InstanceProvider) listenerExecutor, conversionTracker);
        this.reporterClickListener = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        factory = new DispatcherClickListenerFactory(eventDispatcher, sdk.executor);
        this.dispatcherClickListener = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        factory = new DispatcherShownListenerFactory(eventDispatcher, sdk.executor);
        this.dispatcherShownListener = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // Shown events go to the publisher's set and the dispatcher entry; the resulting emitter
        // is then reused as a click listener.
        ArrayList shownEntries = new ArrayList<>(1);
        ArrayList shownSets = new ArrayList<>(1);
        shownSets.add(request.publisherShownListeners);
        shownEntries.add(dispatcherShownListener);
        this.adShownListeners = new SetProvider<>(shownEntries, shownSets);
        factory = new AdShownEmitterFactory(adShownListeners, adConfiguration);
        this.adShownEmitter = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // Wraps the shown emitter as a click listener so clicks dispatched through the click set
        // also reach the shown listeners; adShownEmitter therefore has to exist before the click
        // set is built.
        this.shownClickListener = new ShownClickListenerFactory(adShownEmitter, (InstanceProvider) listenerExecutor);
        this.trackerClickListener = new TrackerClickListenerFactory(tracker, (InstanceProvider) listenerExecutor);
        factory = new ViewabilityClickListenersFactory(viewabilityManager, (InstanceProvider) listenerExecutor, adJson);
        this.viewabilityClickListeners = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // Click set: six single entries (mediation and publisher entries, reporter, dispatcher,
        // shown, tracker) and three sets (mediation, publisher, viewability), matching the initial
        // capacities.
        ArrayList clickEntries = new ArrayList<>(6);
        ArrayList clickSets = new ArrayList<>(3);
        clickEntries.add(request.mediationClickListener);
        clickEntries.add(request.publisherClickListener);
        clickSets.add(request.mediationClickListeners);
        clickSets.add(request.publisherClickListeners);
        clickEntries.add(reporterClickListener);
        clickEntries.add(dispatcherClickListener);
        clickEntries.add(shownClickListener);
        clickEntries.add(trackerClickListener);
        clickSets.add(viewabilityClickListeners);
        this.adClickListeners = new SetProvider<>(clickEntries, clickSets);
        factory = new AdClickEmitterFactory(adClickListeners);
        this.adClickEmitter = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // The click monitor wraps the click emitter and feeds the impression, reward and
        // left-application sets built through viewModule, plus the view listeners in
        // presentation(), so it must follow adClickEmitter.
        factory = new ClickMonitorFactory(adClickEmitter, adConfiguration, sdk.scheduler, (InstanceProvider) listenerExecutor);
        this.clickMonitor = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        this.clickMonitorImpressionListeners = new ClickMonitorImpressionListenersFactory(viewModule, clickMonitor);
        // View layout and container view both come from viewModule; the visibility checker needs
        // them, and the same checker reappears in presentation() as a view listener on the
        // secondary executor.
        this.viewLayout = new ViewLayoutFactory(viewModule, request.context, request.adSize);
        this.containerView = new ContainerViewFactory(viewModule);
        // The default layout provider is shared by the visibility checker factory and the web view
        // controller factory.
        LayoutProvider layout = LayoutDefaults.DEFAULT_LAYOUT;
        factory = new ViewVisibilityCheckerFactory(viewLayout, request.context, sdk.screenInfo, containerView, layout);
        this.viewVisibilityChecker = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        this.visibilityImpressionListener = new VisibilityImpressionListenerFactory(viewModule, viewVisibilityChecker,
                (InstanceProvider) listenerExecutor);
        // Impression set: five entries (mediation, publisher, dispatcher, tracker, visibility) and
        // three sets (mediation, publisher, click monitor).
        ArrayList impressionEntries = new ArrayList<>(5);
        ArrayList impressionSets = new ArrayList<>(3);
        impressionEntries.add(request.mediationImpressionListener);
        impressionSets.add(request.mediationImpressionListeners);
        impressionSets.add(request.publisherImpressionListeners);
        impressionEntries.add(request.publisherImpressionListener);
        impressionEntries.add(dispatcherImpressionListener);
        impressionEntries.add(trackerImpressionListener);
        impressionSets.add(clickMonitorImpressionListeners);
        impressionEntries.add(visibilityImpressionListener);
        this.adImpressionListeners = new SetProvider<>(impressionEntries, impressionSets);
        factory = new AdImpressionEmitterFactory(adImpressionListeners);
        this.adImpressionEmitter = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // Request listeners reuse the click reporter and conversion tracker; the request set has
        // five entries and two sets, with no contribution from the viewability manager.
        factory = new ReporterRequestListenerFactory(clickReporter, (InstanceProvider) listenerExecutor, conversionTracker);
        this.reporterRequestListener = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        factory = new DispatcherRequestListenerFactory(eventDispatcher, sdk.executor);
        this.dispatcherRequestListener = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        this.trackerRequestListener = new TrackerRequestListenerFactory(tracker, (InstanceProvider) listenerExecutor);
        ArrayList requestEntries = new ArrayList<>(5);
        ArrayList requestSets = new ArrayList<>(2);
        requestEntries.add(request.mediationRequestListener);
        requestEntries.add(request.publisherRequestListener);
        requestSets.add(request.mediationRequestListeners);
        requestSets.add(request.publisherRequestListeners);
        requestEntries.add(reporterRequestListener);
        requestEntries.add(dispatcherRequestListener);
        requestEntries.add(trackerRequestListener);
        this.adRequestListeners = new SetProvider<>(requestEntries, requestSets);
        factory = new AdRequestEmitterFactory(adRequestListeners);
        this.adRequestEmitter = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // Complete events go to the publisher's set plus one ping listener built from the
        // configuration and ping sender.
        factory = new PingCompleteListenerFactory(adConfiguration, sdk.pingSender);
        this.pingCompleteListener = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        this.completeListenerEntry = new CompleteListenerEntryFactory(pingCompleteListener, (InstanceProvider) listenerExecutor);
        ArrayList completeEntries = new ArrayList<>(1);
        ArrayList completeSets = new ArrayList<>(1);
        completeSets.add(request.publisherCompleteListeners);
        completeEntries.add(completeListenerEntry);
        this.adCompleteListeners = new SetProvider<>(completeEntries, completeSets);
        factory = new AdCompleteEmitterFactory(adCompleteListeners);
        this.adCompleteEmitter = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        factory = new DispatcherOpenListenerFactory(eventDispatcher, sdk.executor);
        this.dispatcherOpenListener = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        ArrayList openEntries = new ArrayList<>(1);
        ArrayList openSets = new ArrayList<>(1);
        openSets.add(request.publisherOpenListeners);
        openEntries.add(dispatcherOpenListener);
        this.adOpenListeners = new SetProvider<>(openEntries, openSets);
        factory = new AdOpenEmitterFactory(adOpenListeners);
        this.adOpenEmitter = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // Built from the same viewEventSource provider as the view-event loaded listener.
        factory = new ViewEventCloseListenerFactory(listenerModule, viewEventSource);
        this.viewEventCloseListener = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        this.trackerCloseListener = new TrackerCloseListenerFactory(tracker, (InstanceProvider) listenerExecutor);
        // Wrapped once, then feeds both a close listener and a failure listener through
        // viewModule.
        factory = new WebViewControllerFactory(request.context, adWebView, adConfiguration, sdk.settings, layout);
        this.webViewController = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        this.webViewCloseListener = new WebViewCloseListenerFactory(viewModule, webViewController);
        this.viewCloseListener = new ViewCloseListenerFactory(viewModule, request.applicationContext, sdk.settings,
                adConfiguration, request.adSize);
        // Close set: eight entries (mediation, publisher, adapter and native entries, then
        // view-event, tracker, web view and view close listeners) and three sets (mediation,
        // publisher, adapter).
        ArrayList closeEntries = new ArrayList<>(8);
        ArrayList closeSets = new ArrayList<>(3);
        closeEntries.add(request.mediationCloseListener);
        closeEntries.add(request.publisherCloseListener);
        closeEntries.add(request.adapterCloseListener);
        closeSets.add(request.mediationCloseListeners);
        closeSets.add(request.publisherCloseListeners);
        closeSets.add(request.adapterCloseListeners);
        closeEntries.add(request.nativeCloseListener);
        closeEntries.add(viewEventCloseListener);
        closeEntries.add(trackerCloseListener);
        closeEntries.add(webViewCloseListener);
        closeEntries.add(viewCloseListener);
        this.adCloseListeners = new SetProvider<>(closeEntries, closeSets);
        factory = new AdCloseEmitterFactory(adCloseListeners);
        this.adCloseEmitter = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // The recorder is built from the impression emitter and then listens for failures, so it
        // must follow adImpressionEmitter and precede the failure set.
        factory = new ImpressionRecorderFactory(adImpressionEmitter);
        this.impressionRecorder = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        this.recorderFailureListener = new RecorderFailureListenerFactory(listenerModule, impressionRecorder);
        factory = new DispatcherFailureListenerFactory(eventDispatcher, sdk.executor);
        this.dispatcherFailureListener = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        factory = new ViewabilityFailureListenersFactory(viewabilityManager, (InstanceProvider) listenerExecutor, adJson);
        this.viewabilityFailureListeners = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        this.webViewFailureListener = new WebViewFailureListenerFactory(viewModule, webViewController);
        // Failure set: three entries (recorder, dispatcher, web view) and two sets (publisher,
        // viewability).
        ArrayList failureEntries = new ArrayList<>(3);
        ArrayList failureSets = new ArrayList<>(2);
        failureSets.add(request.publisherFailureListeners);
        failureEntries.add(recorderFailureListener);
        failureEntries.add(dispatcherFailureListener);
        failureSets.add(viewabilityFailureListeners);
        failureEntries.add(webViewFailureListener);
        this.adFailureListeners = new SetProvider<>(failureEntries, failureSets);
        factory = new AdFailureEmitterFactory(adFailureListeners);
        this.adFailureEmitter = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // Metadata has no internal listeners, only the publisher's set; Collections.emptyList() is
        // immutable and cannot be added to.
        List metadataEntries = Collections.emptyList();
        ArrayList metadataSets = new ArrayList<>(1);
        metadataSets.add(request.publisherMetadataListeners);
        this.adMetadataListeners = new SetProvider<>(metadataEntries, metadataSets);
        factory = new AdMetadataEmitterFactory(adMetadataListeners);
        this.adMetadataEmitter = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        factory = new ReporterRewardListenerFactory(clickReporter, (InstanceProvider) listenerExecutor, conversionTracker);
        this.reporterRewardListener = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // Reward set: the reporter entry plus the set the click monitor contributes through
        // viewModule.
        this.clickMonitorRewardListeners = new ClickMonitorRewardListenersFactory(viewModule, clickMonitor);
        ArrayList rewardEntries = new ArrayList<>(1);
        ArrayList rewardSets = new ArrayList<>(1);
        rewardEntries.add(reporterRewardListener);
        rewardSets.add(clickMonitorRewardListeners);
        this.adRewardListeners = new SetProvider<>(rewardEntries, rewardSets);
        factory = new AdRewardEmitterFactory(adRewardListeners);
        this.adRewardEmitter = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        factory = new DispatcherLeftApplicationListenerFactory(eventDispatcher, sdk.executor);
        this.dispatcherLeftApplicationListener = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        this.trackerLeftApplicationListener = new TrackerLeftApplicationListenerFactory(tracker,
                (InstanceProvider) listenerExecutor);
        this.clickMonitorLeftApplicationListeners = new ClickMonitorLeftApplicationListenersFactory(viewModule, clickMonitor);
        ArrayList leftApplicationEntries = new ArrayList<>(2);
        ArrayList leftApplicationSets = new ArrayList<>(2);
        leftApplicationSets.add(request.publisherLeftApplicationListeners);
        leftApplicationEntries.add(dispatcherLeftApplicationListener);
        leftApplicationEntries.add(trackerLeftApplicationListener);
        leftApplicationSets.add(clickMonitorLeftApplicationListeners);
        this.adLeftApplicationListeners = new SetProvider<>(leftApplicationEntries, leftApplicationSets);
        // The expiry monitor factory takes this emitter together with the expiry set, the listener
        // executor and the scheduler, so it must be assigned first.
        this.adLeftApplicationEmitter = new AdLeftApplicationEmitterFactory(adLeftApplicationListeners);
        factory = new ReporterExpiryListenerFactory(clickReporter, (InstanceProvider) listenerExecutor, conversionTracker);
        this.reporterExpiryListener = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // Expiry has one entry and an empty set list, the reverse of the metadata case.
        ArrayList expiryEntries = new ArrayList<>(1);
        List expirySets = Collections.emptyList();
        expiryEntries.add(reporterExpiryListener);
        this.adExpiryListeners = new SetProvider<>(expiryEntries, expirySets);
        factory = new AdExpiryMonitorFactory(adLeftApplicationEmitter, adExpiryListeners, (InstanceProvider) listenerExecutor,
                sdk.scheduler);
        this.adExpiryMonitor = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // Routes video events into the loaded emitter: this listener wraps adLoadedEmitter, a set
        // factory wraps the listener, and the video set holds only that set.
        factory = new LoadedVideoEventListenerFactory(adLoadedEmitter);
        this.loadedVideoEventListener = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        this.loadedVideoEventListeners = new LoadedVideoEventListenersFactory(loadedVideoEventListener);
        List videoEntries = Collections.emptyList();
        ArrayList videoSets = new ArrayList<>(1);
        videoSets.add(loadedVideoEventListeners);
        this.videoEventListeners = new SetProvider<>(videoEntries, videoSets);
        factory = new VideoEventEmitterFactory(videoEventListeners);
        this.videoEventEmitter = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // Needs both the failure emitter and the video emitter, so it follows both.
        factory = new AdStateMonitorFactory(adFailureEmitter, videoEventEmitter);
        this.adStateMonitor = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        factory = new ViewabilityAppEventListenersFactory(viewabilityManager, (InstanceProvider) listenerExecutor, adJson);
        this.viewabilityAppEventListeners = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // App events have no single entries, only the publisher's set and the viewability
        // manager's set.
        List appEventEntries = Collections.emptyList();
        ArrayList appEventSets = new ArrayList<>(2);
        appEventSets.add(request.publisherAppEventListeners);
        appEventSets.add(viewabilityAppEventListeners);
        this.appEventListeners = new SetProvider<>(appEventEntries, appEventSets);
        factory = new AppEventEmitterFactory(request.applicationContext, appEventListeners, adConfiguration);
        this.appEventEmitter = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // The media loader is built from this component's mediaModule, the SDK settings, the
        // configuration and the SDK media cache; the renderer takes the loader, and the request
        // runner takes both.
        factory = new MediaLoaderFactory(mediaModule, request.applicationContext, sdk.settings, adConfiguration,
                sdk.mediaCache);
        this.mediaLoader = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        factory = new AdRendererFactory(rendererModule, request.applicationContext, mediaLoader);
        this.adRenderer = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // Paid events: one view entry built with sdk.executor, plus the publisher's set.
        this.viewPaidEventListener = new ViewPaidEventListenerFactory(viewModule, sdk.executor);
        ArrayList paidEntries = new ArrayList<>(1);
        ArrayList paidSets = new ArrayList<>(1);
        paidSets.add(request.publisherPaidEventListeners);
        paidEntries.add(viewPaidEventListener);
        this.paidEventListeners = new SetProvider<>(paidEntries, paidSets);
        factory = new PaidEventEmitterFactory(paidEventListeners);
        this.paidEventEmitter = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
        // Last binding assigned; it takes seventeen providers from across the graph, six of them
        // emitters, so every one must be assigned before this line.
        factory = new RequestRunnerFactory(adRequestEmitter, adImpressionEmitter, request.impressionGate, adFailureEmitter,
                request.eventForwarder, sdk.executor, appEventEmitter, viewabilityManager, adRenderer, mediaLoader,
                sdk.sdkConfig, paidEventEmitter, sdk.errorReporter, sdk.pingSender, sdk.urlSigner, sdk.httpSettings,
                adOpenEmitter);
        this.adRequestRunner = !(factory instanceof CachingProvider) ? new CachingProvider<>(factory) : factory;
    }

    /**
     * Each single-value accessor calls get() on the matching provider, so the first call may be
     * where that provider's factory and its dependencies first run.
     */
    @Override
    public final AdStateMonitor stateMonitor() {
        return adStateMonitor.get();
    }

    /**
     * Builds a new ListenerSnapshot on each call from ten values: nine from this component's
     * emitters and expiry monitor, one from the request's event forwarder, in the order the
     * constructor expects.
     */
    @Override
    public final ListenerSnapshot listenerSnapshot() {
        return new ListenerSnapshot(adRequestEmitter.get(), adOpenEmitter.get(), adClickEmitter.get(),
                adImpressionEmitter.get(), adCloseEmitter.get(), request.eventForwarder.get(), adFailureEmitter.get(),
                adMetadataEmitter.get(), adRewardEmitter.get(), adExpiryMonitor.get());
    }

    /**
     * Returns the value of the last binding the constructor assigns.
     */
    @Override
    public final RequestRunner requestRunner() {
        return adRequestRunner.get();
    }

    /**
     * Uses the same provider as the loaded video event listener and presentation().
     */
    @Override
    public final AdLoadedEmitter loadedEmitter() {
        return adLoadedEmitter.get();
    }

    /**
     * Takes the same ten values in the same order as listenerSnapshot() but wraps them in a new
     * ListenerRegistry; the two argument lists are identical, so an edit to one should be checked
     * against the other.
     */
    @Override
    public final ListenerRegistry listenerRegistry() {
        return new ListenerRegistry(adRequestEmitter.get(), adOpenEmitter.get(), adClickEmitter.get(),
                adImpressionEmitter.get(), adCloseEmitter.get(), request.eventForwarder.get(), adFailureEmitter.get(),
                adMetadataEmitter.get(), adRewardEmitter.get(), adExpiryMonitor.get());
    }

    /**
     * Uses the same provider that both listener aggregates and the request runner factory take.
     */
    @Override
    public final AdRequestEmitter requestEmitter() {
        return adRequestEmitter.get();
    }

    /**
     * Builds a new AdPresentation on each call from a lifecycle (configuration, emitters, response
     * metadata, destroy emitter) and a view emitter (view listeners); a null module field fails
     * its requireNonNull with a NullPointerException carrying the given message.
     */
    @Override
    public final AdPresentation presentation() {
        // configModule fields are read directly here instead of through the adUnitInfo and
        // adConfiguration providers, and the null checks guard them.
        AdUnitInfo unitInfo = this.configModule.adUnitInfo;
        Objects.requireNonNull(unitInfo, "Cannot return null from a non-@Nullable @Provides method");
        AdConfiguration configuration = this.configModule.adConfiguration;
        Objects.requireNonNull(configuration, "Cannot return null from a non-@Nullable @Provides method");
        AdLoadedEmitter loadedEmitter = adLoadedEmitter.get();
        AdCloseEmitter closeEmitter = adCloseEmitter.get();
        AdapterInfo adapterInfo = request.parameters.adapterInfo;
        // Reads configModule.adConfiguration a second time for the response metadata and checks it
        // again.
        AdConfiguration responseConfiguration = this.configModule.adConfiguration;
        Objects.requireNonNull(responseConfiguration, "Cannot return null from a non-@Nullable @Provides method");
        String adUnitId = this.configModule.adUnitId;
        NetworkStatus networkStatus = request.networkStatus.get();
        RequestContext context = this.configModule.requestContext();
        // Pairs the configuration with the ad unit id, the current network status and a request
        // context obtained from configModule.
        ResponseMetadata metadata = new ResponseMetadata(responseConfiguration, adUnitId, networkStatus, context);
        EventDispatcher dispatcher = eventDispatcher.get();
        int capacityHint = FrozenSet.CAPACITY_HINT;
        // Destroy listeners: every entry from the request parameters, then one more pairing
        // request.destroyListener with the primary executor, which is null-checked before use.
        FrozenSetBuilder destroyBuilder = new FrozenSetBuilder<>(2);
        destroyBuilder.addAll(request.parameters.destroyListeners);
        DestroyListener destroyListener = request.destroyListener.get();
        CallbackExecutor primaryExecutor = CallbackExecutors.PRIMARY;
        Objects.requireNonNull(primaryExecutor, "Cannot return null from a non-@Nullable @Provides method");
        destroyBuilder.add(new ListenerEntry<>(destroyListener, primaryExecutor));
        FrozenSet destroyListeners = destroyBuilder.build();
        DestroyEmitter destroyEmitter = new DestroyEmitter(destroyListeners);
        // The configuration reaches the lifecycle twice: directly, and inside the response
        // metadata.
        AdLifecycle lifecycle = new AdLifecycle(unitInfo, configuration, loadedEmitter, closeEmitter, adapterInfo, metadata,
                dispatcher, destroyEmitter);
        Context applicationContext = request.applicationContext.get();
        AdWebView webView = viewModule.webView;
        // View listeners: the set viewModule derives from the click monitor's value, plus the
        // visibility checker on the secondary executor.
        FrozenSetBuilder viewBuilder = new FrozenSetBuilder<>(2);
        Set<ListenerEntry<AdViewListener>> viewListeners = viewModule.adViewListeners(clickMonitor.get());
        Objects.requireNonNull(viewListeners, "Cannot return null from a non-@Nullable @Provides method");
        viewBuilder.addAll(viewListeners);
        ViewVisibilityChecker visibilityChecker = viewVisibilityChecker.get();
        CallbackExecutor secondaryExecutor = CallbackExecutors.SECONDARY;
        viewBuilder.add(new ListenerEntry<>(visibilityChecker, secondaryExecutor));
        FrozenSet viewListenerSet = viewBuilder.build();
        AdViewEmitter viewEmitter = new AdViewEmitter(viewListenerSet);
        ViewDecorator decorator = viewModule.viewDecorator;
        Objects.requireNonNull(decorator, "Cannot return null from a non-@Nullable @Provides method");
        // The remaining parts come from the impression recorder, the SDK preference store and the
        // expiry monitor providers.
        ImpressionRecorder recorder = impressionRecorder.get();
        PreferenceStore preferences = sdk.preferenceStore.get();
        AdExpiryMonitor expiryMonitor = adExpiryMonitor.get();
        return new AdPresentation(lifecycle, applicationContext, webView, viewEmitter, decorator, recorder, preferences,
                expiryMonitor);
    }

    /**
     * Uses the same provider that the click monitor factory takes.
     */
    @Override
    public final AdClickEmitter clickEmitter() {
        return adClickEmitter.get();
    }

    /**
     * Uses the same provider passed to the state monitor and request runner factories.
     */
    @Override
    public final AdFailureEmitter failureEmitter() {
        return adFailureEmitter.get();
    }

    /**
     * No other binding here takes adCompleteEmitter, so this accessor is its only use in this
     * class.
     */
    @Override
    public final AdCompleteEmitter completeEmitter() {
        return adCompleteEmitter.get();
    }
}
