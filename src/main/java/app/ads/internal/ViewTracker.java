package app.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.dialog.RateLimiter;

/**
 * Per-view visibility tracker: once started it checks its view on the main thread whenever the view's tree lays
 * out or scrolls, and tells its listeners the view's DisplayState.
 */
public final class ViewTracker implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    public final Context context;
    public final WeakReference<View> viewRef;
    /**
     * Copy-on-write lets register() run while check() iterates. A running check uses the list as
     * it was when the loop began.
     */
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /** Least time between two ticked checks, unless the ad unit sets its own interval. */
    public static final long DEFAULT_INTERVAL = 200L;
    /** Spaces the ticked checks (tick) by its interval. */
    public final RateLimiter rateLimiter = new RateLimiter(DEFAULT_INTERVAL);
    /** The mode it was started with; 0 until started. */
    public int mode;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ViewTracker(Context context, View view) {
        // The application context is kept when there is one, so no Activity is held. Otherwise the
        // given context is kept.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.viewRef = new WeakReference<>(view);
    }

    /** Adds a listener and, once started, tells it the current state. */
    public final void register(Listener listener) {
        this.listeners.add(listener);
        // Mode 0 means not started yet. A listener added after start() gets the current state by a
        // check posted to the main thread.
        if (this.mode != 0) {
            this.handler.post(this::check);
        }
    }

    public final void start(int mode) {
        // Set even when the view is already gone. The posted check then returns without reporting.
        this.mode = mode;
        View view = this.viewRef.get();
        if (view != null) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            // Listeners are added only to a live observer. A dead one would throw.
            if (observer.isAlive()) {
                observer.addOnGlobalLayoutListener(this);
                observer.addOnScrollChangedListener(this);
            }
        }
        // Posted, not run inline, so the first state reaches the listeners on the main thread.
        this.handler.post(this::check);
    }

    @Override
    public final void onGlobalLayout() {
        // Layout and scroll checks bypass the rate limiter. Only tick() is spaced.
        check();
    }

    @Override
    public final void onScrollChanged() {
        check();
    }

    /** A check asked for by a timer, in the given mode; skipped while the last one is less than the interval ago. */
    public final void tick(int mode) {
        // The mode changes only when the check runs. A skipped tick leaves the previous mode in
        // place.
        if (this.rateLimiter.tryAcquire()) {
            this.mode = mode;
            check();
        }
    }

    /** Reports the view's geometry; nothing once the view is gone. */
    public final void check() {
        View view = this.viewRef.get();
        if (view == null) {
            return;
        }
        // Measured on the calling thread. All listeners get the same state object.
        DisplayState state = VisibilityMonitor.measure(view);
        for (Listener listener : this.listeners) {
            listener.onDisplayState(state);
        }
    }
}
