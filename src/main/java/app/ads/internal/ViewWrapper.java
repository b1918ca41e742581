package app.ads.internal;

import android.view.View;

import java.lang.ref.WeakReference;

/** A weak reference to a view the viewability tracking knows about. */
public final class ViewWrapper extends WeakReference<View> {
    /**
     * Does not keep the view alive; get() returns null once the view is collected.
     */
    public ViewWrapper(View view) {
        super(view);
    }
}
