package app.ads.internal;

import android.content.Context;
import android.view.View;

import app.ads2.VideoController;
import app.ads.overlay.listener.OverlayListener;
import app.ads.signals.ClickHandler;
import app.util.Clock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Wires the per-ad provider graph for a native ad on top of the app-wide AppServiceGraph and the
 * per-request AdRequestComponent. Every field holds a provider, not a value; objects are obtained
 * through get().
 */
public final class AppComponent4 extends AppComponent3 {
  public final AppServiceGraph appServiceGraph;
  public final AdRequestComponent requestComponent;
  public final ListenerModule listenerModule;
  public final AdapterInfo adapterInfo;
  public final NativeAdView nativeAdView;
  public final VideoControllerModule videoControllerModule;
  public final MediaModule mediaModule;
  public final Lazy<ClockHolder> nativeSessionProvider2;
  public final Lazy adWebViewProvider;
  public final Lazy<AdResult<LifecycleListener>> lifecycleListenerProvider;
  public final Lazy<WebViewHolder> webViewHolderProvider;
  public final Lazy<JSONObject> jSONObjectProvider;
  public final Lazy<ResponseSource> responseSourceProvider;
  public final Lazy<RetryPolicyHolder> retryPolicyHolderProvider;
  public final Lazy<FetchPipeline> fetchPipelineProvider;
  public final Lazy<ResponseHandler> responseHandlerProvider;
  public final Lazy<Set<AdResult<LifecycleListener>>> responseLifecycleListenersProvider;
  public final Lazy<Set<AdResult<LifecycleListener>>> lifecycleListenersProvider;
  public final Lazy<LifecycleListenerSet> lifecycleListenerSetProvider;
  public final Lazy<EventTracker> eventTrackerProvider;
  public final Lazy<AdResult<ControllerListener>> trackerControllerListenerProvider;
  public final Lazy<AdapterConfig> adapterConfigProvider;
  public final Lazy<AdapterResponse> adapterResponseProvider;
  public final Lazy<AdapterStatus> adapterStatusProvider;
  public final Lazy<View> adViewProvider;
  public final Lazy<NativeAdRenderer> nativeAdRendererProvider;
  public final Lazy<AdResult<ControllerListener>> rendererControllerListenerProvider;
  public final Lazy<Set<AdResult<ControllerListener>>> controllerListenersProvider;
  public final Lazy<ControllerListenerSet> controllerListenerSetProvider;
  public final Lazy<ImpressionReporter> impressionReporterProvider;
  public final Lazy<ClickReporter> clickReporterProvider;
  public final Lazy<AdResult<ViewListener>> reporterViewListenerProvider;
  public final Lazy<AdResult<ViewListener>> trackerViewListenerProvider;
  public final Lazy<AdResult<ViewListener>> rendererViewListenerProvider;
  public final Lazy<Set<AdResult<ViewListener>>> viewListenersProvider;
  public final Lazy<ViewListenerSet> viewListenerSetProvider;
  public final Lazy<AdResult<AdClickListener>> reporterAdClickListenerProvider;
  public final Lazy<AdResult<AdClickListener>> trackerAdClickListenerProvider;
  public final Lazy<AdResult<AppOpenListener>> trackerAppOpenListenerProvider;
  public final Lazy<Set<AdResult<AppOpenListener>>> appOpenListenersProvider;
  public final Lazy<AppOpenListenerSet> appOpenListenerSetProvider;
  public final Lazy<AdResult<AdClickListener>> appOpenAdClickListenerProvider;
  public final Lazy<AdResult<AdClickListener>> rendererAdClickListenerProvider;
  public final Lazy<Set<AdResult<AdClickListener>>> responseAdClickListenersProvider;
  public final Lazy<Set<AdResult<AdClickListener>>> adClickListenersProvider;
  public final Lazy<AdClickListenerSet> adClickListenerSetProvider;
  public final Lazy<TapeListener> tapeListenerProvider;
  public final Lazy<AdResult<TapeListener>> wrappedTapeListenerProvider;
  public final Lazy<Set<AdResult<TapeListener>>> tapeListenersProvider;
  public final Lazy<TapeListenerSet> tapeListenerSetProvider;
  public final Lazy<AdResult<UrlListener>> trackerUrlListenerProvider;
  public final Lazy<Set<AdResult<UrlListener>>> urlListenersProvider;
  public final Lazy<UrlListenerSet> urlListenerSetProvider;
  public final Lazy<AdResult<MetadataListener>> trackerMetadataListenerProvider;
  public final Lazy<AdResult<MetadataListener>> appOpenMetadataListenerProvider;
  public final Lazy<Set<AdResult<MetadataListener>>> metadataListenersProvider;
  public final Lazy<MetadataListenerSet> metadataListenerSetProvider;
  public final Lazy<AdState> adStateProvider;
  public final Lazy<Set<AdResult<AdListener>>> viewAdListenersProvider;
  public final Lazy<AdResult<AdListener>> webViewAdListenerProvider;
  public final Lazy<AdResult<AdListener>> rendererAdListenerProvider;
  public final Lazy<Set<AdResult<AdListener>>> adListenersProvider;
  public final Lazy<AdListenerSet> adListenerSetProvider;
  public final Lazy<ControllerEventSource> controllerEventSourceProvider;
  public final Lazy<AdResult<OverlayListener>> moduleOverlayListenerProvider;
  public final Lazy<AdResult<OverlayListener>> trackerOverlayListenerProvider;
  public final Lazy<Set<AdResult<OverlayListener>>> overlayListenersProvider;
  public final Lazy<OverlayListenerSet> overlayListenerSetProvider;
  public final Lazy<Set<AdResult<ClickHandler>>> clickHandlersProvider;
  public final Lazy<ClickHandlerSet> clickHandlerSetProvider;
  public final Lazy<AdResult<ImpressionListener>> reporterImpressionListenerProvider;
  public final Lazy<Set<AdResult<ImpressionListener>>> impressionListenersProvider;
  public final Lazy<ImpressionListenerSet> impressionListenerSetProvider;
  public final Lazy<AdResult<VideoListener>> trackerVideoListenerProvider;
  public final Lazy<AdResult<VideoListener>> rendererVideoListenerProvider;
  public final Lazy<Set<AdResult<VideoListener>>> videoListenersProvider;
  public final Lazy<VideoListenerSet> videoListenerSetProvider;
  public final Lazy<AdResult<ReadyListener>> reporterReadyListenerProvider;
  public final Lazy<Set<AdResult<ReadyListener>>> readyListenersProvider;
  public final Lazy<VideoReadyMonitor> videoReadyMonitorProvider;
  public final Lazy<Set<AdResult<ScrollListener>>> viewScrollListenersProvider;
  public final Lazy<Set<AdResult<ScrollListener>>> responseScrollListenersProvider;
  public final Lazy<Set<AdResult<ScrollListener>>> scrollListenersProvider;
  public final Lazy<ScrollListenerSet> scrollListenerSetProvider;
  public final Lazy<MediaContent> mediaContentProvider;
  public final Lazy<VideoController> videoControllerProvider;
  public final Lazy<Set<AdResult<ConfirmationListener>>> confirmationListenersProvider;
  public final Lazy<ConfirmationListenerSet> confirmationListenerSetProvider;
  public final Lazy<NativeAd> nativeAdProvider;

