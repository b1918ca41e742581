/*
 * Calls onDestroy with the stored Context on each listener it is given; each listener must be a
 * LifecycleListener.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextCallbackAdapter implements Action2 {
   public final Context context;

    public ContextCallbackAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object listener) {
        ((LifecycleListener)listener).onDestroy(this.context);
    }
}
