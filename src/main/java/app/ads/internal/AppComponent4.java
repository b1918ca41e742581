/*
 * Wires the object graph for one native ad out of provider objects. The constructor takes app-wide
 * providers from appServiceGraph and per-request providers from requestComponent. It builds a
 * factory for each local object from those inputs and assigns it to a final field, wrapping most
 * factories as the existing constructor comment describes. Several groups of single listener
 * providers and listener-collection providers are merged into a set provider, and each merged set
 * feeds a "...Set" factory. The chain ends in nativeAdProvider, which pulls in the view,
 * controller, overlay, scroll, media, confirmation and URL sets. Statement order matters: a
 * factory captures the field values at construction time, so each provider has to be assigned
 * before any factory that takes it.
 */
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
 * Besides the graph fields, the only behaviour this class adds is the adClickListenerSet override
 * at the end, which reads from the graph built in the constructor.
 */
public final class AppComponent4 extends AppComponent3 {
  public final AppServiceGraph appServiceGraph;
  public final AdRequestComponent requestComponent;
  /**
   * Unlike the graph and request component, this module and the two media modules below are
   * created by the constructor rather than passed in. One ListenerModule instance is shared by the
   * lifecycle, web-view ad and overlay listener factories.
   */
  public final ListenerModule listenerModule;
  public final AdapterInfo adapterInfo;
  public final NativeAdView nativeAdView;
  public final VideoControllerModule videoControllerModule;
  public final MediaModule mediaModule;
  /**
   * Built directly from adapterInfo and never wrapped. The web view, JSON object, response source,
   * adapter status, native renderer, reporters, tape, app-open set, ad state, scroll set and media
   * content factories all take it as an input.
   */
  public final Provider2<ClockHolder> nativeSessionProvider2;
  /**
   * Declared as a raw Provider2, so reads from it carry no element type. The lifecycle listener
   * and web-view ad listener factories consume it.
   */
  public final Provider2 adWebViewProvider;
  public final Provider2<ProviderValue<LifecycleListener>> lifecycleListenerProvider;
  public final Provider2<WebViewHolder> webViewHolderProvider;
  public final Provider2<JSONObject> jSONObjectProvider;
  public final Provider2<ResponseSource> responseSourceProvider;
  public final Provider2<RetryPolicyHolder> retryPolicyHolderProvider;
  public final Provider2<FetchPipeline> fetchPipelineProvider;
  public final Provider2<ResponseHandler> responseHandlerProvider;
  public final Provider2<Set<ProviderValue<LifecycleListener>>> responseLifecycleListenersProvider;
  public final Provider2<Set<ProviderValue<LifecycleListener>>> lifecycleListenersProvider;
  public final Provider2<LifecycleListenerSet> lifecycleListenerSetProvider;
  public final Provider2<EventTracker> eventTrackerProvider;
  public final Provider2<ProviderValue<ControllerListener>> trackerControllerListenerProvider;
  public final Provider2<AdapterConfig> adapterConfigProvider;
  public final Provider2<AdapterResponse> adapterResponseProvider;
  public final Provider2<AdapterStatus> adapterStatusProvider;
  public final Provider2<View> adViewProvider;
  public final Provider2<NativeAdRenderer> nativeAdRendererProvider;
  public final Provider2<ProviderValue<ControllerListener>> rendererControllerListenerProvider;
  public final Provider2<Set<ProviderValue<ControllerListener>>> controllerListenersProvider;
  public final Provider2<ControllerListenerSet> controllerListenerSetProvider;
  public final Provider2<ImpressionReporter> impressionReporterProvider;
  public final Provider2<ClickReporter> clickReporterProvider;
  public final Provider2<ProviderValue<ViewListener>> reporterViewListenerProvider;
  public final Provider2<ProviderValue<ViewListener>> trackerViewListenerProvider;
  public final Provider2<ProviderValue<ViewListener>> rendererViewListenerProvider;
  public final Provider2<Set<ProviderValue<ViewListener>>> viewListenersProvider;
  public final Provider2<ViewListenerSet> viewListenerSetProvider;
  public final Provider2<ProviderValue<AdClickListener>> reporterAdClickListenerProvider;
  public final Provider2<ProviderValue<AdClickListener>> trackerAdClickListenerProvider;
  public final Provider2<ProviderValue<AppOpenListener>> trackerAppOpenListenerProvider;
  public final Provider2<Set<ProviderValue<AppOpenListener>>> appOpenListenersProvider;
  public final Provider2<AppOpenListenerSet> appOpenListenerSetProvider;
  public final Provider2<ProviderValue<AdClickListener>> appOpenAdClickListenerProvider;
  public final Provider2<ProviderValue<AdClickListener>> rendererAdClickListenerProvider;
  public final Provider2<Set<ProviderValue<AdClickListener>>> responseAdClickListenersProvider;
  public final Provider2<Set<ProviderValue<AdClickListener>>> adClickListenersProvider;
  public final Provider2<AdClickListenerSet> adClickListenerSetProvider;
  public final Provider2<TapeListener> tapeListenerProvider;
  public final Provider2<ProviderValue<TapeListener>> wrappedTapeListenerProvider;
  public final Provider2<Set<ProviderValue<TapeListener>>> tapeListenersProvider;
  public final Provider2<TapeListenerSet> tapeListenerSetProvider;
  public final Provider2<ProviderValue<UrlListener>> trackerUrlListenerProvider;
  public final Provider2<Set<ProviderValue<UrlListener>>> urlListenersProvider;
  public final Provider2<UrlListenerSet> urlListenerSetProvider;
  public final Provider2<ProviderValue<MetadataListener>> trackerMetadataListenerProvider;
  public final Provider2<ProviderValue<MetadataListener>> appOpenMetadataListenerProvider;
  public final Provider2<Set<ProviderValue<MetadataListener>>> metadataListenersProvider;
  public final Provider2<MetadataListenerSet> metadataListenerSetProvider;
  public final Provider2<AdState> adStateProvider;
  public final Provider2<Set<ProviderValue<AdListener>>> viewAdListenersProvider;
  public final Provider2<ProviderValue<AdListener>> webViewAdListenerProvider;
  public final Provider2<ProviderValue<AdListener>> rendererAdListenerProvider;
  public final Provider2<Set<ProviderValue<AdListener>>> adListenersProvider;
  public final Provider2<AdListenerSet> adListenerSetProvider;
  public final Provider2<ControllerEventSource> controllerEventSourceProvider;
  public final Provider2<ProviderValue<OverlayListener>> moduleOverlayListenerProvider;
  public final Provider2<ProviderValue<OverlayListener>> trackerOverlayListenerProvider;
  public final Provider2<Set<ProviderValue<OverlayListener>>> overlayListenersProvider;
  public final Provider2<OverlayListenerSet> overlayListenerSetProvider;
  public final Provider2<Set<ProviderValue<ClickHandler>>> clickHandlersProvider;
  public final Provider2<ClickHandlerSet> clickHandlerSetProvider;
  public final Provider2<ProviderValue<ImpressionListener>> reporterImpressionListenerProvider;
  public final Provider2<Set<ProviderValue<ImpressionListener>>> impressionListenersProvider;
  public final Provider2<ImpressionListenerSet> impressionListenerSetProvider;
  public final Provider2<ProviderValue<VideoListener>> trackerVideoListenerProvider;
  public final Provider2<ProviderValue<VideoListener>> rendererVideoListenerProvider;
  public final Provider2<Set<ProviderValue<VideoListener>>> videoListenersProvider;
  public final Provider2<VideoListenerSet> videoListenerSetProvider;
  public final Provider2<ProviderValue<ReadyListener>> reporterReadyListenerProvider;
  public final Provider2<Set<ProviderValue<ReadyListener>>> readyListenersProvider;
  public final Provider2<VideoReadyMonitor> videoReadyMonitorProvider;
  public final Provider2<Set<ProviderValue<ScrollListener>>> viewScrollListenersProvider;
  public final Provider2<Set<ProviderValue<ScrollListener>>> responseScrollListenersProvider;
  public final Provider2<Set<ProviderValue<ScrollListener>>> scrollListenersProvider;
  public final Provider2<ScrollListenerSet> scrollListenerSetProvider;
  public final Provider2<MediaContent> mediaContentProvider;
  public final Provider2<VideoController> videoControllerProvider;
  public final Provider2<Set<ProviderValue<ConfirmationListener>>> confirmationListenersProvider;
  public final Provider2<ConfirmationListenerSet> confirmationListenerSetProvider;
  public final Provider2<NativeAd> nativeAdProvider;

