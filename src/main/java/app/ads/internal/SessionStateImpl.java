package app.ads.internal;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.util.AdsUtil;
import app.ads.signals.ClickHandler;

/**
 * Web view client of an ad web view: hands the page's gmsg messages to the handlers registered
 * for them, keeps the page's clicks in check, and tells the load listener when loading is over
 * (the page finished and no operation the page started is still running, or loading failed or
 * was cancelled).
 */
public class SessionStateImpl extends WebViewClient implements SessionState {
    public static final String GMSG_SCHEME = "gmsg";

    public final AdWebView webView;
    public final SizeSource player;
    public final boolean enableTagParams;
    /**
     * Guards the load flags, the listeners and the position; handlers relies on its own concurrent
     * map instead.
     */
    public final Object lock = new Object();
    /** Told of the native video that the page renders (NativeVideoRenderTask); null until one is asked for. */
    public VideoRenderCallback videoRenderCallback;
    /**
     * Copy-on-write lists per name let handlers add or remove themselves while a gmsg is being
     * dispatched.
     */
    public final Map<String, List<EventConsumer<? super AdWebView>>> handlers = new ConcurrentHashMap<>();
    public final Resources resources = new Resources();

    /** Operations the page started and has not stopped yet. */
    public int activeCount;
    public boolean cancelled;
    public boolean pageFinished;
    public boolean loadFailed;
    public boolean closeRequested;
    public OverlayListener2 loadListener;

    public Listener viewStateListener;
    public RequestSettings requestSettings;
    public ChromeClient chromeClient;
    public AdStateListener adStateListener;
    public AdImpressionListener impressionListener;
    public boolean customClose;
    public StateFlags stateFlags;
    public ClickHandler clickHandler;
    public AdClickListener2 clickListener;
    public HtmlAdCallback htmlAdCallback;
    /** The overlay's impression tracker and the check of whether its web view is closed (OverlayLauncher3). */
    public ImpressionTracker videoListener;
    public ServiceListener closeListener;
    public MetricsReporter metricsReporter;
    public UrlPrecacheQueue precacheQueue;
    public NetworkRequestConfig networkRequestConfig;
    public ResultListener resultListener;
    public AdDisplayData adDisplayData;

    /** Cleanups registered by the page's handlers; run when the page cancels loading. */
    public static final class Resources {
        /**
         * Copy-on-write, so a cleanup that registers another does not break the loop; that new one
         * is cleared without running.
         */
        public final List<Runnable> cleanups = new CopyOnWriteArrayList<>();
        public boolean destroyed;

        public final void add(Runnable cleanup) {
            this.cleanups.add(cleanup);
        }

        public final void destroy() {
            // Set before the cleanups run, so a cleanup can already see it.
            this.destroyed = true;
            for (Runnable cleanup : this.cleanups) {
                cleanup.run();
            }
            this.cleanups.clear();
        }
    }

    public SessionStateImpl(AdWebView webView, SizeSource player, boolean enableTagParams) {
        this.webView = webView;
        this.player = player;
        this.enableTagParams = enableTagParams;
    }

    /** Stores the listeners of a bound ad view and registers the standard gmsg handlers. */
    public final void attachView(Listener viewStateListener, RequestSettings requestSettings, ChromeClient chromeClient,
            AdStateListener adStateListener, AdImpressionListener impressionListener, boolean customClose,
            StateFlags stateFlags, ClickHandler clickHandler, AdClickListener2 clickListener,
            HtmlAdCallback htmlAdCallback, MetricsReporter metricsReporter, UrlPrecacheQueue precacheQueue,
            NetworkRequestConfig networkRequestConfig, ResultListener resultListener, Object unused,
            AdDisplayData adDisplayData) {
        synchronized (this.lock) {
            this.viewStateListener = viewStateListener;
            this.requestSettings = requestSettings;
            this.chromeClient = chromeClient;
            this.adStateListener = adStateListener;
            this.impressionListener = impressionListener;
            this.customClose = customClose;
            this.stateFlags = stateFlags;
            // A missing click handler is replaced, so once attached every outside navigation needs
            // a user gesture.
            this.clickHandler = clickHandler != null ? clickHandler : new ClickHandler();
            this.clickListener = clickListener;
            this.htmlAdCallback = htmlAdCallback;
            this.metricsReporter = metricsReporter;
            this.precacheQueue = precacheQueue;
            this.networkRequestConfig = networkRequestConfig;
            this.resultListener = resultListener;
            this.adDisplayData = adDisplayData;
        }
        // Registered after the lock is released; addHandler skips a consumer already present, so
        // attaching twice adds no duplicates.
        addHandler("/close", UrlDecorator.newHandler);
        addHandler("/touch", UrlDecorator.thisHandler);
        addHandler("/loadControl", UrlDecorator.throwHandler);
        addHandler("/nativeClickMeta", UrlDecorator.publicHandler);
        addHandler("/log", UrlDecorator.logHandler);
    }

