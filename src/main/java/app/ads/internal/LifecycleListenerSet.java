package app.ads.internal;

import android.content.Context;

import java.util.Set;

/**
 * The lifecycle listeners (start, stop, destroy) of an ad, each told on its own executor. As the ad's
 * LifecycleHook it tells every listener that the ad is destroyed, in the given context (null when none).
 */
public final class LifecycleListenerSet extends ListenerRegistry<LifecycleListener> implements LifecycleHook {
    public LifecycleListenerSet(Set<AdResult<LifecycleListener>> listeners) {
        super(listeners);
    }

    @Override
    public void setTarget(Object target) {
        // Any target that is not a Context throws ClassCastException here; null passes through as
        // a null context.
        Context context = (Context) target;
        // Each listener is told on its own executor by notifyListeners.
        notifyListeners(listener -> listener.onDestroy(context));
    }
}
