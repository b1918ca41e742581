/*
 * Action that calls onStart with the captured Context on each listener passed in. Each listener
 * must be a LifecycleListener.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextConsumer implements Action2 {
    public final Context context;

    public ContextConsumer(Context context) {
        this.context = context;
    }

    @Override
    public void accept(Object listener) {
        ((LifecycleListener) listener).onStart(context);
    }
}