    public final void addHandler(String name, EventConsumer<? super AdWebView> consumer) {
        List<EventConsumer<? super AdWebView>> list = this.handlers.get(name);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            this.handlers.put(name, list);
        }
        // Each consumer appears at most once per name, so it runs once per gmsg.
        if (!list.contains(consumer)) {
            list.add(consumer);
        }
    }

    public final void removeHandler(String name, EventConsumer<? super AdWebView> consumer) {
        List<EventConsumer<? super AdWebView>> list = this.handlers.get(name);
        if (list != null) {
            list.remove(consumer);
        }
    }

    /** Removes the named gmsg's handlers that the filter accepts. */
    public final void removeHandlers(String name, ListenerFilter<EventConsumer<? super AdWebView>> filter) {
        List<EventConsumer<? super AdWebView>> list = this.handlers.get(name);
        if (list == null) {
            return;
        }
        List<EventConsumer<? super AdWebView>> matching = new ArrayList<>();
        for (EventConsumer<? super AdWebView> consumer : list) {
            if (filter.test(consumer)) {
                matching.add(consumer);
            }
        }
        // One removeAll copies the copy-on-write list once rather than once per match.
        list.removeAll(matching);
    }

    /**
     * Hands a gmsg URL (gmsg://host/name?key=value...) to the handlers of its name; returns the
     * number of handlers that got it.
     */
    public final int dispatchGmsg(Uri uri) {
        String name = uri.getPath();
        Map<String, String> params = new HashMap<>();
        for (String key : uri.getQueryParameterNames()) {
            // A key repeated in the query keeps only its first value.
            params.put(key, uri.getQueryParameter(key));
        }
        List<EventConsumer<? super AdWebView>> list = name == null ? null : this.handlers.get(name);
        if (list == null || list.isEmpty()) {
            AdsUtil.logDebug("No GMSG handler found for GMSG: " + uri);
            return 0;
        }
        handleGmsgParams(params, list, name);
        // Counts the list as it stands after dispatch, so handlers that removed themselves are not
        // counted.
        return list.size();
    }

    /** Hands one gmsg's parameters to the given handlers of that gmsg. */
    public final void handleGmsgParams(Map<String, String> params, List<EventConsumer<? super AdWebView>> list, String name) {
        for (EventConsumer<? super AdWebView> consumer : list) {
            // Runs on the caller's thread over a snapshot, so removing a handler mid-pass skips no
            // other.
            consumer.handle(this.webView, params);
        }
    }

    /** The ad is being closed: the page's close request is recorded and pending loading is over. */
    public final void closeSession() {
        // Order matters: cancelled is set before notifyChanged, so a waiting load listener gets
        // false.
        notifyClose();
        synchronized (this.lock) {
            this.cancelled = true;
        }
        notifyChanged();
    }

    /** Drops every handler and listener, as when the view is released. */
    public final void clear() {
        this.handlers.clear();
        synchronized (this.lock) {
            // With no load listener, notifyChanged returns early, so no load result is delivered
            // after clear.
            this.loadListener = null;
            this.viewStateListener = null;
            this.adStateListener = null;
            this.impressionListener = null;
            this.clickListener = null;
        }
        // Cleanups run last, once no listener can be reached anymore.
        this.resources.destroy();
    }

    /**
     * gmsg URLs go to their handlers. Other URLs open outside the ad only after a user gesture;
     * without one the navigation is blocked as an auto-click.
     */
    public final boolean handleUrl(String url) {
        // Every branch returns true, so the web view itself never loads the URL.
        Uri uri = Uri.parse(url);
        if (GMSG_SCHEME.equals(uri.getScheme())) {
            dispatchGmsg(uri);
            return true;
        }
        ClickHandler clickHandler = this.clickHandler;
        // Null only before attachView; links then open without a gesture check.
        if (clickHandler != null && !clickHandler.hasUserGesture()) {
            AdsUtil.logWarning("Blocked a navigation without a user gesture: " + url);
            return true;
        }
        Context context = this.webView.getContext();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // Android throws.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app to open it, the click is still counted below.
            AdsUtil.logWarning("No activity can open " + url);
        }
        if (clickHandler != null) {
            // Reset after each opened link, so one gesture allows one navigation.
            clickHandler.reset();
        }
        if (this.clickListener != null) {
            this.clickListener.onAdClicked();
        }
        return true;
    }

    /** Last on-screen position of the ad view (left/top of its visible bounds, in pixels). */
    public int positionX;
    public int positionY;

    /** Records where the ad view is on screen; the last flag marks a position the creative asked for. */
    public final void updatePosition(int x, int y, boolean requested) {
        // Both coordinates change together under the lock, so a reader holding it sees a matching
        // pair.
        synchronized (lock) {
            positionX = x;
            positionY = y;
        }
    }

    /**
     * Hands the view to the safe-browsing callback once it is laid out; until then it tries again every 100 ms,
     * at most the given number of times.
     */
    public final void updateView(android.view.View view, HtmlAdCallback callback, int retries) {
        // Not ready or out of retries: the view is never handed over.
        if (callback == null || !callback.isReady() || retries <= 0) {
            return;
        }
        // Zero width or height means the view is not laid out yet.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            callback.attachView(view);
            return;
        }
        view.postDelayed(new DelayedViewUpdater(this, view, callback, retries), 100);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(url);
    }

    /** gmsg URLs are never fetched; everything else loads as usual. */
    public WebResourceResponse interceptRequest(String url) {
        if (url != null && url.startsWith(GMSG_SCHEME + ":")) {
            dispatchGmsg(Uri.parse(url));
            // An empty response ends the request without a network fetch; null lets the web view
            // load as usual.
            return new WebResourceResponse("text/plain", "UTF-8", new java.io.ByteArrayInputStream(new byte[0]));
        }
        return null;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return interceptRequest(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        synchronized (this.lock) {
            // A new page load must finish again before the load listener is told.
            this.pageFinished = false;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        synchronized (this.lock) {
            this.pageFinished = true;
        }
        if (view instanceof AdWebViewImpl) {
            ((AdWebViewImpl) view).onPageFinished(url);
        }
        notifyChanged();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        AdsUtil.logWarning("Ad web view failed to load " + failingUrl + ": " + description);
        // Any error reported here ends loading as failed, even while operations the page started
        // are still active.
        synchronized (this.lock) {
            this.loadFailed = true;
        }
        notifyChanged();
    }

    /** Tells the load listener, once, when loading is over. */
    public final void notifyChanged() {
        OverlayListener2 listener;
        boolean success;
        synchronized (this.lock) {
            listener = this.loadListener;
            if (listener == null) {
                return;
            }
            // Example: pageFinished with activeCount 1 keeps waiting; cancelled or loadFailed ends
            // loading at once either way.
            boolean done = (this.pageFinished && this.activeCount <= 0) || this.cancelled || this.loadFailed;
            if (!done) {
                return;
            }
            success = !this.cancelled && !this.loadFailed;
            // Cleared under the lock so only one caller delivers the result.
            this.loadListener = null;
        }
        // Called outside the lock, so other threads are not blocked while the listener runs.
        listener.onPageLoaded(success);
    }

    @Override
    public final void notifyClose() {
        synchronized (this.lock) {
            this.closeRequested = true;
        }
    }

    @Override
    public final boolean isReady() {
        synchronized (this.lock) {
            return this.pageFinished;
        }
    }

    /** Checks the view now and, while the check is still pending, again every 100 ms, at most times checks. */
    public final void scheduleUpdate(android.view.View view, ViewCallback callback, int times) {
        if (times <= 0 || !callback.isPending()) {
            return;
        }
        callback.check(view);
        if (callback.isPending()) {
            // Each retry passes times - 1; times 3 gives at most three checks, at about 0, 100 and
            // 200 ms.
            ads.dialog.AdAvailability.handler.postDelayed(() -> scheduleUpdate(view, callback, times - 1), 100);
        }
    }
}
