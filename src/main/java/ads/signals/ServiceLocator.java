package ads.signals;

import android.os.Build;

import ads.dialog.StartupFactory;
import ads.dialog.TaskRegistry;
import ads.dialog.AdAvailability;
import ads.dialog.ApiLevel21;
import ads.dialog.ApiLevel24;
import ads.dialog.ApiLevel26;
import ads.dialog.BitmapCache;
import ads.dialog.CutoutModeHandler;
import ads.dialog.MemoryCache;
import ads.dialog.ScreenStateMonitor;
import ads.dialog.UrlBuilder;
import ads.dialog.ViewCompatApi19;
import ads.dialog.VolumeState;
import ads.dialog.FeatureFlags;
import ads.overlay.EmptyPlaceholder;
import ads.overlay.OverlayHandler;
import ads.overlay.OverlayLauncher;
import ads.overlay.OverlayPlaceholder;
import app.ads.internal.ClientRegistry;
import app.ads.internal.ContextCache;
import app.ads.internal.ConversionTracker;
import app.ads.internal.AdGlobals2;
import app.ads.internal.CookieStore;
import app.ads.internal.DelayedRefresher;
import app.ads.internal.ExecutorHolder2;
import app.ads.internal.DefaultWebViewBridge;
import app.ads.internal.EngineHost;
import app.ads.internal.ContextSignals;
import ads.dialog.PlayerControls;
import app.ads.internal.EngineRegistry;
import app.ads.internal.FallbackWebViewBridge;
import app.ads.internal.JsonHelper;
import app.ads.internal.RequestQueue;
import app.ads.internal.Parser;
import app.ads.internal.SwitchingWebViewBridge;
import app.ads.internal.TaskLauncher;
import app.ads.internal.TimerService;
import app.ads.internal.UrlPatterns;
import app.ads.internal.ViewTreeListeners;
import app.ads.internal.WebViewAdBridge;
import app.ads.internal.WebViewFactory;
import app.util.Clock;
import app.util.SystemClockSource;

/**
 * Holds shared service instances.
 */
public final class ServiceLocator {
  /**
   * Eager singleton: every service below is built once when this class loads, and callers touch it
   * to force that before static calls.
   */
  public static final ServiceLocator instance = new ServiceLocator();

  /** The manager that precaches ads' creatives; none is set in this build, so it stays null. */
  public static volatile app.ads.internal.CreativeManager creativeManager;

  /**
   * Delayed refresh that the ad loader re-posts before each server transaction when refreshing is
   * on; the refresh re-reads the flag configuration.
   */
  public static final DelayedRefresher refresher =
      new DelayedRefresher(ExecutorHolder2.defaultExecutor, AdGlobals2.valueStore::loadConfiguration);

  /** The ad signals of a context (AdFormatCallable); nothing sets it, so it stays null. */
  public static ContextSignals signals;
  public final ThreadPool threadPool;
  public final OverlayLauncher signalsStore;
  public final OverlayHandler signalsHelper;
  public final AdAvailability navigationHandler;
  public final FeatureFlags clickHandler;
  public final RequestQueue requestQueue;
  public final EngineHost networkClient;
  /** The same host under the name some callers use. */
  public final EngineHost engineHost;
  public final VolumeState baseClient;
  public final TimerService timer;
  public final Parser parser;
  public final UrlBuilder urlBuilder;
  public final OverlayPlaceholder logger;
  public final EmptyPlaceholder crypto;
  public final BitmapCache fileHelper;
  public final TaskLauncher permissionHelper;
  public final ConversionTracker textHelper;
  public final EngineRegistry deviceInfo;
  public final WebViewFactory adSettings;
  public final ScreenStateMonitor viewHelper;
  public final Clock lifecycleHelper;
  public final ViewTreeListeners settingsStore;

  public final WebViewAdBridge scheduler;
  public final CookieStore cookieStore;

  /** Tells ResetFlagTask whether the stored value still belongs to the app; set by whoever provides it. */
  public app.ads.internal.ConfigMatcher configMatcher;
  public final ClientRegistry eventHelper;
  public final MemoryCache memoryCache;
  public final ContextCache storage;
  public final JsonHelper jsonHelper;
  public final ConversionTracker conversionTracker;
  public final UrlPatterns urlPatterns;
  /** Creative-preview links of the debug menu. */
  public final TaskRegistry taskRegistry = new TaskRegistry();
  /** Troubleshooting of the debug menu. */
  public final StartupFactory startupFactory = new StartupFactory();

  /** The stored settings, viewed by the request queue as its settings. */
  public final Object getPresenter() {
    return networkClient.getConfig();
  }

  /** A copy of the bundle, for signal collectors to fill without touching the caller's bundle. */
  public final android.os.Bundle fromBundle(android.os.Bundle bundle) {
    return new android.os.Bundle(bundle);
  }

  public ServiceLocator() {
    this.signalsStore = new OverlayLauncher();
    this.signalsHelper = new OverlayHandler();
    this.navigationHandler = new AdAvailability();
    this.adSettings = new WebViewFactory();
    // The handler depends on the API level: 28 and up, 26, 24, 21, else the API 19 version; for
    // example, API 25 gets ApiLevel24.
    int androidVer = Build.VERSION.SDK_INT;
    this.clickHandler =
            androidVer >= 28
                    ? new CutoutModeHandler()
                    : androidVer >= 26
                    ? new ApiLevel26()
                    : androidVer >= 24
                    ? new ApiLevel24()
                    : androidVer >= 21
                    ? new ApiLevel21()
                    : new ViewCompatApi19();
    this.requestQueue = new RequestQueue();
    this.networkClient = new EngineHost();
    this.engineHost = this.networkClient;
    this.baseClient = new VolumeState();
    this.cookieStore = new CookieStore();
    // A shared clock source, not a new instance.
    this.lifecycleHelper = SystemClockSource.INSTANCE;
    this.threadPool = new ThreadPool();
    this.deviceInfo = new EngineRegistry();
    this.memoryCache = new MemoryCache();
    this.settingsStore = new ViewTreeListeners();
    this.timer = new TimerService();
    this.parser = new Parser();
    this.urlBuilder = new UrlBuilder();
    this.logger = new OverlayPlaceholder();
    this.crypto = new EmptyPlaceholder();
    this.jsonHelper = new JsonHelper();
    this.fileHelper = new BitmapCache();
    // Bundles the default and fallback web view bridges in one switching bridge.
    this.scheduler = new SwitchingWebViewBridge(new DefaultWebViewBridge(), new FallbackWebViewBridge());
    this.permissionHelper = new TaskLauncher();
    this.textHelper = new ConversionTracker();
    this.viewHelper = new ScreenStateMonitor();
    this.eventHelper = new ClientRegistry();
    this.storage = new ContextCache();
    this.conversionTracker = this.textHelper;
    this.urlPatterns = new UrlPatterns();
  }

  /** The SDK's stored settings, those of the engine host. */
  public final PlayerControls getPlayerControls() {
    return engineHost.getSettings();
  }
}
