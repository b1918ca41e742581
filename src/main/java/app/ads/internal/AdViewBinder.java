/*
 * Holds the collaborators an HTML ad view needs and connects them to a web view. bind casts the
 * view to AdWebViewWrapper and hands a set of new listeners plus the stored collaborators to its
 * session state. It then installs touch and click listeners, registers the view with the
 * visibility monitor, subscribes to /trackActiveViewUnit messages and finally records a weak
 * reference to the view. loadWebView is a separate static path that evaluates code in the web view
 * and returns a future tied to a load listener on the same session state.
 */
package app.ads.internal;

import android.view.View;

import app.ads.signals.ClickHandler;
import ads.signals.ClickTracker;
import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Binds ad view lifecycle to web view state and signals.
 */
public final class AdViewBinder {
    public final SignalsProvider signalsProvider;
    public final ListenerSet2 viewabilityTracker;
    public final RequestSettings webViewClient;
    public final ChromeClient chromeClient;
    public final JsBridge jsBridge;
    public final Executor executor;
    public final VisibilityMonitor visibilityMonitor;
    public final ActiveViewManager viewHolder;
    public final ClickHandler clickHandler;
    public final HtmlAdCallback renderTimer;
    public final Scheduler overlayHolder;
    public final BroadcastListenerSet activeViewSignal;
    public final MetricsReporter lifecycleListener;
    public final UrlPrecacheQueue requestSender;
    public final NetworkRequestConfig scheduler;
    public final ResultListener loggerSink;
    public final AdDisplayData adDisplayData;

    /**
     * Stores every collaborator as given; none is checked for null here, so a missing one fails
     * only when bind or a listener uses it.
     */
    public AdViewBinder(SignalsProvider signalsProvider,
                 ListenerSet2 viewabilityTracker,
                 RequestSettings webViewClient,
                 ChromeClient chromeClient,
                 JsBridge jsBridge,
                 Executor executor,
                 VisibilityMonitor visibilityMonitor,
                 ActiveViewManager viewHolder,
                 ClickHandler clickHandler,
                 HtmlAdCallback renderTimer,
                 Scheduler overlayHolder,
                 BroadcastListenerSet activeViewSignal,
                 MetricsReporter lifecycleListener,
                 UrlPrecacheQueue requestSender,
                 NetworkRequestConfig scheduler,
                 ResultListener loggerSink,
                 AdDisplayData adDisplayData) {
        this.signalsProvider = signalsProvider;
        this.viewabilityTracker = viewabilityTracker;
        this.webViewClient = webViewClient;
        this.chromeClient = chromeClient;
        this.jsBridge = jsBridge;
        this.executor = executor;
        this.visibilityMonitor = visibilityMonitor;
        this.viewHolder = viewHolder;
        this.clickHandler = clickHandler;
        this.renderTimer = renderTimer;
        this.overlayHolder = overlayHolder;
        this.activeViewSignal = activeViewSignal;
        this.lifecycleListener = lifecycleListener;
        this.requestSender = requestSender;
        this.scheduler = scheduler;
        this.loggerSink = loggerSink;
        this.adDisplayData = adDisplayData;
    }

    /**
     * Passes the given strings to the web view and returns a future completed through the session's load listener.
     */
    public static final ListenableFuture<?> loadWebView(AdWebView adWebView, String code, String script) {
        SettableFutureWrapper future = new SettableFutureWrapper<>();
        AdWebViewWrapper wrapper = (AdWebViewWrapper) adWebView;
        SessionState session = wrapper.getPlaybackController();
        WebViewLoadListener listener = new WebViewLoadListener(future);
        ((SessionStateImpl) session).loadListener = listener;
        // The listener is installed on the session before evaluation begins, so a load reported
        // during evaluation reaches it; a later call on the same view overwrites the field with a
        // new listener.
        wrapper.webView.evaluateCode(code, script, null);
        // The future is returned before any load has happened and stays pending until the listener
        // completes it.
        return future;
    }

    /**
     * Attaches the session state to the view, wiring all listeners and providers.
     */
    public final void bind(AdWebView adWebView, boolean isVisible, StateFlags stateFlags) {
        // Both casts throw ClassCastException unless the view is an AdWebViewWrapper whose session
        // state is a SessionStateImpl.
        AdWebViewWrapper wrapper = (AdWebViewWrapper) adWebView;
        SessionState session = wrapper.getPlaybackController();

        // The new listener objects each receive this binder, so they can read its fields at
        // callback time; the locals below only copy fields for the attachView call.
        ViewStateListener viewStateListener = new ViewStateListener(this);
        RequestSettings webViewClient = this.webViewClient;
        ChromeClient chromeClient = this.chromeClient;
        AdStateListener adStateListener = new BinderStateListener(this);
        ImpressionListener impressionListener = new ImpressionListener(this);
        ClickHandler clickHandler = this.clickHandler;
        BinderClickListener clickListener = new BinderClickListener(this);
        HtmlAdCallback renderTimer = this.renderTimer;
        MetricsReporter lifecycleListener = this.lifecycleListener;
        UrlPrecacheQueue requestSender = this.requestSender;
        NetworkRequestConfig scheduler = this.scheduler;
        ResultListener loggerSink = this.loggerSink;
        AdDisplayData adDisplayData = this.adDisplayData;

        ((SessionStateImpl) session).attachView(
                viewStateListener,
                webViewClient,
                chromeClient,
                adStateListener,
                impressionListener,
                isVisible,
                stateFlags,
                clickHandler,
                clickListener,
                renderTimer,
                lifecycleListener,
                requestSender,
                scheduler,
                loggerSink,
                null,
                adDisplayData
        );
        adWebView.setOnTouchListener(new TouchListener(this));
        adWebView.setOnClickListener(new ClickFlagListener(this));

        // The click tracker gets the view only when this flag is on and the overlay holder has a
        // tracker; otherwise it is left untouched.
        FlagConfig<Boolean> flag = AdConfig4.FEATURE_FLAG;

        if (AdGlobals2.config.flagStore.get(flag).booleanValue()) {
            ClickTracker clickTracker = overlayHolder.clickTracker;
            if (clickTracker != null) {
                clickTracker.setView((View) adWebView);
            }
        }

        // The view is registered twice with the same executor, once directly and once wrapped in a
        // ViewClickTracker, before tracking of the view starts.
        visibilityMonitor.register(adWebView, executor);
        visibilityMonitor.register(new ViewClickTracker(adWebView), executor);
        visibilityMonitor.startTracking((View) adWebView);

        ActiveViewCallback activeViewCallback = new ActiveViewCallback(this, adWebView);
        // The web view routes /trackActiveViewUnit messages to a callback that holds both this
        // binder and the view.
        wrapper.webView.requestCallback("/trackActiveViewUnit", activeViewCallback);

        ActiveViewManager viewHolder = this.viewHolder;
        // A null view holder throws NullPointerException here, after every earlier wiring step has
        // already run.
        Objects.requireNonNull(viewHolder);
        // A weak reference lets the holder reach the view without keeping it alive once nothing
        // else refers to it.
        viewHolder.selfRef = new WeakReference<>(adWebView);
    }
}
