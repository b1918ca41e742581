/*
 * Forwards ad visibility and lifecycle changes to tracked ad web views and to a JavaScript sink.
 * Every lifecycle, overlay and display callback changes the shared PendingRequest under the
 * object's monitor and then calls pushState. pushState sends nothing until onImpression has marked
 * the manager started. After that, each push stamps the time, builds one JSON update, queues it
 * for every view in adViews, and chains it onto the web view future on the main executor.
 * onDestroy sends a final update, then detaches the message handlers and disables further pushes.
 */
package app.ads.internal;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

import ads.overlay.OverlayListener;
import ads.util.AdLog;
import app.util.Clock;

/**
 * Implements several listener interfaces so that overlay, lifecycle, impression and display events
 * all feed the same state and the same pushState path.
 */
public final class ActiveViewManager implements Listener, LifecycleListener, OverlayListener, Releasable, AdImpressionListener {
    public final ActiveViewListenerHolder config;
    /**
     * Views that get each update; pushState iterates this set while holding the monitor.
     */
    public final Set<AdWebView> adViews = new HashSet();
    public final FutureTransform<JSONObject, JSONObject> jsInvoker;
    public final JsonBuilder jsonBuilder;
    public final Executor executor;
    public final Clock visibilityChecker;
    /**
     * Flipped once by onImpression; until then pushState builds and sends nothing.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    @GuardedBy("this")
    public final PendingRequest state = new PendingRequest();
    /**
     * Only ever set to true, right after the handlers are detached; once set, pushState sends
     * nothing more.
     */
    public boolean disabled = false;
    public WeakReference<?> selfRef;

    public ActiveViewManager(
            WebViewHolder webViewAdapter,
            JsonBuilder jsonBuilder,
            Executor executor,
            ActiveViewListenerHolder config,
            Clock clock) {
        this.selfRef = new WeakReference<>(this);
        this.config = config;
        JsonObjectSerializer jsObjectsConverter = JsonSerializers.serializer;
        webViewAdapter.prepare();
        // Uses the same serializer for both directions of the JavaScript call, over the holder's
        // web view future.
        this.jsInvoker = new FutureTransform<>(webViewAdapter.future, jsObjectsConverter, jsObjectsConverter);
        this.jsonBuilder = jsonBuilder;
        this.executor = executor;
        this.visibilityChecker = clock;
    }

    @Override
    public final synchronized void onOverlayDestroyed() {
        this.state.closed = true;
        pushState();
    }

    @Override
    public final synchronized void onImpression() {
        // compareAndSet lets only the first impression register with config and push; later
        // impressions do nothing.
        if (this.started.compareAndSet(false, true)) {
            this.config.setActiveView(this);
            pushState();
        }
    }

    @Override
    public final synchronized void onOverlayBackPressed() {
        // Back press sets closed to false, the opposite of onOverlayDestroyed.
        this.state.closed = false;
        pushState();
    }

    @Override
    public final synchronized void onStart(Context context) {
        // onStart sets closed to true and onStop sets it to false; each then pushes the new value.
        this.state.closed = true;
        pushState();
    }

    public final void pushState() {
        synchronized (this) {
            // If the weak self reference has been cleared, the handlers are detached and the
            // manager disabled instead of sending.
            if (this.selfRef.get() == null) {
                registerListeners();
                this.disabled = true;
                return;
            }
            if (!this.disabled && this.started.get()) {
                try {
                    // Stamps the update with the clock's elapsed realtime just before serializing,
                    // so every view gets the same timestamp.
                    this.state.timestamp = this.visibilityChecker.elapsedRealtime();
                    JSONObject jsonUpdate = this.jsonBuilder.build(this.state);
                    for (AdWebView adWebView : this.adViews) {
                        // Each view gets its own task on the executor, and all tasks share one
                        // JSON object.
                        this.executor.execute(new ActiveViewUpdateTask(adWebView, jsonUpdate));
                    }
                    FutureTransform<JSONObject, JSONObject> jsInvoker = this.jsInvoker;
                    ListenableFuture<WebViewEventSink> input = jsInvoker.inputFuture;
                    ActiveViewUpdater activeViewUpdater = new ActiveViewUpdater(jsInvoker, jsonUpdate);
                    CustomExecutorService executorService = ExecutorHolder2.mainExecutor;
                    ListenableFuture jsFuture =
                            AdsHelpers.transform(input, activeViewUpdater, executorService);
                    ResultHolder jsDisplayCallback = new ResultHolder();
                    ((ListenableFuture) jsFuture).addListener(new ListenerAdapter2(jsFuture, jsDisplayCallback), executorService);

                } catch (Exception e) {
                    AdLog.logError("Failed to call ActiveViewJS", e);
                }
            }
        }
    }


    @Override
    public final synchronized void onStop(Context context) {
        PendingRequest state = this.state;
        state.closed = false;
        pushState();
    }


    /**
     * Removes the update and untrack message handlers from every tracked view, and chains their
     * removal onto the holder's web view future.
     */
    public final void registerListeners() {
        // Passes both routes with their config listeners to every tracked view.
        ActiveViewListenerHolder holder = this.config;
        for (AdWebView adWebView : this.adViews) {
            adWebView.fetchAsset("/updateActiveView", holder.updateActiveViewListener);
            adWebView.fetchAsset("/untrackActiveViewUnit", holder.untrackActiveViewListener);
        }
        WebViewHolder adapter = holder.webView;
        EventConsumer listener = holder.updateActiveViewListener;
        // The future is replaced by a chained one, so later readers see a future that finishes
        // only after this handler is removed.
        adapter.future =
                AdsHelpers.transformAsync(
                        adapter.future,
                        new MessageFunction("/updateActiveView", listener),
                        ExecutorHolder2.mainExecutor);
        // Chained onto the future that was just replaced, so the untrack step runs after the
        // update step.
        WebViewHolder adapter2 = holder.webView;
        EventConsumer consumer2 = holder.untrackActiveViewListener;
        ListenableFuture future2 = adapter2.future;
        CustomExecutorService executor2 = ExecutorHolder2.mainExecutor;
        adapter2.future =
                AdsHelpers.transformAsync(
                        future2, new MessageFunction("/untrackActiveViewUnit", consumer2), executor2);
    }

    @Override
    public final synchronized void onDisplayState(DisplayState displayState) {
        // enabled follows the display state's visibility, and the state object is kept for the
        // next serialization.
        this.state.enabled = displayState.isVisible;
        this.state.listener = displayState;
        pushState();
    }

    @Override
    public final synchronized void onDestroy(Context context) {
        // The name must be set and pushed before disabled becomes true, because pushState sends
        // nothing once disabled.
        this.state.name = "u";
        pushState();
        registerListeners();
        this.disabled = true;
    }

    /**
     * Overlay open, ready, resume and state changes leave the shared state and the views
     * untouched.
     */
    @Override
    public final void onOverlayOpened() {
    }

    @Override
    public final void onOverlayReady() {
    }

    @Override
    public final void onOverlayResumed() {
    }

    @Override
    public final void onOverlayStateChanged(int i) {
    }
}
