package ads.signals;

import android.os.Build;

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
import ads.dialog.WebCompat;
import ads.overlay.EmptyPlaceholder;
import ads.overlay.OverlayHandler;
import ads.overlay.OverlayLauncher;
import ads.overlay.OverlayPlaceholder;
import app.ads.internal.ClientRegistry;
import app.ads.internal.ContextCache;
import app.ads.internal.CookieStore;
import app.ads.internal.DefaultWebViewBridge;
import app.ads.internal.EngineHost;
import app.ads.internal.EngineRegistry;
import app.ads.internal.FallbackWebViewBridge;
import app.ads.internal.JsonHelper;
import app.ads.internal.RequestQueue;
import app.ads.internal.ResponseParser;
import app.ads.internal.SwitchingWebViewBridge;
import app.ads.internal.TaskLauncher;
import app.ads.internal.TextHelper;
import app.ads.internal.TimerService;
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

  public final ThreadPool threadPool;
  public final OverlayLauncher signalsStore;
  public final OverlayHandler signalsHelper;
  public final AdAvailability navigationHandler;
  public final WebCompat clickHandler;
  public final RequestQueue requestQueue;
  public final EngineHost networkClient;
  public final VolumeState baseClient;
  public final TimerService timer;
  public final ResponseParser parser;
  public final UrlBuilder urlBuilder;
  public final OverlayPlaceholder logger;
  public final EmptyPlaceholder crypto;
  public final BitmapCache fileHelper;
  public final TaskLauncher permissionHelper;
  public final TextHelper textHelper;
  public final EngineRegistry deviceInfo;
  public final WebViewFactory adSettings;
  public final ScreenStateMonitor viewHelper;
  public final Clock lifecycleHelper;
  public final ViewTreeListeners settingsStore;

  public final WebViewAdBridge scheduler;
  public final CookieStore cookieStore;
  public final ClientRegistry eventHelper;
  public final MemoryCache memoryCache;
  public final ContextCache storage;
  public final JsonHelper jsonHelper;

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
    this.baseClient = new VolumeState();
    this.cookieStore = new CookieStore();
    // A shared clock source, not a new instance.
    this.lifecycleHelper = SystemClockSource.INSTANCE;
    this.threadPool = new ThreadPool();
    this.deviceInfo = new EngineRegistry();
    this.memoryCache = new MemoryCache();
    this.settingsStore = new ViewTreeListeners();
    this.timer = new TimerService();
    this.parser = new ResponseParser();
    this.urlBuilder = new UrlBuilder();
    this.logger = new OverlayPlaceholder();
    this.crypto = new EmptyPlaceholder();
    this.jsonHelper = new JsonHelper();
    this.fileHelper = new BitmapCache();
    // Bundles the default and fallback web view bridges in one switching bridge.
    this.scheduler = new SwitchingWebViewBridge(new DefaultWebViewBridge(), new FallbackWebViewBridge());
    this.permissionHelper = new TaskLauncher();
    this.textHelper = new TextHelper();
    this.viewHelper = new ScreenStateMonitor();
    this.eventHelper = new ClientRegistry();
    this.storage = new ContextCache();
  }
}
