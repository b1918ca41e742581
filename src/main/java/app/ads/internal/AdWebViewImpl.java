/*
 * Subclasses WebView to run an ad page and to relay messages between that page and the rest of the
 * SDK. Page loads pass a destroyed guard and move a small status machine (created, loading,
 * loaded, destroyed), and each finished URL is set on contentFuture. Outgoing scripts funnel
 * through runScript, which queues them in pendingScripts under that list's lock while the view is
 * paused. onResume, onAttached and flush replay the queue in order, and evaluate posts to a
 * handler when called off the main looper. Gmsg handlers are added and removed only when the
 * client is a SessionStateImpl. Most other members are getters and setters, several exposed under
 * two interface names.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.dialog.AdAvailability;
import ads.dialog.VolumeState;
import ads.overlay.AdOverlayParcel;
import ads.overlay.BaseOverlayActivity;
import ads.signals.BitmapStore;
import ads.signals.ServiceLocator;
import ads.util.AdsUtil;
import app.ads.dynamic.IObjectWrapper;
import app.ads.signals.SignalsConfig;

/**
 * The web view that shows an ad's page. It sends the page events and scripts, hands the page's
 * gmsg messages to handlers through its client (a SessionStateImpl), and keeps the ad's state:
 * size mode, configuration, overlays, listeners and cached ads. Scripts sent while it is paused
 * wait until it resumes or is flushed.
 */
public class AdWebViewImpl extends WebView implements AdWebView {
    /**
     * status moves to LOADING in startLoading, to LOADED in onPageFinished and to DESTROYED in
     * destroy. A page that finishes after destroy leaves DESTROYED in place.
     */
    public static final int STATUS_CREATED = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOADED = 2;
    public static final int STATUS_DESTROYED = 3;

    /** Number of ad web views created in this process. */
    public static int flags;

    /**
     * layout supplies the activity, the container context and the base context for the context
     * getters, and attachContext replaces its base context.
     */
    public final WebViewContext layout;
    public final String userAgent;
    public final boolean cacheWebView;
    public final Scheduler scheduler;
    public final ContentSettings contentSettings;
    public final SdkVersionInfo versionInfo;
    public final SignalsConfig signalsConfig;
    public final BitmapStore bitmapStore;
    public final SizeSource sizeSource;
    /**
     * cachedAds is guarded by its own monitor in getCachedAd, putCachedAd and reset.
     */
    public final Map<String, CachedAd> cachedAds = new HashMap<>();
    /**
     * pendingScripts is also the lock for paused. Both writes of paused happen inside it, so
     * runScript's check-then-queue cannot interleave with a pause or a resume.
     */
    public final List<String> pendingScripts = new ArrayList<>();
    /** Completes with the content URL once the page has finished loading. */
    public final FutureWrapper<String> contentFuture = new FutureWrapper<>();

    /**
     * When modeConfig's type is TYPE_SUCCESS, its value and extra fields are the fixed width and
     * height returned by getAdWidth and getAdHeight.
     */
    public ResultState modeConfig;
    public AdUnitInfo adUnitInfo;
    public ParseErrorHandler errorHandler;
    public LogClient serviceInfo;
    public Tracker tracker;
    public AdRenderer renderer;
    public AdPresenter presenter;
    public SessionState session;
    public WebViewClient webViewClient;
    public PlayerContainer playerContainer;
    public BaseOverlayActivity overlay;
    public BaseOverlayActivity expandedOverlay;
    public IObjectWrapper measurementSession;
    public ResultCallback4 adListener;
    public SignalCollector signalCollector;
    public AdMarker2 marker;
    public DisplayState displayState;

    public int status = STATUS_CREATED;
    public boolean destroyed;
    public boolean paused;
    public boolean busy;
    public boolean loading;
    public boolean attached;
    public boolean impressionRecorded;
    public boolean autoRefresh;
    public boolean scrollable = true;
    public boolean touchEnabled = true;
    public boolean overlayEnabled = true;
    public boolean transparent;
    public boolean audioMuted;
    public boolean customClose;
    public boolean detached;
    public boolean showing;
    /** Markup last loaded with a base URL. */
    public String html;
    public float volume = 1.0f;
    public boolean pauseOnLoad;
    public int borderColor = Color.TRANSPARENT;
    public int adLevel;
    /**
     * -1 means no orientation has been requested yet.
     */
    public int orientation = -1;
    public int progress;
    /**
     * -1 means no height override. getHeight2 uses this field only when it is 0 or more.
     */
    public int requestedHeight = -1;

