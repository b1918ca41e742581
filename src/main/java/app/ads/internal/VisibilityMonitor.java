package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Collections;
import java.util.Set;

/**
 * Watches a view's place on screen and sends each change, as a DisplayState, to the registered
 * listeners on their executors.
 */
public final class VisibilityMonitor extends ListenerRegistry<Listener>
        implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    public View trackedView;
    /** Last state sent, so an unchanged layout pass sends nothing. */
    public DisplayState lastState;

    public VisibilityMonitor(Set<AdResult<Listener>> listeners) {
        super(listeners);
    }

    /** Starts watching the view (only one at a time) and sends its current state. */
    public final void startTracking(View view) {
        // The previous view is detached first, so listeners are never attached to two views.
        stopTracking();
        this.trackedView = view;
        ViewTreeObserver observer = view.getViewTreeObserver();
        // A dead observer throws when listeners are added or removed, so both steps are skipped
        // when it is dead.
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(this);
            observer.addOnScrollChangedListener(this);
        }
        // Sends the current state at once instead of waiting for the next layout.
        update();
    }

    public final void stopTracking() {
        View view = this.trackedView;
        if (view == null) {
            return;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
            observer.removeOnScrollChangedListener(this);
        }
        this.trackedView = null;
    }

    @Override
    public final void onGlobalLayout() {
        update();
    }

    @Override
    public final void onScrollChanged() {
        update();
    }

    /** Measures the tracked view and notifies the listeners when its state changed. */
    public final void update() {
        View view = this.trackedView;
        if (view == null) {
            return;
        }
        DisplayState state = measure(view);
        DisplayState last = this.lastState;
        // Only visibility, focus, bounds and visible bounds are compared. A change in the window
        // frame, the screen or multi-window alone sends nothing.
        if (last != null && last.isVisible == state.isVisible && last.hasFocus == state.hasFocus
                && last.bounds.equals(state.bounds) && last.visibleBounds.equals(state.visibleBounds)) {
            return;
        }
        // Stored before notifying, so a nested update with the same geometry sends nothing.
        this.lastState = state;
        notifyListeners(listener -> listener.onDisplayState(state));
    }

    /** The view's geometry: its rect on screen, the visible part, the window frame and the screen. */
    public static DisplayState measure(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Screen coordinates. At location (10, 200) with size 300×250 this gives Rect(10, 200,
        // 310, 450).
        Rect bounds = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        Rect visibleBounds = new Rect();
        boolean partlyVisible = view.getGlobalVisibleRect(visibleBounds);
        Rect windowFrame = new Rect();
        view.getWindowVisibleDisplayFrame(windowFrame);
        Rect localVisible = new Rect();
        view.getLocalVisibleRect(localVisible);
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        Rect screen = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        Context context = view.getContext();
        // isInMultiWindowMode() exists from API 24 on. A context that is not an Activity,
        // including a wrapper around one, reports false.
        boolean multiWindow = Build.VERSION.SDK_INT >= 24 && context instanceof Activity
                && ((Activity) context).isInMultiWindowMode();
        boolean fullscreen = windowFrame.equals(screen);
        // Visible needs all three: some part on screen, the view and its ancestors shown, and the
        // window visible.
        boolean visible = partlyVisible && view.isShown() && view.getWindowVisibility() == View.VISIBLE;
        // A view not attached to a display gets display id 0.
        int displayId = view.getDisplay() != null ? view.getDisplay().getDisplayId() : 0;
        return new DisplayState(view.hasWindowFocus(), displayId, bounds, visibleBounds, windowFrame, multiWindow,
                localVisible, fullscreen, screen, visible, Collections.singletonList(visibleBounds));
    }
}
