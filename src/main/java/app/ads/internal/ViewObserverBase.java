package app.ads.internal;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/** Base of the view-tree listeners that hold their target view weakly: getObserver() is the view's live tree observer, or null once the view is gone. */
public abstract class ViewObserverBase {
    public final WeakReference<View> viewRef;

    public ViewObserverBase(View target) {
        // Held weakly, so this listener does not keep a removed view alive.
        this.viewRef = new WeakReference<>(target);
    }

    /**
     * Callers must handle null: the view may have been collected, or its observer may be dead.
     */
    public final ViewTreeObserver getObserver() {
        View view = viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        // A dead observer throws IllegalStateException when listeners are added or removed, so it
        // is reported as null.
        return observer != null && observer.isAlive() ? observer : null;
    }
}