    public AdWebViewImpl(WebViewContext context, ResultState modeConfig, String userAgent, boolean cacheWebView,
            Scheduler scheduler, ContentSettings contentSettings, SdkVersionInfo versionInfo,
            SignalsConfig signalsConfig, BitmapStore bitmapStore, SizeSource sizeSource, AdUnitInfo adUnitInfo,
            ParseErrorHandler errorHandler) {
        super(context);
        // The counter only grows, because destroy does not decrement it. It counts views created,
        // not views alive.
        flags++;
        this.layout = context;
        this.modeConfig = modeConfig;
        this.userAgent = userAgent;
        this.cacheWebView = cacheWebView;
        this.scheduler = scheduler;
        this.contentSettings = contentSettings;
        this.versionInfo = versionInfo;
        this.signalsConfig = signalsConfig;
        this.bitmapStore = bitmapStore;
        this.sizeSource = sizeSource;
        this.adUnitInfo = adUnitInfo;
        this.errorHandler = errorHandler;
        WebSettings settings = getSettings();
        // JavaScript must stay on, because every script and event this class sends goes through
        // evaluateJavascript.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A null user agent leaves the WebView's own default string in place.
        if (userAgent != null) {
            settings.setUserAgentString(userAgent);
        }
    }

    /** The client as a gmsg dispatcher, or null when the client is another kind. */
    public final SessionStateImpl gmsgClient() {
        // Returns null both when there is no client and when the client is some other
        // SessionState. Every gmsg caller below checks for null.
        return this.session instanceof SessionStateImpl ? (SessionStateImpl) this.session : null;
    }

    // ---- content ----