  // Each factory is wrapped in a CachingProvider unless it already is one.
  public AppComponent4(AppServiceGraph appServiceGraph, AdRequestComponent requestComponent, AdapterInfo adapterInfo, NativeAdView nativeAdView) {
    // The constructor only builds and links providers and never calls get(), so no listener,
    // renderer or web view exists until something asks for one. Each provider must exist before
    // any factory that takes it, which fixes the order below. Every field is final, so each is
    // assigned exactly once.
    this.appServiceGraph = appServiceGraph;
    this.requestComponent = requestComponent;
    // The modules are created here rather than passed in, so each component owns its instances;
    // they are handed to the factories that need them further down.
    this.listenerModule = new ListenerModule();
    this.adapterInfo = adapterInfo;
    this.nativeAdView = nativeAdView;
    videoControllerModule = new VideoControllerModule();
    this.mediaModule = new MediaModule();
    // Left without a caching wrapper, so every get() goes straight to the factory. The same
    // provider object is reused below, also under the local name clockHolderProvider, so all those
    // consumers share it.
    this.nativeSessionProvider2 = new ClockHolderFactory(adapterInfo);
    Lazy<Context> contextProvider = requestComponent.contextProvider;
    Lazy<ClientState> clientStateProvider = appServiceGraph.clientStateProvider;
    Lazy adWebViewFactory = new AdWebViewFactory(contextProvider, this.nativeSessionProvider2, clientStateProvider);
    Object uninitialized = ConstantSupplier.UNINITIALIZED;
    // Built first because both lifecycleListenerFactory and webViewAdListenerFactory take it; they
    // receive the wrapper, not the bare factory.
    adWebViewProvider = !(adWebViewFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(adWebViewFactory) : adWebViewFactory;
    Lazy lifecycleListenerFactory = new LifecycleListenerFactory(this.listenerModule, adWebViewProvider);
    // The only single-element contribution to the lifecycle listener set.
    this.lifecycleListenerProvider = !(lifecycleListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(lifecycleListenerFactory) : lifecycleListenerFactory;
    Lazy<WebViewFactory> webViewFactoryProvider = appServiceGraph.webViewFactoryProvider;
    WebViewHolderFactory webViewHolderFactory = new WebViewHolderFactory(webViewFactoryProvider);
    // The cast to Object lets instanceof compile even when the declared factory class cannot be a
    // CachingProvider; the test then decides at run time, like the other steps.
    webViewHolderProvider = (Object) webViewHolderFactory instanceof ConstantSupplier ? webViewHolderFactory : new ConstantSupplier<>(webViewHolderFactory);
    Lazy jsonObjectFactory = new JsonObjectFactory(this.nativeSessionProvider2);
    this.jSONObjectProvider = !(jsonObjectFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(jsonObjectFactory) : jsonObjectFactory;
    Lazy<VersionInfo> versionInfoProvider = appServiceGraph.versionInfoProvider;
    // ResponseParserHolder.INSTANCE is one shared object, so every component hands its response
    // source the same parser factory.
    ResponseParserFactory responseParserFactory = ResponseParserHolder.INSTANCE;
    Lazy responseSourceFactory = new ResponseSourceFactory(this.nativeSessionProvider2, versionInfoProvider, this.jSONObjectProvider, responseParserFactory);
    responseSourceProvider = !(responseSourceFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(responseSourceFactory) : responseSourceFactory;
    Lazy<Context> applicationContextProvider = requestComponent.applicationContextProvider;
    RetryPolicyHolderFactory retryPolicyHolderFactory = new RetryPolicyHolderFactory(applicationContextProvider, responseSourceProvider);
    retryPolicyHolderProvider = (Object) retryPolicyHolderFactory instanceof ConstantSupplier ? retryPolicyHolderFactory : new ConstantSupplier<>(retryPolicyHolderFactory);
    PipelineConfigFactory pipelineConfigFactory = PipelineConfigHolder.INSTANCE;
    FetchPipelineFactory fetchPipelineFactory = new FetchPipelineFactory(responseSourceProvider, webViewHolderProvider, (Lazy) pipelineConfigFactory);
    // The fetch pipeline reads the response source and the web view holder, so both must be built
    // first; the response handler then takes the pipeline and the retry policy holder.
    this.fetchPipelineProvider = (Object) fetchPipelineFactory instanceof ConstantSupplier ? fetchPipelineFactory : new ConstantSupplier<>(fetchPipelineFactory);
    Lazy<Executor> executorProvider = appServiceGraph.executorProvider;
    Lazy<Clock> clockProvider = appServiceGraph.clockProvider;
    Lazy responseHandlerFactory = new ResponseHandlerFactory(webViewHolderProvider, retryPolicyHolderProvider, executorProvider, this.fetchPipelineProvider, clockProvider);
    // This wrapped response handler is shared by the lifecycle, ad-click and scroll listener
    // factories and by NativeAdFactory.
    this.responseHandlerProvider = !(responseHandlerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(responseHandlerFactory) : responseHandlerFactory;
    // This shared instance is passed, cast to Provider2, to every listener factory below that
    // takes an executor factory argument.
    ExecutorFactory executorFactory = ExecutorHolder.INSTANCE;
    Lazy responseLifecycleListenersFactory = new ResponseLifecycleListenersFactory(this.responseHandlerProvider, (Lazy) executorFactory, this.jSONObjectProvider);
    this.responseLifecycleListenersProvider = !(responseLifecycleListenersFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(responseLifecycleListenersFactory) : responseLifecycleListenersFactory;
    int sizeHint = ProviderValue.DEFAULT_FLAGS;
    // ProviderSetFactory takes two lists: providers of single elements and providers of whole
    // sets. Capacities here and below match the number of add calls that follow; adding a
    // contributor still works, the list just grows.
    ArrayList lifecycleProviders = new ArrayList<>(1);
    ArrayList lifecycleCollections = new ArrayList<>(3);
    // Two set contributions come from the request component and one from the response handler
    // chain.
    lifecycleCollections.add(requestComponent.baseLifecycleListenersProvider);
    lifecycleCollections.add(requestComponent.extraLifecycleListenersProvider);
    lifecycleProviders.add(this.lifecycleListenerProvider);
    lifecycleCollections.add(this.responseLifecycleListenersProvider);
    lifecycleListenersProvider = new ProviderValue<>(lifecycleProviders, lifecycleCollections);
    Lazy lifecycleListenerSetFactory = new LifecycleListenerSetFactory(lifecycleListenersProvider);
    this.lifecycleListenerSetProvider = !(lifecycleListenerSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(lifecycleListenerSetFactory) : lifecycleListenerSetFactory;
    EventTrackerFactory eventTrackerFactory = EventTrackerHolder.INSTANCE;
    // The controller, view, click, app-open, URL, metadata, overlay and video tracker listener
    // factories all take this same wrapped provider.
    this.eventTrackerProvider = (Object) eventTrackerFactory instanceof ConstantSupplier ? eventTrackerFactory : new ConstantSupplier<>(eventTrackerFactory);
    Lazy<Executor> controllerExecutorProvider = appServiceGraph.executorProvider;
    TrackerControllerListenerFactory trackerControllerListenerFactory = new TrackerControllerListenerFactory(this.eventTrackerProvider, controllerExecutorProvider);
    this.trackerControllerListenerProvider = (Object) trackerControllerListenerFactory instanceof ConstantSupplier ? trackerControllerListenerFactory : new ConstantSupplier<>(trackerControllerListenerFactory);
    // Read from adapterInfo without a caching wrapper, so each get() consults the factory again.
    this.adapterConfigProvider = new AdapterConfigFactory(adapterInfo);
    adapterResponseProvider = new AdapterResponseFactory(adapterInfo);
    Lazy<AdSettings> adSettingsProvider = appServiceGraph.adSettingsProvider;
    Lazy<NetworkMonitor> networkMonitorProvider = appServiceGraph.networkMonitorProvider;
    AdapterStatusFactory adapterStatusFactory = new AdapterStatusFactory(adSettingsProvider, networkMonitorProvider, this.nativeSessionProvider2, adapterResponseProvider);
    adapterStatusProvider = (Object) adapterStatusFactory instanceof ConstantSupplier ? adapterStatusFactory : new ConstantSupplier<>(adapterStatusFactory);
    adViewProvider = new AdViewFactory(nativeAdView);
    Lazy<Context> rendererContextProvider = requestComponent.applicationContextProvider;
    Lazy<Executor> rendererExecutorProvider = appServiceGraph.executorProvider;
    Lazy<ScheduledExecutorService> scheduledExecutorProvider = appServiceGraph.scheduledExecutorProvider;
    Lazy<AdLoaderConfig> adLoaderConfigProvider = requestComponent.adLoaderConfigProvider;
    Lazy<TaskScheduler> taskSchedulerProvider = appServiceGraph.taskSchedulerProvider;
    Lazy<JSONObject> jsonProvider = this.jSONObjectProvider;
    Lazy<JavascriptConfig> javascriptConfigProvider = requestComponent.javascriptConfigProvider;
    Lazy<JavascriptEngine> javascriptEngineProvider = appServiceGraph.javascriptEngineProvider;
    // These locals alias fields assigned above rather than creating new providers, so the
    // factories below share the fields' instances.
    Lazy<AdResult<ControllerListener>> trackerListenerProvider = this.trackerControllerListenerProvider;
    Lazy<EventTracker> trackerProvider = this.eventTrackerProvider;
    Lazy<ClockHolder> clockHolderProvider = this.nativeSessionProvider2;
    Lazy<ResponseHandler> handlerProvider = this.responseHandlerProvider;
    Lazy<AdapterConfig> configProvider = this.adapterConfigProvider;
    // This renderer provider is later passed to the controller, view, ad-click, ad and video
    // listener factories, so all of them draw from one wrapped provider; it must be built before
    // any of them.
    Lazy nativeAdRendererFactory = new NativeAdRendererFactory(rendererContextProvider, (Lazy) executorFactory, rendererExecutorProvider, scheduledExecutorProvider, configProvider, this.nativeSessionProvider2, adLoaderConfigProvider, adapterStatusProvider,
            adViewProvider, taskSchedulerProvider, javascriptConfigProvider, javascriptEngineProvider);
    nativeAdRendererProvider = !(nativeAdRendererFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(nativeAdRendererFactory) : nativeAdRendererFactory;
    // Not wrapped, so each get() goes through RendererControllerListenerFactory, while the
    // renderer it reads comes from the wrapped provider.
    rendererControllerListenerProvider = new RendererControllerListenerFactory(nativeAdRendererProvider, (Lazy) executorFactory);
    ArrayList controllerProviders = new ArrayList<>(3);
    ArrayList controllerCollections = new ArrayList<>(2);
    controllerProviders.add(requestComponent.baseControllerListenerProvider);
    controllerCollections.add(requestComponent.baseControllerListenersProvider);
    controllerCollections.add(requestComponent.extraControllerListenersProvider);
    controllerProviders.add(trackerListenerProvider);
    controllerProviders.add(rendererControllerListenerProvider);
    controllerListenersProvider = new ProviderValue<>(controllerProviders, controllerCollections);
    Lazy controllerListenerSetFactory = new ControllerListenerSetFactory(controllerListenersProvider);
    this.controllerListenerSetProvider = !(controllerListenerSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(controllerListenerSetFactory) : controllerListenerSetFactory;
    // The impression and click reporters are each wrapped once and then shared by the view,
    // ad-click, impression and ready listener factories.
    Lazy<Context> reporterContextProvider = requestComponent.applicationContextProvider;
    Lazy<ReportingClient> reportingClientProvider = appServiceGraph.reportingClientProvider;
    Lazy<PingSender> pingSenderProvider = appServiceGraph.pingSenderProvider;
    Lazy<AdSettings> reporterSettingsProvider = appServiceGraph.adSettingsProvider;
    Lazy impressionReporterFactory = new ImpressionReporterFactory(reporterContextProvider, reportingClientProvider, pingSenderProvider, configProvider, clockHolderProvider, reporterSettingsProvider);
    this.impressionReporterProvider = !(impressionReporterFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(impressionReporterFactory) : impressionReporterFactory;
    Lazy<Context> clickContextProvider = requestComponent.applicationContextProvider;
    Lazy<ReportingClient> clickReportingClientProvider = appServiceGraph.reportingClientProvider;
    Lazy<AdSettings> clickSettingsProvider = appServiceGraph.adSettingsProvider;
    Lazy<TrackingUrlHandler> trackingUrlHandlerProvider = appServiceGraph.trackingUrlHandlerProvider;
    Lazy<String> adUnitIdProvider = requestComponent.adUnitIdProvider;
    ClickReporterFactory clickReporterFactory = new ClickReporterFactory(clickContextProvider, clickReportingClientProvider, configProvider, clockHolderProvider, clickSettingsProvider, trackingUrlHandlerProvider, adUnitIdProvider);
    this.clickReporterProvider = (Object) clickReporterFactory instanceof ConstantSupplier ? clickReporterFactory : new ConstantSupplier<>(clickReporterFactory);
    Lazy reporterViewListenerFactory = new ReporterViewListenerFactory(this.impressionReporterProvider, (Lazy) executorFactory, this.clickReporterProvider);
    reporterViewListenerProvider = !(reporterViewListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(reporterViewListenerFactory) : reporterViewListenerFactory;
    Lazy<Executor> viewExecutorProvider = appServiceGraph.executorProvider;
    Lazy trackerViewListenerFactory = new TrackerViewListenerFactory(trackerProvider, viewExecutorProvider);
    trackerViewListenerProvider = !(trackerViewListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(trackerViewListenerFactory) : trackerViewListenerFactory;
    rendererViewListenerProvider = new RendererViewListenerFactory(nativeAdRendererProvider, (Lazy) executorFactory);
    // Two single listeners and two sets come from the request component; the reporter, tracker and
    // renderer listeners follow.
    ArrayList viewProviders = new ArrayList<>(5);
    ArrayList viewCollections = new ArrayList<>(2);
    viewProviders.add(requestComponent.baseViewListenerProvider);
    viewProviders.add(requestComponent.extraViewListenerProvider);
    viewCollections.add(requestComponent.baseViewListenersProvider);
    viewCollections.add(requestComponent.extraViewListenersProvider);
    viewProviders.add(reporterViewListenerProvider);
    viewProviders.add(trackerViewListenerProvider);
    viewProviders.add(rendererViewListenerProvider);
    viewListenersProvider = new ProviderValue<>(viewProviders, viewCollections);
    Lazy viewListenerSetFactory = new ViewListenerSetFactory(viewListenersProvider);
    viewListenerSetProvider = !(viewListenerSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(viewListenerSetFactory) : viewListenerSetFactory;
    Lazy reporterAdClickListenerFactory = new ReporterAdClickListenerFactory(this.impressionReporterProvider, (Lazy) executorFactory, this.clickReporterProvider);
    reporterAdClickListenerProvider = !(reporterAdClickListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(reporterAdClickListenerFactory) : reporterAdClickListenerFactory;
    Lazy<Executor> clickExecutorProvider = appServiceGraph.executorProvider;
    Lazy trackerAdClickListenerFactory = new TrackerAdClickListenerFactory(trackerProvider, clickExecutorProvider);
    trackerAdClickListenerProvider = !(trackerAdClickListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(trackerAdClickListenerFactory) : trackerAdClickListenerFactory;
    Lazy<Executor> appOpenExecutorProvider = appServiceGraph.executorProvider;
    Lazy trackerAppOpenListenerFactory = new TrackerAppOpenListenerFactory(trackerProvider, appOpenExecutorProvider);
    trackerAppOpenListenerProvider = !(trackerAppOpenListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(trackerAppOpenListenerFactory) : trackerAppOpenListenerFactory;
    ArrayList appOpenProviders = new ArrayList<>(1);
    ArrayList appOpenCollections = new ArrayList<>(1);
    appOpenCollections.add(requestComponent.baseAppOpenListenersProvider);
    appOpenProviders.add(trackerAppOpenListenerProvider);
    appOpenListenersProvider = new ProviderValue<>(appOpenProviders, appOpenCollections);
    // Also takes the clock holder. This set feeds both the app-open click listener and the
    // app-open metadata listener, so it must exist before either.
    Lazy appOpenListenerSetFactory = new AppOpenListenerSetFactory(appOpenListenersProvider, clockHolderProvider);
    appOpenListenerSetProvider = !(appOpenListenerSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(appOpenListenerSetFactory) : appOpenListenerSetFactory;
    this.appOpenAdClickListenerProvider = new AppOpenAdClickListenerFactory(appOpenListenerSetProvider, (Lazy) executorFactory);
    this.rendererAdClickListenerProvider = new RendererAdClickListenerFactory(nativeAdRendererProvider, (Lazy) executorFactory);
    Lazy<ImpressionReporter> sharedImpressionReporterProvider = this.impressionReporterProvider;
    Lazy<ClickReporter> sharedClickReporterProvider = this.clickReporterProvider;
    Lazy responseAdClickListenersFactory = new ResponseAdClickListenersFactory(handlerProvider, (Lazy) executorFactory, jsonProvider);
    this.responseAdClickListenersProvider = !(responseAdClickListenersFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(responseAdClickListenersFactory) : responseAdClickListenersFactory;
    // Two singles and two sets come from the request component, then the reporter, tracker,
    // app-open and renderer singles and the response handler's set.
    ArrayList adClickProviders = new ArrayList<>(6);
    // Captured here for the controller event source below; it is the same provider that
    // NativeAdFactory receives.
    Lazy<ControllerListenerSet> sharedControllerListenerSetProvider = this.controllerListenerSetProvider;
    ArrayList adClickCollections = new ArrayList<>(3);
    adClickProviders.add(requestComponent.baseAdClickListenerProvider);
    adClickProviders.add(requestComponent.extraAdClickListenerProvider);
    adClickCollections.add(requestComponent.baseAdClickListenersProvider);
    adClickCollections.add(requestComponent.extraAdClickListenersProvider);
    adClickProviders.add(reporterAdClickListenerProvider);
    adClickProviders.add(trackerAdClickListenerProvider);
    adClickProviders.add(this.appOpenAdClickListenerProvider);
    adClickProviders.add(this.rendererAdClickListenerProvider);
    adClickCollections.add(this.responseAdClickListenersProvider);
    this.adClickListenersProvider = new ProviderValue<>(adClickProviders, adClickCollections);
    Lazy adClickListenerSetFactory = new AdClickListenerSetFactory(this.adClickListenersProvider);
    this.adClickListenerSetProvider = !(adClickListenerSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(adClickListenerSetFactory) : adClickListenerSetFactory;
    Lazy<NetworkMonitor> tapeNetworkMonitorProvider = appServiceGraph.networkMonitorProvider;
    // The tape listener is wrapped, then wrapped again by WrappedTapeListenerFactory together with
    // the shared executor factory; only the outer provider goes into the set.
    Lazy tapeListenerFactory = new TapeListenerFactory(clockHolderProvider, tapeNetworkMonitorProvider);
    tapeListenerProvider = !(tapeListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(tapeListenerFactory) : tapeListenerFactory;
    wrappedTapeListenerProvider = new WrappedTapeListenerFactory(tapeListenerProvider, (Lazy) executorFactory);
    ArrayList tapeProviders = new ArrayList<>(1);
    ArrayList tapeCollections = new ArrayList<>(1);
    tapeCollections.add(this.requestComponent.baseTapeListenersProvider);
    tapeProviders.add(wrappedTapeListenerProvider);
    tapeListenersProvider = new ProviderValue<>(tapeProviders, tapeCollections);
    Lazy tapeListenerSetFactory = new TapeListenerSetFactory(tapeListenersProvider);
    tapeListenerSetProvider = !(tapeListenerSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(tapeListenerSetFactory) : tapeListenerSetFactory;
    Lazy<Executor> urlExecutorProvider = this.appServiceGraph.executorProvider;
    Lazy trackerUrlListenerFactory = new TrackerUrlListenerFactory(trackerProvider, urlExecutorProvider);
    trackerUrlListenerProvider = !(trackerUrlListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(trackerUrlListenerFactory) : trackerUrlListenerFactory;
    ArrayList urlProviders = new ArrayList<>(1);
    ArrayList urlCollections = new ArrayList<>(1);
    urlCollections.add(this.requestComponent.baseUrlListenersProvider);
    urlProviders.add(trackerUrlListenerProvider);
    urlListenersProvider = new ProviderValue<>(urlProviders, urlCollections);
    Lazy urlListenerSetFactory = new UrlListenerSetFactory(urlListenersProvider);
    urlListenerSetProvider = !(urlListenerSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(urlListenerSetFactory) : urlListenerSetFactory;
    Lazy<Executor> metadataExecutorProvider = this.appServiceGraph.executorProvider;
    Lazy trackerMetadataListenerFactory = new TrackerMetadataListenerFactory(trackerProvider, metadataExecutorProvider);
    trackerMetadataListenerProvider = !(trackerMetadataListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(trackerMetadataListenerFactory) : trackerMetadataListenerFactory;
    appOpenMetadataListenerProvider = new AppOpenMetadataListenerFactory(appOpenListenerSetProvider, (Lazy) executorFactory);
    ArrayList metadataProviders = new ArrayList<>(2);
    ArrayList metadataCollections = new ArrayList<>(1);
    metadataCollections.add(this.requestComponent.baseMetadataListenersProvider);
    metadataProviders.add(trackerMetadataListenerProvider);
    metadataProviders.add(appOpenMetadataListenerProvider);
    this.metadataListenersProvider = new ProviderValue<>(metadataProviders, metadataCollections);
    Lazy metadataListenerSetFactory = new MetadataListenerSetFactory(this.metadataListenersProvider);
    metadataListenerSetProvider = !(metadataListenerSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(metadataListenerSetFactory) : metadataListenerSetFactory;
    // AdState needs the finished ad-click and metadata listener sets, so those pipelines come
    // first; the view ad listeners and view scroll listeners in turn need AdState.
    Lazy adStateFactory = new AdStateFactory(this.nativeSessionProvider2, this.adClickListenerSetProvider, metadataListenerSetProvider);
    adStateProvider = !(adStateFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(adStateFactory) : adStateFactory;
    // Tied directly to nativeAdView. It supplies a set, so it joins the collections list rather
    // than the single-listener list.
    viewAdListenersProvider = new ViewAdListenersFactory(nativeAdView, adStateProvider);
    Lazy webViewAdListenerFactory = new WebViewAdListenerFactory(this.listenerModule, adWebViewProvider);
    webViewAdListenerProvider = !(webViewAdListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(webViewAdListenerFactory) : webViewAdListenerFactory;
    rendererAdListenerProvider = new RendererAdListenerFactory(nativeAdRendererProvider, (Lazy) executorFactory);
    // Four singles and three sets come from the request component; the view listener set, the
    // web-view listener and the renderer listener bring the totals to six and four.
    ArrayList adProviders = new ArrayList<>(6);
    ArrayList adCollections = new ArrayList<>(4);
    adProviders.add(this.requestComponent.firstAdListenerProvider);
    adProviders.add(this.requestComponent.secondAdListenerProvider);
    adProviders.add(this.requestComponent.thirdAdListenerProvider);
    adCollections.add(this.requestComponent.firstAdListenersProvider);
    adCollections.add(this.requestComponent.secondAdListenersProvider);
    adCollections.add(this.requestComponent.thirdAdListenersProvider);
    adProviders.add(this.requestComponent.fourthAdListenerProvider);
    adCollections.add(viewAdListenersProvider);
    adProviders.add(webViewAdListenerProvider);
    adProviders.add(rendererAdListenerProvider);
    this.adListenersProvider = new ProviderValue<>(adProviders, adCollections);
    Lazy adListenerSetFactory = new AdListenerSetFactory(this.adListenersProvider);
    this.adListenerSetProvider = !(adListenerSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(adListenerSetFactory) : adListenerSetFactory;
    Lazy controllerEventSourceFactory = new ControllerEventSourceFactory(sharedControllerListenerSetProvider);
    controllerEventSourceProvider = !(controllerEventSourceFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(controllerEventSourceFactory) : controllerEventSourceFactory;
    moduleOverlayListenerProvider = new ModuleOverlayListenerFactory(this.listenerModule, controllerEventSourceProvider);
    Lazy<Executor> overlayExecutorProvider = this.appServiceGraph.executorProvider;
    Lazy trackerOverlayListenerFactory = new TrackerOverlayListenerFactory(trackerProvider, overlayExecutorProvider);
    trackerOverlayListenerProvider = !(trackerOverlayListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(trackerOverlayListenerFactory) : trackerOverlayListenerFactory;
    ArrayList overlayProviders = new ArrayList<>(2);
    ArrayList overlayCollections = new ArrayList<>(1);
    overlayCollections.add(this.requestComponent.baseOverlayListenersProvider);
    overlayProviders.add(moduleOverlayListenerProvider);
    overlayProviders.add(trackerOverlayListenerProvider);
    overlayListenersProvider = new ProviderValue<>(overlayProviders, overlayCollections);
    Lazy overlayListenerSetFactory = new OverlayListenerSetFactory(overlayListenersProvider);
    overlayListenerSetProvider = !(overlayListenerSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(overlayListenerSetFactory) : overlayListenerSetFactory;
    // Collections.emptyList() is immutable, so adding a provider to it throws
    // UnsupportedOperationException. A contributor needs an ArrayList here first. The same holds
    // for the empty impression, ready, scroll and confirmation lists.
    List clickHandlerProviders = Collections.emptyList();
    ArrayList clickHandlerCollections = new ArrayList<>(1);
    clickHandlerCollections.add(this.requestComponent.baseClickHandlersProvider);
    clickHandlersProvider = new ProviderValue<>(clickHandlerProviders, clickHandlerCollections);
    Lazy clickHandlerSetFactory = new ClickHandlerSetFactory(clickHandlersProvider);
    clickHandlerSetProvider = !(clickHandlerSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(clickHandlerSetFactory) : clickHandlerSetFactory;
    Lazy reporterImpressionListenerFactory = new ReporterImpressionListenerFactory(sharedImpressionReporterProvider, (Lazy) executorFactory, sharedClickReporterProvider);
    reporterImpressionListenerProvider = !(reporterImpressionListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(reporterImpressionListenerFactory) : reporterImpressionListenerFactory;
    ArrayList impressionProviders = new ArrayList<>(1);
    // Only the reporter's impression listener contributes; there are no set contributions.
    List impressionCollections = Collections.emptyList();
    impressionProviders.add(reporterImpressionListenerProvider);
    impressionListenersProvider = new ProviderValue<>(impressionProviders, impressionCollections);
    Lazy impressionListenerSetFactory = new ImpressionListenerSetFactory(impressionListenersProvider);
    impressionListenerSetProvider = !(impressionListenerSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(impressionListenerSetFactory) : impressionListenerSetFactory;
    Lazy<Executor> videoExecutorProvider = this.appServiceGraph.executorProvider;
    Lazy trackerVideoListenerFactory = new TrackerVideoListenerFactory(this.eventTrackerProvider, videoExecutorProvider);
    trackerVideoListenerProvider = !(trackerVideoListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(trackerVideoListenerFactory) : trackerVideoListenerFactory;
    rendererVideoListenerProvider = new RendererVideoListenerFactory(nativeAdRendererProvider, (Lazy) executorFactory);
    ArrayList videoProviders = new ArrayList<>(2);
    ArrayList videoCollections = new ArrayList<>(1);
    videoCollections.add(this.requestComponent.baseVideoListenersProvider);
    videoProviders.add(trackerVideoListenerProvider);
    videoProviders.add(rendererVideoListenerProvider);
    videoListenersProvider = new ProviderValue<>(videoProviders, videoCollections);
    videoListenerSetProvider = new VideoListenerSetFactory(videoListenersProvider);
    Lazy reporterReadyListenerFactory = new ReporterReadyListenerFactory(this.impressionReporterProvider, (Lazy) executorFactory, this.clickReporterProvider);
    reporterReadyListenerProvider = !(reporterReadyListenerFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(reporterReadyListenerFactory) : reporterReadyListenerFactory;
    ArrayList readyProviders = new ArrayList<>(1);
    List readyCollections = Collections.emptyList();
    readyProviders.add(reporterReadyListenerProvider);
    readyListenersProvider = new ProviderValue<>(readyProviders, readyCollections);
    Lazy<ScheduledExecutorService> readyScheduledExecutorProvider = this.appServiceGraph.scheduledExecutorProvider;
    // Combines the video listener set with the reporter's ready listeners and also takes the
    // scheduled executor.
    Lazy videoReadyMonitorFactory = new VideoReadyMonitorFactory(videoListenerSetProvider, readyListenersProvider, (Lazy) executorFactory, readyScheduledExecutorProvider);
    videoReadyMonitorProvider = !(videoReadyMonitorFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(videoReadyMonitorFactory) : videoReadyMonitorFactory;
    // Like viewAdListenersProvider, built straight from nativeAdView and AdState and added as a
    // set contribution.
    viewScrollListenersProvider = new ViewScrollListenersFactory(nativeAdView, adStateProvider);
    Lazy responseScrollListenersFactory = new ResponseScrollListenersFactory(this.responseHandlerProvider, (Lazy) executorFactory, this.jSONObjectProvider);
    responseScrollListenersProvider = !(responseScrollListenersFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(responseScrollListenersFactory) : responseScrollListenersFactory;
    // Scroll listeners arrive only as sets: from the request component, the view and the response
    // handler.
    List scrollProviders = Collections.emptyList();
    ArrayList scrollCollections = new ArrayList<>(3);
    scrollCollections.add(this.requestComponent.baseScrollListenersProvider);
    scrollCollections.add(viewScrollListenersProvider);
    scrollCollections.add(responseScrollListenersProvider);
    scrollListenersProvider = new ProviderValue<>(scrollProviders, scrollCollections);
    Lazy<Context> scrollContextProvider = this.requestComponent.contextProvider;
    ScrollListenerSetFactory scrollListenerSetFactory = new ScrollListenerSetFactory(scrollContextProvider, scrollListenersProvider, this.nativeSessionProvider2);
    scrollListenerSetProvider = (Object) scrollListenerSetFactory instanceof ConstantSupplier ? scrollListenerSetFactory : new ConstantSupplier<>(scrollListenerSetFactory);
    Lazy<Context> mediaContextProvider = this.requestComponent.contextProvider;
    Lazy<VersionInfo> mediaVersionInfoProvider = this.appServiceGraph.versionInfoProvider;
    Lazy<MediaCache> mediaCacheProvider = this.appServiceGraph.mediaCacheProvider;
    // Must be wrapped before VideoControllerFactory takes it. NativeAdFactory takes both, so the
    // controller and the native ad share one media content provider.
    MediaContentFactory mediaContentFactory = new MediaContentFactory(this.mediaModule, mediaContextProvider, mediaVersionInfoProvider, this.nativeSessionProvider2, mediaCacheProvider);
    mediaContentProvider = (Object) mediaContentFactory instanceof ConstantSupplier ? mediaContentFactory : new ConstantSupplier<>(mediaContentFactory);
    Lazy<Context> videoContextProvider = this.requestComponent.contextProvider;
    VideoControllerFactory videoControllerFactory = new VideoControllerFactory(videoControllerModule, videoContextProvider, mediaContentProvider);
    videoControllerProvider = (Object) videoControllerFactory instanceof ConstantSupplier ? videoControllerFactory : new ConstantSupplier<>(videoControllerFactory);
    List confirmationProviders = Collections.emptyList();
    ArrayList confirmationCollections = new ArrayList<>(1);
    confirmationCollections.add(this.requestComponent.baseConfirmationListenersProvider);
    confirmationListenersProvider = new ProviderValue<>(confirmationProviders, confirmationCollections);
    Lazy confirmationListenerSetFactory = new ConfirmationListenerSetFactory(confirmationListenersProvider);
    confirmationListenerSetProvider = !(confirmationListenerSetFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(confirmationListenerSetFactory) : confirmationListenerSetFactory;
    Lazy<AdEventEmitter> adEventEmitterProvider = this.requestComponent.adEventEmitterProvider;
    Lazy<AdMetadataEmitter> adMetadataEmitterProvider = this.requestComponent.adMetadataEmitterProvider;
    Lazy<Executor> nativeAdExecutorProvider = this.appServiceGraph.executorProvider;
    Lazy<TaskScheduler> nativeAdTaskSchedulerProvider = this.appServiceGraph.taskSchedulerProvider;
    Lazy<AdSettings> nativeAdSettingsProvider = this.appServiceGraph.adSettingsProvider;
    Lazy<NetworkMonitor> nativeAdNetworkMonitorProvider = this.appServiceGraph.networkMonitorProvider;
    Lazy<PingSender> nativeAdPingSenderProvider = this.appServiceGraph.pingSenderProvider;
    Lazy<TrackingUrlHandler> nativeAdTrackingUrlHandlerProvider = this.appServiceGraph.trackingUrlHandlerProvider;
    // Built last because it depends on nearly every set above; any new dependency must be created
    // before this step.
    Lazy nativeAdFactory = new NativeAdFactory(viewListenerSetProvider, this.controllerListenerSetProvider, adEventEmitterProvider, overlayListenerSetProvider, adMetadataEmitterProvider, nativeAdExecutorProvider, scrollListenerSetProvider,
            this.responseHandlerProvider, videoControllerProvider, mediaContentProvider, nativeAdTaskSchedulerProvider, confirmationListenerSetProvider, nativeAdSettingsProvider, nativeAdNetworkMonitorProvider, nativeAdPingSenderProvider,
            nativeAdTrackingUrlHandlerProvider, urlListenerSetProvider);
    nativeAdProvider = !(nativeAdFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(nativeAdFactory) : nativeAdFactory;
  }

  /**
   * The constructor builds nothing, so a get() here or on any public provider is what first
   * creates the ad-click listener set.
   */
  @Override
  public final AdClickListenerSet adClickListenerSet() {
    return adClickListenerSetProvider.get();
  }
}