  // Each factory is wrapped in a CachingProvider unless it already is one.
  public AppComponent4(AppServiceGraph appServiceGraph, AdRequestComponent requestComponent, AdapterInfo adapterInfo, NativeAdView nativeAdView) {
    // The four parameters are the only external inputs, and every provider below comes from them
    // or from factories built on them. The fields must be set first because later statements read
    // this.requestComponent and this.appServiceGraph.
    this.appServiceGraph = appServiceGraph;
    this.requestComponent = requestComponent;
    this.listenerModule = new ListenerModule();
    this.adapterInfo = adapterInfo;
    this.nativeAdView = nativeAdView;
    videoControllerModule = new VideoControllerModule();
    this.mediaModule = new MediaModule();
    this.nativeSessionProvider2 = new ClockHolderFactory(adapterInfo);
    Provider2<Context> contextProvider = requestComponent.contextProvider;
    Provider2<ClientState> clientStateProvider = appServiceGraph.clientStateProvider;
    Provider2 adWebViewFactory = new AdWebViewFactory(contextProvider, this.nativeSessionProvider2, clientStateProvider);
    Object uninitialized = CachingProvider.UNINITIALIZED;
    adWebViewProvider = !(adWebViewFactory instanceof CachingProvider) ? new CachingProvider<>(adWebViewFactory) : adWebViewFactory;
    Provider2 lifecycleListenerFactory = new LifecycleListenerFactory(this.listenerModule, adWebViewProvider);
    this.lifecycleListenerProvider = !(lifecycleListenerFactory instanceof CachingProvider) ? new CachingProvider<>(lifecycleListenerFactory) : lifecycleListenerFactory;
    Provider2<WebViewFactory> webViewFactoryProvider = appServiceGraph.webViewFactoryProvider;
    WebViewHolderFactory webViewHolderFactory = new WebViewHolderFactory(webViewFactoryProvider);
    webViewHolderProvider = (Object) webViewHolderFactory instanceof CachingProvider ? webViewHolderFactory : new CachingProvider<>(webViewHolderFactory);
    // The JSON object is derived from nativeSessionProvider2 alone. It is reused by the response
    // source and by the three response-backed listener factories: lifecycle, ad-click and scroll.
    Provider2 jsonObjectFactory = new JsonObjectFactory(this.nativeSessionProvider2);
    this.jSONObjectProvider = !(jsonObjectFactory instanceof CachingProvider) ? new CachingProvider<>(jsonObjectFactory) : jsonObjectFactory;
    Provider2<VersionInfo> versionInfoProvider = appServiceGraph.versionInfoProvider;
    ResponseParserFactory responseParserFactory = ResponseParserHolder.INSTANCE;
    Provider2 responseSourceFactory = new ResponseSourceFactory(this.nativeSessionProvider2, versionInfoProvider, this.jSONObjectProvider, responseParserFactory);
    responseSourceProvider = !(responseSourceFactory instanceof CachingProvider) ? new CachingProvider<>(responseSourceFactory) : responseSourceFactory;
    Provider2<Context> applicationContextProvider = requestComponent.applicationContextProvider;
    RetryPolicyHolderFactory retryPolicyHolderFactory = new RetryPolicyHolderFactory(applicationContextProvider, responseSourceProvider);
    retryPolicyHolderProvider = (Object) retryPolicyHolderFactory instanceof CachingProvider ? retryPolicyHolderFactory : new CachingProvider<>(retryPolicyHolderFactory);
    PipelineConfigFactory pipelineConfigFactory = PipelineConfigHolder.INSTANCE;
    FetchPipelineFactory fetchPipelineFactory = new FetchPipelineFactory(responseSourceProvider, webViewHolderProvider, (Provider2) pipelineConfigFactory);
    this.fetchPipelineProvider = (Object) fetchPipelineFactory instanceof CachingProvider ? fetchPipelineFactory : new CachingProvider<>(fetchPipelineFactory);
    Provider2<Executor> executorProvider = appServiceGraph.executorProvider;
    Provider2<Clock> clockProvider = appServiceGraph.clockProvider;
    // Joins the web view holder, retry policy, app-wide executor, fetch pipeline and clock. The
    // response handler it produces is shared with the lifecycle, ad-click and scroll listener
    // factories and with the final native ad factory.
    Provider2 responseHandlerFactory = new ResponseHandlerFactory(webViewHolderProvider, retryPolicyHolderProvider, executorProvider, this.fetchPipelineProvider, clockProvider);
    this.responseHandlerProvider = !(responseHandlerFactory instanceof CachingProvider) ? new CachingProvider<>(responseHandlerFactory) : responseHandlerFactory;
    // One executor factory instance from the holder is cast to Provider2 and passed to every
    // renderer-, reporter-, app-open- and response-backed listener factory below. The
    // tracker-backed listeners instead get appServiceGraph.executorProvider.
    ExecutorFactory executorFactory = ExecutorHolder.INSTANCE;
    Provider2 responseLifecycleListenersFactory = new ResponseLifecycleListenersFactory(this.responseHandlerProvider, (Provider2) executorFactory, this.jSONObjectProvider);
    this.responseLifecycleListenersProvider = !(responseLifecycleListenersFactory instanceof CachingProvider) ? new CachingProvider<>(responseLifecycleListenersFactory) : responseLifecycleListenersFactory;
    int sizeHint = ProviderSetFactory.SIZE_HINT;
    ArrayList lifecycleProviders = new ArrayList<>(1);
    ArrayList lifecycleCollections = new ArrayList<>(3);
    lifecycleCollections.add(requestComponent.baseLifecycleListenersProvider);
    lifecycleCollections.add(requestComponent.extraLifecycleListenersProvider);
    lifecycleProviders.add(this.lifecycleListenerProvider);
    lifecycleCollections.add(this.responseLifecycleListenersProvider);
    lifecycleListenersProvider = new ProviderSetFactory<>(lifecycleProviders, lifecycleCollections);
    Provider2 lifecycleListenerSetFactory = new LifecycleListenerSetFactory(lifecycleListenersProvider);
    this.lifecycleListenerSetProvider = !(lifecycleListenerSetFactory instanceof CachingProvider) ? new CachingProvider<>(lifecycleListenerSetFactory) : lifecycleListenerSetFactory;
    EventTrackerFactory eventTrackerFactory = EventTrackerHolder.INSTANCE;
    // The event tracker comes from a shared holder instance. It is only wrapped if that instance
    // is not already a CachingProvider.
    this.eventTrackerProvider = (Object) eventTrackerFactory instanceof CachingProvider ? eventTrackerFactory : new CachingProvider<>(eventTrackerFactory);
    Provider2<Executor> controllerExecutorProvider = appServiceGraph.executorProvider;
    // This is the first of eight tracker-backed listener factories: controller, view, ad-click,
    // app-open, URL, metadata, overlay and video. Each pairs eventTrackerProvider with
    // appServiceGraph.executorProvider.
    TrackerControllerListenerFactory trackerControllerListenerFactory = new TrackerControllerListenerFactory(this.eventTrackerProvider, controllerExecutorProvider);
    this.trackerControllerListenerProvider = (Object) trackerControllerListenerFactory instanceof CachingProvider ? trackerControllerListenerFactory : new CachingProvider<>(trackerControllerListenerFactory);
    // The adapter config and adapter response providers are built straight from adapterInfo and
    // stored unwrapped. Each get() therefore goes directly to its factory.
    this.adapterConfigProvider = new AdapterConfigFactory(adapterInfo);
    adapterResponseProvider = new AdapterResponseFactory(adapterInfo);
    Provider2<AdSettings> adSettingsProvider = appServiceGraph.adSettingsProvider;
    Provider2<NetworkMonitor> networkMonitorProvider = appServiceGraph.networkMonitorProvider;
    AdapterStatusFactory adapterStatusFactory = new AdapterStatusFactory(adSettingsProvider, networkMonitorProvider, this.nativeSessionProvider2, adapterResponseProvider);
    adapterStatusProvider = (Object) adapterStatusFactory instanceof CachingProvider ? adapterStatusFactory : new CachingProvider<>(adapterStatusFactory);
    // The only provider built from the nativeAdView parameter that the renderer uses. It is stored
    // unwrapped.
    adViewProvider = new AdViewFactory(nativeAdView);
    Provider2<Context> rendererContextProvider = requestComponent.applicationContextProvider;
    Provider2<Executor> rendererExecutorProvider = appServiceGraph.executorProvider;
    Provider2<ScheduledExecutorService> scheduledExecutorProvider = appServiceGraph.scheduledExecutorProvider;
    Provider2<AdLoaderConfig> adLoaderConfigProvider = requestComponent.adLoaderConfigProvider;
    Provider2<TaskScheduler> taskSchedulerProvider = appServiceGraph.taskSchedulerProvider;
    Provider2<JSONObject> jsonProvider = this.jSONObjectProvider;
    Provider2<JavascriptConfig> javascriptConfigProvider = requestComponent.javascriptConfigProvider;
    Provider2<JavascriptEngine> javascriptEngineProvider = appServiceGraph.javascriptEngineProvider;
    Provider2<ProviderValue<ControllerListener>> trackerListenerProvider = this.trackerControllerListenerProvider;
    Provider2<EventTracker> trackerProvider = this.eventTrackerProvider;
    Provider2<ClockHolder> clockHolderProvider = this.nativeSessionProvider2;
    Provider2<ResponseHandler> handlerProvider = this.responseHandlerProvider;
    Provider2<AdapterConfig> configProvider = this.adapterConfigProvider;
    // The renderer takes 12 inputs: the application context, the shared executor factory, the app
    // executor, the scheduled executor, the adapter config, the ad-info provider, the loader
    // config, the adapter status, the ad view, the task scheduler, the JavaScript config and the
    // JavaScript engine. Several locals declared just above, such as jsonProvider and
    // trackerListenerProvider, are not among them.
    Provider2 nativeAdRendererFactory = new NativeAdRendererFactory(rendererContextProvider, (Provider2) executorFactory, rendererExecutorProvider, scheduledExecutorProvider, configProvider, this.nativeSessionProvider2, adLoaderConfigProvider, adapterStatusProvider,
            adViewProvider, taskSchedulerProvider, javascriptConfigProvider, javascriptEngineProvider);
    nativeAdRendererProvider = !(nativeAdRendererFactory instanceof CachingProvider) ? new CachingProvider<>(nativeAdRendererFactory) : nativeAdRendererFactory;
    // This is one of five listener providers that all read nativeAdRendererProvider: controller,
    // view, ad-click, ad and video. Like the other four, it is stored unwrapped.
    rendererControllerListenerProvider = new RendererControllerListenerFactory(nativeAdRendererProvider, (Provider2) executorFactory);
    // The controller set merges 3 single providers (the request's base provider, the tracker and
    // the renderer) with 2 request collections.
    ArrayList controllerProviders = new ArrayList<>(3);
    ArrayList controllerCollections = new ArrayList<>(2);
    controllerProviders.add(requestComponent.baseControllerListenerProvider);
    controllerCollections.add(requestComponent.baseControllerListenersProvider);
    controllerCollections.add(requestComponent.extraControllerListenersProvider);
    controllerProviders.add(trackerListenerProvider);
    controllerProviders.add(rendererControllerListenerProvider);
    controllerListenersProvider = new ProviderSetFactory<>(controllerProviders, controllerCollections);
    Provider2 controllerListenerSetFactory = new ControllerListenerSetFactory(controllerListenersProvider);
    this.controllerListenerSetProvider = !(controllerListenerSetFactory instanceof CachingProvider) ? new CachingProvider<>(controllerListenerSetFactory) : controllerListenerSetFactory;
    Provider2<Context> reporterContextProvider = requestComponent.applicationContextProvider;
    Provider2<ReportingClient> reportingClientProvider = appServiceGraph.reportingClientProvider;
    Provider2<PingSender> pingSenderProvider = appServiceGraph.pingSenderProvider;
    Provider2<AdSettings> reporterSettingsProvider = appServiceGraph.adSettingsProvider;
    Provider2 impressionReporterFactory = new ImpressionReporterFactory(reporterContextProvider, reportingClientProvider, pingSenderProvider, configProvider, clockHolderProvider, reporterSettingsProvider);
    this.impressionReporterProvider = !(impressionReporterFactory instanceof CachingProvider) ? new CachingProvider<>(impressionReporterFactory) : impressionReporterFactory;
    Provider2<Context> clickContextProvider = requestComponent.applicationContextProvider;
    Provider2<ReportingClient> clickReportingClientProvider = appServiceGraph.reportingClientProvider;
    Provider2<AdSettings> clickSettingsProvider = appServiceGraph.adSettingsProvider;
    Provider2<TrackingUrlHandler> trackingUrlHandlerProvider = appServiceGraph.trackingUrlHandlerProvider;
    Provider2<String> adUnitIdProvider = requestComponent.adUnitIdProvider;
    // Unlike the impression reporter, the click reporter takes the tracking URL handler and the
    // request's ad unit id, and it does not take the ping sender.
    ClickReporterFactory clickReporterFactory = new ClickReporterFactory(clickContextProvider, clickReportingClientProvider, configProvider, clockHolderProvider, clickSettingsProvider, trackingUrlHandlerProvider, adUnitIdProvider);
    this.clickReporterProvider = (Object) clickReporterFactory instanceof CachingProvider ? clickReporterFactory : new CachingProvider<>(clickReporterFactory);
    Provider2 reporterViewListenerFactory = new ReporterViewListenerFactory(this.impressionReporterProvider, (Provider2) executorFactory, this.clickReporterProvider);
    reporterViewListenerProvider = !(reporterViewListenerFactory instanceof CachingProvider) ? new CachingProvider<>(reporterViewListenerFactory) : reporterViewListenerFactory;
    Provider2<Executor> viewExecutorProvider = appServiceGraph.executorProvider;
    Provider2 trackerViewListenerFactory = new TrackerViewListenerFactory(trackerProvider, viewExecutorProvider);
    trackerViewListenerProvider = !(trackerViewListenerFactory instanceof CachingProvider) ? new CachingProvider<>(trackerViewListenerFactory) : trackerViewListenerFactory;
    rendererViewListenerProvider = new RendererViewListenerFactory(nativeAdRendererProvider, (Provider2) executorFactory);
    // The view set merges 5 single providers (the base and extra request providers, the reporter,
    // the tracker and the renderer) with 2 request collections. The capacities 5 and 2 match these
    // counts.
    ArrayList viewProviders = new ArrayList<>(5);
    ArrayList viewCollections = new ArrayList<>(2);
    viewProviders.add(requestComponent.baseViewListenerProvider);
    viewProviders.add(requestComponent.extraViewListenerProvider);
    viewCollections.add(requestComponent.baseViewListenersProvider);
    viewCollections.add(requestComponent.extraViewListenersProvider);
    viewProviders.add(reporterViewListenerProvider);
    viewProviders.add(trackerViewListenerProvider);
    viewProviders.add(rendererViewListenerProvider);
    viewListenersProvider = new ProviderSetFactory<>(viewProviders, viewCollections);
    Provider2 viewListenerSetFactory = new ViewListenerSetFactory(viewListenersProvider);
    viewListenerSetProvider = !(viewListenerSetFactory instanceof CachingProvider) ? new CachingProvider<>(viewListenerSetFactory) : viewListenerSetFactory;
    Provider2 reporterAdClickListenerFactory = new ReporterAdClickListenerFactory(this.impressionReporterProvider, (Provider2) executorFactory, this.clickReporterProvider);
    reporterAdClickListenerProvider = !(reporterAdClickListenerFactory instanceof CachingProvider) ? new CachingProvider<>(reporterAdClickListenerFactory) : reporterAdClickListenerFactory;
    Provider2<Executor> clickExecutorProvider = appServiceGraph.executorProvider;
    Provider2 trackerAdClickListenerFactory = new TrackerAdClickListenerFactory(trackerProvider, clickExecutorProvider);
    trackerAdClickListenerProvider = !(trackerAdClickListenerFactory instanceof CachingProvider) ? new CachingProvider<>(trackerAdClickListenerFactory) : trackerAdClickListenerFactory;
    Provider2<Executor> appOpenExecutorProvider = appServiceGraph.executorProvider;
    Provider2 trackerAppOpenListenerFactory = new TrackerAppOpenListenerFactory(trackerProvider, appOpenExecutorProvider);
    trackerAppOpenListenerProvider = !(trackerAppOpenListenerFactory instanceof CachingProvider) ? new CachingProvider<>(trackerAppOpenListenerFactory) : trackerAppOpenListenerFactory;
    ArrayList appOpenProviders = new ArrayList<>(1);
    ArrayList appOpenCollections = new ArrayList<>(1);
    appOpenCollections.add(requestComponent.baseAppOpenListenersProvider);
    appOpenProviders.add(trackerAppOpenListenerProvider);
    appOpenListenersProvider = new ProviderSetFactory<>(appOpenProviders, appOpenCollections);
    // Besides the merged set (1 tracker provider plus 1 base collection), this factory also takes
    // the ad-info provider, which the other set factories in this constructor do not.
    Provider2 appOpenListenerSetFactory = new AppOpenListenerSetFactory(appOpenListenersProvider, clockHolderProvider);
    appOpenListenerSetProvider = !(appOpenListenerSetFactory instanceof CachingProvider) ? new CachingProvider<>(appOpenListenerSetFactory) : appOpenListenerSetFactory;
    this.appOpenAdClickListenerProvider = new AppOpenAdClickListenerFactory(appOpenListenerSetProvider, (Provider2) executorFactory);
    this.rendererAdClickListenerProvider = new RendererAdClickListenerFactory(nativeAdRendererProvider, (Provider2) executorFactory);
    Provider2<ImpressionReporter> sharedImpressionReporterProvider = this.impressionReporterProvider;
    Provider2<ClickReporter> sharedClickReporterProvider = this.clickReporterProvider;
    Provider2 responseAdClickListenersFactory = new ResponseAdClickListenersFactory(handlerProvider, (Provider2) executorFactory, jsonProvider);
    this.responseAdClickListenersProvider = !(responseAdClickListenersFactory instanceof CachingProvider) ? new CachingProvider<>(responseAdClickListenersFactory) : responseAdClickListenersFactory;
    // The ad-click set merges 6 single providers (base, extra, reporter, tracker, app-open and
    // renderer) with 3 collections (base, extra and response). The capacities 6 and 3 match these
    // counts.
    ArrayList adClickProviders = new ArrayList<>(6);
    Provider2<ControllerListenerSet> sharedControllerListenerSetProvider = this.controllerListenerSetProvider;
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
    this.adClickListenersProvider = new ProviderSetFactory<>(adClickProviders, adClickCollections);
    Provider2 adClickListenerSetFactory = new AdClickListenerSetFactory(this.adClickListenersProvider);
    this.adClickListenerSetProvider = !(adClickListenerSetFactory instanceof CachingProvider) ? new CachingProvider<>(adClickListenerSetFactory) : adClickListenerSetFactory;
    Provider2<NetworkMonitor> tapeNetworkMonitorProvider = appServiceGraph.networkMonitorProvider;
    Provider2 tapeListenerFactory = new TapeListenerFactory(clockHolderProvider, tapeNetworkMonitorProvider);
    tapeListenerProvider = !(tapeListenerFactory instanceof CachingProvider) ? new CachingProvider<>(tapeListenerFactory) : tapeListenerFactory;
    wrappedTapeListenerProvider = new WrappedTapeListenerFactory(tapeListenerProvider, (Provider2) executorFactory);
    // The tape set merges 1 single provider with 1 collection provider, the request's base tape
    // listeners.
    ArrayList tapeProviders = new ArrayList<>(1);
    ArrayList tapeCollections = new ArrayList<>(1);
    tapeCollections.add(this.requestComponent.baseTapeListenersProvider);
    tapeProviders.add(wrappedTapeListenerProvider);
    tapeListenersProvider = new ProviderSetFactory<>(tapeProviders, tapeCollections);
    Provider2 tapeListenerSetFactory = new TapeListenerSetFactory(tapeListenersProvider);
    tapeListenerSetProvider = !(tapeListenerSetFactory instanceof CachingProvider) ? new CachingProvider<>(tapeListenerSetFactory) : tapeListenerSetFactory;
    Provider2<Executor> urlExecutorProvider = this.appServiceGraph.executorProvider;
    Provider2 trackerUrlListenerFactory = new TrackerUrlListenerFactory(trackerProvider, urlExecutorProvider);
    trackerUrlListenerProvider = !(trackerUrlListenerFactory instanceof CachingProvider) ? new CachingProvider<>(trackerUrlListenerFactory) : trackerUrlListenerFactory;
    // The URL set merges 1 single provider (the tracker) with 1 collection provider (the request's
    // base URL collection). The native ad factory consumes it as its last argument.
    ArrayList urlProviders = new ArrayList<>(1);
    ArrayList urlCollections = new ArrayList<>(1);
    urlCollections.add(this.requestComponent.baseUrlListenersProvider);
    urlProviders.add(trackerUrlListenerProvider);
    urlListenersProvider = new ProviderSetFactory<>(urlProviders, urlCollections);
    Provider2 urlListenerSetFactory = new UrlListenerSetFactory(urlListenersProvider);
    urlListenerSetProvider = !(urlListenerSetFactory instanceof CachingProvider) ? new CachingProvider<>(urlListenerSetFactory) : urlListenerSetFactory;
    Provider2<Executor> metadataExecutorProvider = this.appServiceGraph.executorProvider;
    Provider2 trackerMetadataListenerFactory = new TrackerMetadataListenerFactory(trackerProvider, metadataExecutorProvider);
    trackerMetadataListenerProvider = !(trackerMetadataListenerFactory instanceof CachingProvider) ? new CachingProvider<>(trackerMetadataListenerFactory) : trackerMetadataListenerFactory;
    appOpenMetadataListenerProvider = new AppOpenMetadataListenerFactory(appOpenListenerSetProvider, (Provider2) executorFactory);
    ArrayList metadataProviders = new ArrayList<>(2);
    ArrayList metadataCollections = new ArrayList<>(1);
    metadataCollections.add(this.requestComponent.baseMetadataListenersProvider);
    metadataProviders.add(trackerMetadataListenerProvider);
    metadataProviders.add(appOpenMetadataListenerProvider);
    this.metadataListenersProvider = new ProviderSetFactory<>(metadataProviders, metadataCollections);
    Provider2 metadataListenerSetFactory = new MetadataListenerSetFactory(this.metadataListenersProvider);
    metadataListenerSetProvider = !(metadataListenerSetFactory instanceof CachingProvider) ? new CachingProvider<>(metadataListenerSetFactory) : metadataListenerSetFactory;
    Provider2 adStateFactory = new AdStateFactory(this.nativeSessionProvider2, this.adClickListenerSetProvider, metadataListenerSetProvider);
    adStateProvider = !(adStateFactory instanceof CachingProvider) ? new CachingProvider<>(adStateFactory) : adStateFactory;
    // Built from the raw nativeAdView together with the ad state. It yields a collection and is
    // stored unwrapped.
    viewAdListenersProvider = new ViewAdListenersFactory(nativeAdView, adStateProvider);
    Provider2 webViewAdListenerFactory = new WebViewAdListenerFactory(this.listenerModule, adWebViewProvider);
    webViewAdListenerProvider = !(webViewAdListenerFactory instanceof CachingProvider) ? new CachingProvider<>(webViewAdListenerFactory) : webViewAdListenerFactory;
    rendererAdListenerProvider = new RendererAdListenerFactory(nativeAdRendererProvider, (Provider2) executorFactory);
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
    this.adListenersProvider = new ProviderSetFactory<>(adProviders, adCollections);
    Provider2 adListenerSetFactory = new AdListenerSetFactory(this.adListenersProvider);
    this.adListenerSetProvider = !(adListenerSetFactory instanceof CachingProvider) ? new CachingProvider<>(adListenerSetFactory) : adListenerSetFactory;
    Provider2 controllerEventSourceFactory = new ControllerEventSourceFactory(sharedControllerListenerSetProvider);
    controllerEventSourceProvider = !(controllerEventSourceFactory instanceof CachingProvider) ? new CachingProvider<>(controllerEventSourceFactory) : controllerEventSourceFactory;
    moduleOverlayListenerProvider = new ModuleOverlayListenerFactory(this.listenerModule, controllerEventSourceProvider);
    Provider2<Executor> overlayExecutorProvider = this.appServiceGraph.executorProvider;
    Provider2 trackerOverlayListenerFactory = new TrackerOverlayListenerFactory(trackerProvider, overlayExecutorProvider);
    trackerOverlayListenerProvider = !(trackerOverlayListenerFactory instanceof CachingProvider) ? new CachingProvider<>(trackerOverlayListenerFactory) : trackerOverlayListenerFactory;
    // The overlay set merges 2 single providers (the module and the tracker) with 1 request
    // collection.
    ArrayList overlayProviders = new ArrayList<>(2);
    ArrayList overlayCollections = new ArrayList<>(1);
    overlayCollections.add(this.requestComponent.baseOverlayListenersProvider);
    overlayProviders.add(moduleOverlayListenerProvider);
    overlayProviders.add(trackerOverlayListenerProvider);
    overlayListenersProvider = new ProviderSetFactory<>(overlayProviders, overlayCollections);
    Provider2 overlayListenerSetFactory = new OverlayListenerSetFactory(overlayListenersProvider);
    overlayListenerSetProvider = !(overlayListenerSetFactory instanceof CachingProvider) ? new CachingProvider<>(overlayListenerSetFactory) : overlayListenerSetFactory;
    // The click handler set has no single providers: the empty list plus the one base request
    // collection is its whole input.
    List clickHandlerProviders = Collections.emptyList();
    ArrayList clickHandlerCollections = new ArrayList<>(1);
    clickHandlerCollections.add(this.requestComponent.baseClickHandlersProvider);
    clickHandlersProvider = new ProviderSetFactory<>(clickHandlerProviders, clickHandlerCollections);
    Provider2 clickHandlerSetFactory = new ClickHandlerSetFactory(clickHandlersProvider);
    clickHandlerSetProvider = !(clickHandlerSetFactory instanceof CachingProvider) ? new CachingProvider<>(clickHandlerSetFactory) : clickHandlerSetFactory;
    Provider2 reporterImpressionListenerFactory = new ReporterImpressionListenerFactory(sharedImpressionReporterProvider, (Provider2) executorFactory, sharedClickReporterProvider);
    reporterImpressionListenerProvider = !(reporterImpressionListenerFactory instanceof CachingProvider) ? new CachingProvider<>(reporterImpressionListenerFactory) : reporterImpressionListenerFactory;
    // The impression set is the reverse case: 1 single provider (the reporter) and an empty
    // collections list.
    ArrayList impressionProviders = new ArrayList<>(1);
    List impressionCollections = Collections.emptyList();
    impressionProviders.add(reporterImpressionListenerProvider);
    impressionListenersProvider = new ProviderSetFactory<>(impressionProviders, impressionCollections);
    Provider2 impressionListenerSetFactory = new ImpressionListenerSetFactory(impressionListenersProvider);
    impressionListenerSetProvider = !(impressionListenerSetFactory instanceof CachingProvider) ? new CachingProvider<>(impressionListenerSetFactory) : impressionListenerSetFactory;
    Provider2<Executor> videoExecutorProvider = this.appServiceGraph.executorProvider;
    Provider2 trackerVideoListenerFactory = new TrackerVideoListenerFactory(this.eventTrackerProvider, videoExecutorProvider);
    trackerVideoListenerProvider = !(trackerVideoListenerFactory instanceof CachingProvider) ? new CachingProvider<>(trackerVideoListenerFactory) : trackerVideoListenerFactory;
    rendererVideoListenerProvider = new RendererVideoListenerFactory(nativeAdRendererProvider, (Provider2) executorFactory);
    ArrayList videoProviders = new ArrayList<>(2);
    ArrayList videoCollections = new ArrayList<>(1);
    videoCollections.add(this.requestComponent.baseVideoListenersProvider);
    videoProviders.add(trackerVideoListenerProvider);
    videoProviders.add(rendererVideoListenerProvider);
    videoListenersProvider = new ProviderSetFactory<>(videoProviders, videoCollections);
    Provider2 videoListenerSetFactory = new VideoListenerSetFactory(videoListenersProvider);
    videoListenerSetProvider = !(videoListenerSetFactory instanceof CachingProvider) ? new CachingProvider<>(videoListenerSetFactory) : videoListenerSetFactory;
    Provider2 reporterReadyListenerFactory = new ReporterReadyListenerFactory(this.impressionReporterProvider, (Provider2) executorFactory, this.clickReporterProvider);
    reporterReadyListenerProvider = !(reporterReadyListenerFactory instanceof CachingProvider) ? new CachingProvider<>(reporterReadyListenerFactory) : reporterReadyListenerFactory;
    // The ready listeners also have 1 provider and no collections. Unlike the other merged sets,
    // they get no "...Set" wrapper: the raw merged provider is passed directly to the ready
    // monitor.
    ArrayList readyProviders = new ArrayList<>(1);
    List readyCollections = Collections.emptyList();
    readyProviders.add(reporterReadyListenerProvider);
    readyListenersProvider = new ProviderSetFactory<>(readyProviders, readyCollections);
    Provider2<ScheduledExecutorService> readyScheduledExecutorProvider = this.appServiceGraph.scheduledExecutorProvider;
    // The monitor combines the video set, the merged ready listeners, the shared executor factory
    // and the scheduled executor service.
    Provider2 videoReadyMonitorFactory = new VideoReadyMonitorFactory(videoListenerSetProvider, readyListenersProvider, (Provider2) executorFactory, readyScheduledExecutorProvider);
    videoReadyMonitorProvider = !(videoReadyMonitorFactory instanceof CachingProvider) ? new CachingProvider<>(videoReadyMonitorFactory) : videoReadyMonitorFactory;
    viewScrollListenersProvider = new ViewScrollListenersFactory(nativeAdView, adStateProvider);
    Provider2 responseScrollListenersFactory = new ResponseScrollListenersFactory(this.responseHandlerProvider, (Provider2) executorFactory, this.jSONObjectProvider);
    responseScrollListenersProvider = !(responseScrollListenersFactory instanceof CachingProvider) ? new CachingProvider<>(responseScrollListenersFactory) : responseScrollListenersFactory;
    List scrollProviders = Collections.emptyList();
    ArrayList scrollCollections = new ArrayList<>(3);
    scrollCollections.add(this.requestComponent.baseScrollListenersProvider);
    scrollCollections.add(viewScrollListenersProvider);
    scrollCollections.add(responseScrollListenersProvider);
    scrollListenersProvider = new ProviderSetFactory<>(scrollProviders, scrollCollections);
    Provider2<Context> scrollContextProvider = this.requestComponent.contextProvider;
    // Unlike most set factories, this one also takes the view context and the ad-info provider
    // along with the merged scroll listeners.
    ScrollListenerSetFactory scrollListenerSetFactory = new ScrollListenerSetFactory(scrollContextProvider, scrollListenersProvider, this.nativeSessionProvider2);
    scrollListenerSetProvider = (Object) scrollListenerSetFactory instanceof CachingProvider ? scrollListenerSetFactory : new CachingProvider<>(scrollListenerSetFactory);
    Provider2<Context> mediaContextProvider = this.requestComponent.contextProvider;
    Provider2<VersionInfo> mediaVersionInfoProvider = this.appServiceGraph.versionInfoProvider;
    Provider2<MediaCache> mediaCacheProvider = this.appServiceGraph.mediaCacheProvider;
    MediaContentFactory mediaContentFactory = new MediaContentFactory(this.mediaModule, mediaContextProvider, mediaVersionInfoProvider, this.nativeSessionProvider2, mediaCacheProvider);
    mediaContentProvider = (Object) mediaContentFactory instanceof CachingProvider ? mediaContentFactory : new CachingProvider<>(mediaContentFactory);
    Provider2<Context> videoContextProvider = this.requestComponent.contextProvider;
    VideoControllerFactory videoControllerFactory = new VideoControllerFactory(videoControllerModule, videoContextProvider, mediaContentProvider);
    videoControllerProvider = (Object) videoControllerFactory instanceof CachingProvider ? videoControllerFactory : new CachingProvider<>(videoControllerFactory);
    // The confirmation set, like the click handler set, consists of just 1 request collection and
    // no single providers.
    List confirmationProviders = Collections.emptyList();
    ArrayList confirmationCollections = new ArrayList<>(1);
    confirmationCollections.add(this.requestComponent.baseConfirmationListenersProvider);
    confirmationListenersProvider = new ProviderSetFactory<>(confirmationProviders, confirmationCollections);
    Provider2 confirmationListenerSetFactory = new ConfirmationListenerSetFactory(confirmationListenersProvider);
    confirmationListenerSetProvider = !(confirmationListenerSetFactory instanceof CachingProvider) ? new CachingProvider<>(confirmationListenerSetFactory) : confirmationListenerSetFactory;
    Provider2<AdEventEmitter> adEventEmitterProvider = this.requestComponent.adEventEmitterProvider;
    Provider2<AdMetadataEmitter> adMetadataEmitterProvider = this.requestComponent.adMetadataEmitterProvider;
    Provider2<Executor> nativeAdExecutorProvider = this.appServiceGraph.executorProvider;
    Provider2<TaskScheduler> nativeAdTaskSchedulerProvider = this.appServiceGraph.taskSchedulerProvider;
    Provider2<AdSettings> nativeAdSettingsProvider = this.appServiceGraph.adSettingsProvider;
    Provider2<NetworkMonitor> nativeAdNetworkMonitorProvider = this.appServiceGraph.networkMonitorProvider;
    Provider2<PingSender> nativeAdPingSenderProvider = this.appServiceGraph.pingSenderProvider;
    Provider2<TrackingUrlHandler> nativeAdTrackingUrlHandlerProvider = this.appServiceGraph.trackingUrlHandlerProvider;
    // The final factory takes 17 providers: the view, controller, overlay, scroll, confirmation
    // and URL sets, the two request emitters, the response handler, the video controller, media
    // content and six app-wide services. The ad, click handler, impression, tape, lifecycle and
    // ready-monitor providers are not among its arguments.
    Provider2 nativeAdFactory = new NativeAdFactory(viewListenerSetProvider, this.controllerListenerSetProvider, adEventEmitterProvider, overlayListenerSetProvider, adMetadataEmitterProvider, nativeAdExecutorProvider, scrollListenerSetProvider,
            this.responseHandlerProvider, videoControllerProvider, mediaContentProvider, nativeAdTaskSchedulerProvider, confirmationListenerSetProvider, nativeAdSettingsProvider, nativeAdNetworkMonitorProvider, nativeAdPingSenderProvider,
            nativeAdTrackingUrlHandlerProvider, urlListenerSetProvider);
    nativeAdProvider = !(nativeAdFactory instanceof CachingProvider) ? new CachingProvider<>(nativeAdFactory) : nativeAdFactory;
  }

  @Override
  public final AdClickListenerSet adClickListenerSet() {
    // The override reads the wrapped ad-click set built in the constructor. That set combines 6
    // single listener providers with 3 collection providers.
    return adClickListenerSetProvider.get();
  }
}