    @Override
    public void loadUrl(String url) {
        // A WebView must not be used after destroy, so each loader drops the call with a warning
        // instead of reaching super.
        if (this.destroyed) {
            AdsUtil.logWarning("#004 The webview is destroyed. Ignoring action.");
            return;
        }
        // Loading is marked before the hand-off, so the client's later onPageFinished always
        // follows a LOADING status.
        startLoading();
        super.loadUrl(url);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        if (this.destroyed) {
            AdsUtil.logWarning("#004 The webview is destroyed. Ignoring action.");
            return;
        }
        startLoading();
        super.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (this.destroyed) {
            AdsUtil.logWarning("#004 The webview is destroyed. Ignoring action.");
            return;
        }
        startLoading();
        // Only this path records html. loadUrl and loadData leave it unchanged, so getHtml can
        // return markup from an earlier load; evaluateCode arrives here and does update it.
        this.html = data;
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public final void startLoading() {
        this.loading = true;
        this.status = STATUS_LOADING;
    }

    /** Called by the client when the page finished loading. */
    public final void onPageFinished(String url) {
        // loading is cleared even after destroy, but status is moved to LOADED only while the view
        // is alive.
        this.loading = false;
        if (!this.destroyed) {
            this.status = STATUS_LOADED;
        }
        // Completed with the URL of whichever page finished, including the about:blank load from
        // clearContent.
        this.contentFuture.set(url);
    }

    @Override
    public final void evaluateCode(String baseUrl, String data, String historyUrl) {
        loadDataWithBaseURL(baseUrl, data, "text/html", "UTF-8", historyUrl);
    }

    /** Calls the page function named by the first argument with the other two as strings. */
    @Override
    public final void evaluateScript(String function, String first, String second) {
        // JSONObject.quote wraps each argument in double quotes and escapes it. For example,
        // evaluateScript("show", "a\"b", "x") runs show("a\"b","x"); with the inner quote escaped.
        runScript(function + "(" + JSONObject.quote(first) + "," + JSONObject.quote(second) + ");");
    }

    @Override
    public final void loadSignedContent(ads.dialog.AdRequest request, MetricsReporter metricsReporter,
            NetworkRequestConfig config, ResultListener resultListener, String baseUrl, String data, int mode) {
        // Only baseUrl and data are used. The markup loads as text/html in UTF-8 with no history
        // URL.
        evaluateCode(baseUrl, data, null);
    }

    @Override
    public final void loadSecureContent(boolean flag, int mode, String baseUrl, String data, boolean reload) {
        // With reload set, about:blank is loaded first and the new markup second, and both pass
        // the destroyed guard.
        if (reload) {
            clearContent();
        }
        evaluateCode(baseUrl, data, null);
    }

    /** Opens the overlay's intent when it carries one; the overlay parameters are kept either way. */
    @Override
    public final void loadWithListener(AdOverlayParcel params, boolean expanded) {
        // A null parcel or a parcel without an intent returns without doing anything.
        if (params == null || params.intent == null) {
            return;
        }
        try {
            // Started from the layout context. Only ActivityNotFoundException is caught, so any
            // other failure reaches the caller.
            this.layout.startActivity(params.intent);
        } catch (ActivityNotFoundException e) {
            AdsUtil.logWarning("No activity can open the overlay intent: " + e.getMessage());
        }
    }

    @Override
    public final void clearContent() {
        // Goes through loadUrl, so it counts as a new load: status becomes LOADING until
        // onPageFinished runs for about:blank.
        loadUrl("about:blank");
    }

    @Override
    public final void clearCache() {
        clearCache(true);
    }

    @Override
    public final String getContentUrl() {
        return getUrl();
    }

    @Override
    public final ListenableFuture<String> getContentFuture() {
        return this.contentFuture;
    }

    @Override
    public final ResultFuture<String> getResultFuture() {
        return this.contentFuture;
    }

    // ---- scripts and events ----

    /** Runs the script in the page now, or after resume/flush while the view is paused. */
    @Override
    public final void runScript(String script) {
        // After destroy a script is dropped, not queued.
        if (this.destroyed) {
            AdsUtil.logWarning("#004 The webview is destroyed. Ignoring action.");
            return;
        }
        synchronized (this.pendingScripts) {
            if (this.paused) {
                this.pendingScripts.add(script);
                return;
            }
        }
        // evaluate runs outside the lock, so dispatching the script does not block onPause or
        // onResume.
        evaluate(script);
    }

    public final void injectScript(String script) {
        runScript(script);
    }

    public final void evaluate(String script) {
        // WebView calls belong on the main looper. Off it, the script is posted to
        // AdAvailability.handler instead of being run directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            AdAvailability.handler.post(() -> {
                // Checked again at run time, because the view can be destroyed between posting and
                // running.
                if (!this.destroyed) {
                    evaluateJavascript(script, null);
                }
            });
        }
    }

    @Override
    public final void flushEvents() {
        List<String> scripts;
        synchronized (this.pendingScripts) {
            // The queue is copied and cleared under the lock, then run outside it in the order
            // scripts were queued. Scripts queued during the flush wait for the next one. This
            // method ignores paused, so flush forces queued scripts out even while paused.
            scripts = new ArrayList<>(this.pendingScripts);
            this.pendingScripts.clear();
        }
        for (String script : scripts) {
            evaluate(script);
        }
    }

    @Override
    public final void flush() {
        flushEvents();
    }

    @Override
    public final void postInspectorMessage(String function, String argument) {
        // The argument is inserted unquoted, unlike in evaluateScript, so it must already be a
        // JavaScript expression such as JSON text.
        runScript(function + "(" + argument + ");");
    }

    @Override
    public final void sendJsonMessage(String function, JSONObject argument) {
        postInspectorMessage(function, argument.toString());
    }

    /** Sends the page an event through its AFMA_ReceiveMessage function. */
    @Override
    public final void sendJsonEvent(String event, JSONObject params) {
        // The no-op fallback lets a page without AFMA_ReceiveMessage ignore the event instead of
        // throwing. The event name sits inside single quotes unescaped, so it must not contain a
        // quote or backslash. Example: event volume with params {"a":"1"} runs
        // (window.AFMA_ReceiveMessage || function() {})('volume',{"a":"1"});
        runScript("(window.AFMA_ReceiveMessage || function() {})('" + event + "'," + params + ");");
    }

    @Override
    public final void sendEvent(String event, Map<String, ?> params) {
        try {
            // If the parameters cannot be turned into JSON, the event is dropped and a warning is
            // logged.
            sendJsonEvent(event, ServiceLocator.instance.navigationHandler.toJson(params));
        } catch (JSONException e) {
            AdsUtil.logWarning("Could not convert parameters to JSON.");
        }
    }

    public final void sendEvent(String event, String key, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        sendEvent(event, params);
    }

    @Override
    public final void dispatchAdState(boolean visible, int autoplay, String state, boolean muted) {
        Map<String, Object> params = new HashMap<>();
        // Booleans go out as "1" or "0" and autoplay as a decimal string. For example, visible
        // true, autoplay 2 and muted false send visible "1", autoplay "2" and muted "0".
        params.put("visible", visible ? "1" : "0");
        params.put("autoplay", String.valueOf(autoplay));
        params.put("state", state);
        params.put("muted", muted ? "1" : "0");
        sendEvent("onAdStateChanged", params);
    }

    @Override
    public final void sendVolumeState() {
        Map<String, String> params = new HashMap<>(3);
        VolumeState appVolume = ServiceLocator.instance.baseClient;
        // All three values are sent as strings. The device volume is computed from this view's
        // context at send time.
        params.put("app_muted", String.valueOf(appVolume.isMuted()));
        params.put("app_volume", String.valueOf(appVolume.getVolume()));
        params.put("device_volume", String.valueOf(VolumeState.getDeviceVolumeRatio(getContext())));
        sendEvent("volume", params);
    }

    // ---- gmsg handlers ----

    @Override
    public final void subscribe(String event, EventConsumer<? super AdWebView> consumer) {
        SessionStateImpl client = gmsgClient();
        // Without a SessionStateImpl client the handler is dropped with a warning, so handlers
        // must be registered after setWebViewClient.
        if (client == null) {
            AdsUtil.logWarning("No client to register a handler for " + event);
            return;
        }
        client.addHandler(event, consumer);
    }

    @Override
    public final void requestCallback(String event, EventConsumer<? super AdWebView> consumer) {
        subscribe(event, consumer);
    }

    @Override
    public final void setCacheListener(String event, CacheHolder holder) {
        subscribe(event, holder.consumer);
    }

    /** Registers a handler that is removed after it got its first message. */
    @Override
    public final void subscribeOnce(String event, EventConsumer<? super AdWebView> consumer) {
        // The anonymous wrapper is what gets registered. Passing the original consumer to
        // fetchAsset will not remove it.
        subscribe(event, new EventConsumer<AdWebView>() {
            @Override
            public void handle(AdWebView target, Map<String, String> params) {
                // The wrapper removes itself before delegating, so it is already gone when the
                // consumer runs, even if the consumer throws.
                fetchAsset(event, this);
                consumer.handle(target, params);
            }
        });
    }

    @Override
    public final void fetchAsset(String event, EventConsumer<? super AdWebView> consumer) {
        SessionStateImpl client = gmsgClient();
        if (client != null) {
            // Does nothing when there is no SessionStateImpl client.
            client.removeHandler(event, consumer);
        }
    }

    @Override
    public final void subscribeToEvent(String event, ListenerFilter<EventConsumer<? super AdWebView>> filter) {
        SessionStateImpl client = gmsgClient();
        if (client != null) {
            // Removes the event's handlers through the client, passing the filter along. Does
            // nothing when there is no SessionStateImpl client.
            client.removeHandlers(event, filter);
        }
    }

    // ---- clients ----

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        this.webViewClient = client;
        // session is set only for SessionState clients. Any other client clears it, which makes
        // isLoaded false and turns the gmsg methods into no-ops.
        this.session = client instanceof SessionState ? (SessionState) client : null;
    }

    @Override
    public WebViewClient getWebViewClient() {
        return this.webViewClient;
    }

    @Override
    public final SessionState getPlaybackController() {
        return this.session;
    }

    // ---- state and configuration ----

    @Override
    public final boolean isLoaded() {
        // Readiness comes from the client. Without a SessionState client the view never reports
        // itself loaded.
        return this.session != null && this.session.isReady();
    }

    @Override
    public final boolean isReady() {
        return isLoaded();
    }

    @Override
    public final boolean isLoading() {
        return this.loading;
    }

    @Override
    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean isRendering() {
        // Reports rendering only while a load is in progress and the view is not destroyed.
        return this.loading && !this.destroyed;
    }

    @Override
    public final int getStatus() {
        return this.status;
    }

    @Override
    public final ResultState getLoader() {
        return this.modeConfig;
    }

    @Override
    public final void setModeConfig(ResultState modeConfig) {
        this.modeConfig = modeConfig;
        // requestLayout lets a new fixed size from getAdWidth and getAdHeight take effect.
        requestLayout();
    }

    @Override
    public final void setClientListener(ResultState modeConfig) {
        setModeConfig(modeConfig);
    }

    @Override
    public final void initialize(AdUnitInfo adUnitInfo, ParseErrorHandler response) {
        this.adUnitInfo = adUnitInfo;
        this.errorHandler = response;
    }

    @Override
    public final void setRenderListener(AdUnitInfo adUnitInfo, ParseErrorHandler response) {
        initialize(adUnitInfo, response);
    }

    @Override
    public final AdUnitInfo getAdUnitInfo() {
        return this.adUnitInfo;
    }

    @Override
    public final AdUnitInfo getResourceLoader() {
        return this.adUnitInfo;
    }

    @Override
    public final ParseErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    @Override
    public final ParseErrorHandler getTaskSource() {
        return this.errorHandler;
    }

    @Override
    public final String getAdUnitId() {
        // Null-safe: returns null when no ad unit has been set, and the same holds for
        // getAdUnitPath.
        return this.adUnitInfo == null ? null : this.adUnitInfo.adUnitId;
    }

    @Override
    public final String getAdUnitPath() {
        return this.adUnitInfo == null ? null : this.adUnitInfo.name;
    }

    @Override
    public final LogClient getServiceInfo() {
        return this.serviceInfo;
    }

    @Override
    public final BitmapStore getBitmapStore() {
        return this.bitmapStore;
    }

    @Override
    public final BitmapStore getRequestInfo() {
        return this.bitmapStore;
    }

    @Override
    public final SdkVersionInfo getBase() {
        return this.versionInfo;
    }

    @Override
    public final Scheduler getService() {
        return this.scheduler;
    }

    @Override
    public final Tracker getTracker() {
        return this.tracker;
    }

    @Override
    public final AdRenderer getRenderer() {
        return this.renderer;
    }

    @Override
    public final AdPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public final void setPresenter(AdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void setResultCallback(ResultCallback4 callback) {
        this.adListener = callback;
    }

    @Override
    public final void setAdListener(ResultCallback4 adListener) {
        this.adListener = adListener;
    }

    @Override
    public final ResultCallback4 getCallback() {
        return this.adListener;
    }

    @Override
    public final ResultCallback4 getAdListener() {
        return this.adListener;
    }

    @Override
    public final SignalCollector getSignalCollector() {
        return this.signalCollector;
    }

    @Override
    public final SignalCollector getPlayerListener() {
        return this.signalCollector;
    }

    @Override
    public final void setSignalCollector(SignalCollector signalCollector) {
        this.signalCollector = signalCollector;
    }

    @Override
    public final void setAdSizeListener(SignalCollector signalCollector) {
        this.signalCollector = signalCollector;
    }

    @Override
    public final void setMarker(AdMarker2 marker) {
        this.marker = marker;
    }

    @Override
    public final void setAdWebListener(AdMarker2 marker) {
        this.marker = marker;
    }

    @Override
    public final IObjectWrapper getOverlayWrapper() {
        return this.measurementSession;
    }

    @Override
    public final IObjectWrapper getWrapper() {
        return this.measurementSession;
    }

    @Override
    public final void setAdOverlay(IObjectWrapper session) {
        this.measurementSession = session;
    }

    @Override
    public final void attachWrapper(IObjectWrapper session) {
        this.measurementSession = session;
    }

    @Override
    public final CachedAd getCachedAd(String key) {
        synchronized (this.cachedAds) {
            return this.cachedAds.get(key);
        }
    }

    @Override
    public final void putCachedAd(String key, CachedAd cachedAd) {
        synchronized (this.cachedAds) {
            this.cachedAds.put(key, cachedAd);
        }
    }

    @Override
    public final void setBusy(boolean busy) {
        this.busy = busy;
    }

    @Override
    public final void setAdLevel(int level) {
        this.adLevel = level;
    }

    @Override
    public final void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public final int getDepth() {
        // The current history index plus one. For example, one loaded page gives index 0 and depth
        // 1, and an empty history gives -1 and depth 0.
        return copyBackForwardList().getCurrentIndex() + 1;
    }

    // ---- overlays ----

    @Override
    public final void setOverlay(BaseOverlayActivity overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void setEventLogger(BaseOverlayActivity overlay) {
        this.overlay = overlay;
    }

    @Override
    public final BaseOverlayActivity getAdOptions() {
        return this.overlay;
    }

    @Override
    public final void attachOverlay(BaseOverlayActivity expandedOverlay) {
        this.expandedOverlay = expandedOverlay;
    }

    @Override
    public final void setAdLoadListener(BaseOverlayActivity expandedOverlay) {
        this.expandedOverlay = expandedOverlay;
    }

    @Override
    public final BaseOverlayActivity getOverlayActivity() {
        return this.expandedOverlay;
    }

    @Override
    public final BaseOverlayActivity getAdLoader() {
        return this.expandedOverlay;
    }

    @Override
    public final boolean isExpanded() {
        // Expanded means only that an expanded overlay has been attached; it is cleared by reset.
        return this.expandedOverlay != null;
    }

    @Override
    public final void setOverlayEnabled(boolean enabled) {
        this.overlayEnabled = enabled;
    }

    // ---- context ----

    @Override
    public final Activity getActivity() {
        return this.layout.activity;
    }

    @Override
    public final Context getAdContext() {
        return this.layout.container;
    }

    @Override
    public final Context getBaseContext() {
        return this.layout.getBaseContext();
    }

    @Override
    public final void attachContext(Context context) {
        this.layout.setBaseContext(context);
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final WebView getWebView() {
        return this;
    }

    // ---- size and layout ----

    /** Width of the ad in pixels: the size mode's width for a fixed size, else the view's. */
    @Override
    public final int getAdWidth() {
        ResultState mode = this.modeConfig;
        // With a TYPE_SUCCESS mode of value 320 and extra 50, the ad is 320 by 50 however the view
        // is laid out. Otherwise it uses the laid-out size, which is 0 before layout.
        return mode != null && mode.type == ResultState.TYPE_SUCCESS ? mode.value : getWidth();
    }

    @Override
    public final int getAdHeight() {
        ResultState mode = this.modeConfig;
        return mode != null && mode.type == ResultState.TYPE_SUCCESS ? mode.extra : getHeight();
    }

    @Override
    public final int getWidth2() {
        return getMeasuredHeight();
    }

    @Override
    public final int getHeight2() {
        // 0 is a valid override. Only negative values fall back to the measured height.
        return this.requestedHeight >= 0 ? this.requestedHeight : getMeasuredHeight();
    }

    @Override
    public final int getLayoutWidth() {
        return getMeasuredWidth();
    }

    @Override
    public final int getTopOffset() {
        return getTop();
    }

    @Override
    public final void setRequestedHeight(int height) {
        this.requestedHeight = height;
        requestLayout();
    }

    @Override
    public final void setAdVisibility(int visibility) {
        setVisibility(visibility);
    }

    @Override
    public final boolean isHidden() {
        return getVisibility() != View.VISIBLE;
    }

    @Override
    public final void setRequestedOrientation(int orientation) {
        // The orientation is stored even when there is no activity, but it is applied only when an
        // activity exists.
        this.orientation = orientation;
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    @Override
    public final void setOrientation(int orientation) {
        setRequestedOrientation(orientation);
    }

    @Override
    public final void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
        // Scroll bars follow the scrollable flag in both directions.
        setVerticalScrollBarEnabled(scrollable);
        setHorizontalScrollBarEnabled(scrollable);
    }

    @Override
    public final void setScrollPosition(int position) {
        scrollTo(0, position);
    }

    @Override
    public final void setLayer(int layerType) {
        setLayerType(layerType, null);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        // The view counts as transparent only when alpha is zero. For example, 0x00FFFFFF counts
        // as transparent and 0x80000000 does not; clearBackground also passes through here.
        this.transparent = Color.alpha(color) == 0;
    }

    @Override
    public final void clearBackground() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final boolean isTransparent() {
        return this.transparent;
    }

    @Override
    public final void setBorderColor(int color) {
        this.borderColor = color;
        // invalidate asks for a redraw so the new border color is shown.
        invalidate();
    }

    @Override
    public final void addAdLabel() {
        // The label is drawn by the frame that wraps this view.
    }

    @Override
    public final void setDetached(boolean detached) {
        this.detached = detached;
    }

    @Override
    public final void setShowing(boolean showing) {
        this.showing = showing;
    }

    @Override
    public final void clearState() {
        clearHistory();
        clearCache(true);
    }

    @Override
    public final String getHtml() {
        return this.html;
    }

    @Override
    public final void setCustomClose(boolean customClose) {
        this.customClose = customClose;
    }

    @Override
    public final boolean detachFromParent(boolean destroy, int reason) {
        // Removes the view from a ViewGroup parent if there is one. The method returns true
        // whether or not a parent existed.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (destroy) {
            destroy();
        }
        return true;
    }

    @Override
    public final boolean isDetached() {
        // The view counts as detached when the flag is set or when it has no parent.
        return this.detached || getParent() == null;
    }

    @Override
    public final void onAttached() {
        this.attached = true;
        // Queued scripts run on attach even if the view is still paused.
        flushEvents();
    }

    // ---- touch ----

    @Override
    public final void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    @Override
    public final void setInteractive(boolean interactive) {
        this.touchEnabled = interactive;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed, and the click tracker is not told about it.
        if (!this.touchEnabled) {
            return false;
        }
        // The click tracker sees each touch before the WebView handles it.
        if (this.scheduler != null && this.scheduler.clickTracker != null) {
            this.scheduler.clickTracker.trackTouch(event);
        }
        return super.onTouchEvent(event);
    }

    /** With the first flag set, a back key goes back in the page's history when it can. */
    @Override
    public final boolean handleKey(boolean goBackFirst, int keyCode) {
        // Returns true only when it actually went back, so the caller handles the key in every
        // other case.
        if (goBackFirst && canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    // ---- media ----

    @Override
    public final PlayerContainer getPlayerContainer() {
        if (this.playerContainer == null) {
            // Created once on first use and reused afterwards. This view is passed for two of the
            // constructor's roles.
            this.playerContainer = new PlayerContainer(this.layout.container, this, this);
        }
        return this.playerContainer;
    }

    @Override
    public final boolean isPlaying() {
        // Counts as playing only when a player host exists and the view is not paused.
        return this.playerContainer != null && this.playerContainer.host != null && !this.paused;
    }

    @Override
    public final void pauseVideo() {
        // Each link of the chain is checked, so the call does nothing until a player exists.
        if (this.playerContainer != null && this.playerContainer.host != null && this.playerContainer.host.player != null) {
            this.playerContainer.host.player.pause();
        }
    }

    @Override
    public final void stopMedia() {
        pauseVideo();
    }

    @Override
    public final void setPlayerBackgroundColor(int color) {
        if (this.playerContainer != null && this.playerContainer.host != null) {
            this.playerContainer.host.playerView.setBackgroundColor(color);
            this.playerContainer.host.backgroundView.setBackgroundColor(color);
        }
    }

    @Override
    public final void setAudioMuted(boolean muted) {
        this.audioMuted = muted;
        // Unlike setMuteState, this also tells the page, sending onMuteChanged with muted "1" or
        // "0".
        sendEvent("onMuteChanged", "muted", muted ? "1" : "0");
    }

    @Override
    public final void setMuteState(boolean muted, int volume, boolean pauseOnLoad) {
        this.audioMuted = muted;
        // The volume is clamped to 0–100 and then scaled to a fraction: 150 becomes 1.0, 40
        // becomes 0.4 and -5 becomes 0.0. The page is not notified.
        this.volume = Math.max(0, Math.min(100, volume)) / 100f;
        this.pauseOnLoad = pauseOnLoad;
    }

    // ---- lifecycle ----

    @Override
    public void onPause() {
        synchronized (this.pendingScripts) {
            // paused is set before super.onPause, so any script sent while pausing is queued.
            this.paused = true;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The WebView is resumed first, then paused is cleared, then the queue is replayed, so
        // queued scripts run before any new script reaches the page.
        super.onResume();
        synchronized (this.pendingScripts) {
            this.paused = false;
        }
        flushEvents();
    }

    @Override
    public final void setPaused(boolean paused) {
        if (paused) {
            onPause();
        } else {
            onResume();
        }
    }

    @Override
    public final void pause() {
        onPause();
    }

    @Override
    public final void pauseAds() {
        // Pauses the view and the video player together.
        onPause();
        pauseVideo();
    }

    @Override
    public final void refresh() {
        // Does nothing after destroy.
        if (!this.destroyed) {
            reload();
        }
    }

    @Override
    public final void setAutoRefresh(boolean enabled) {
        this.autoRefresh = enabled;
    }

    /** Reloads the page after the delay (milliseconds) when refreshing is on or forced. */
    @Override
    public final void scheduleRefresh(boolean force, long delayMillis) {
        if (force || this.autoRefresh) {
            // The posted task calls refresh, which checks for destroy when it runs. A zero delay
            // still posts rather than refreshing now. The task is not withdrawn if autoRefresh is
            // turned off later.
            AdAvailability.handler.postDelayed(this::refresh, delayMillis);
        }
    }

    @Override
    public final void setCookiesEnabled(boolean enabled) {
        // CookieManager is shared by every WebView in the process, so this setting reaches beyond
        // this view. A null manager is skipped.
        CookieManager cookieManager = ServiceLocator.instance.clickHandler.getCookieManager(getContext());
        if (cookieManager != null) {
            cookieManager.setAcceptCookie(enabled);
        }
    }

    @Override
    public final void reset() {
        // Clears the overlays, cached ads and queued scripts. Listeners, configuration and status
        // are kept.
        this.overlay = null;
        this.expandedOverlay = null;
        synchronized (this.cachedAds) {
            this.cachedAds.clear();
        }
        synchronized (this.pendingScripts) {
            this.pendingScripts.clear();
        }
    }

    @Override
    public final void resetAd() {
        // Because clearContent goes through loadUrl, status ends at LOADING after a reset.
        stopLoading();
        clearContent();
        reset();
    }

    @Override
    public final boolean isClosed() {
        return this.destroyed;
    }

    /** The ad is going away: media stops and the view is destroyed. */
    @Override
    public final void onDestroy() {
        // Media is paused before the view is destroyed.
        stopMedia();
        destroy();
    }

    @Override
    public final void release() {
        destroy();
    }

    @Override
    public void destroy() {
        // A second call returns here, so super.destroy runs at most once.
        if (this.destroyed) {
            return;
        }
        this.destroyed = true;
        this.status = STATUS_DESTROYED;
        // Queued scripts are discarded. Scripts already posted by evaluate check destroyed and
        // skip.
        synchronized (this.pendingScripts) {
            this.pendingScripts.clear();
        }
        super.destroy();
    }

    // ---- listeners the view itself implements ----

    /** Sends the page a visibility event when the view's visibility changed. */
    @Override
    public final void onDisplayState(DisplayState state) {
        DisplayState last = this.displayState;
        this.displayState = state;
        // The first state is always sent, because last is null; after that only changes are sent.
        // For example, visible, visible, hidden sends two events.
        if (last == null || last.isVisible != state.isVisible) {
            sendEvent("onAdVisibilityChanged", "isVisible", state.isVisible ? "1" : "0");
        }
    }

    @Override
    public final void setDisplayState(DisplayState state) {
        onDisplayState(state);
    }

    @Override
    public final void onAdClicked() {
        SessionStateImpl client = gmsgClient();
        // The click is forwarded only when the client is a SessionStateImpl that has a click
        // listener.
        if (client != null && client.clickListener != null) {
            client.clickListener.onAdClicked();
        }
    }

    @Override
    public final void onImpression() {
        // impressionRecorded is set even when no listener receives the impression.
        this.impressionRecorded = true;
        SessionStateImpl client = gmsgClient();
        if (client != null && client.impressionListener != null) {
            client.impressionListener.onImpression();
        }
    }

    @Override
    public final void onStart(TaggedFuture tag) {
        // Task callbacks only log, with the tag's name, and never change view state.
        AdsUtil.logDebug("Ad web view task started: " + tag.name);
    }

    @Override
    public final void onComplete(TaggedFuture tag) {
        AdsUtil.logDebug("Ad web view task completed: " + tag.name);
    }

    @Override
    public final void onError(TaggedFuture tag, Throwable throwable) {
        // A failed task is logged as a warning with its throwable; nothing is retried.
        AdsUtil.logWarning("Ad web view task failed: " + tag.name + ": " + throwable);
    }

    @Override
    public final void onCancel(TaggedFuture tag) {
        AdsUtil.logDebug("Ad web view task cancelled: " + tag.name);
    }
}
