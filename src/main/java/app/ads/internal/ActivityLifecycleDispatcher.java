/*
 * Relays each activity lifecycle event from the Application to one listener that is held only
 * weakly, so the dispatcher does not keep that listener alive. Every callback wraps its arguments
 * in an event object and passes it to dispatch, which forwards it while the listener exists. Once
 * the listener has been collected, dispatch unregisters the dispatcher from the Application. The
 * disposed flag ensures that this happens only once.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import ads.util.AdsUtil;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Held weakly so that the Application's registration of this dispatcher does not pin the
     * listener in memory.
     */
    public final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;
    public final Application application;
    /**
     * Set after the first self-unregistration, so later events that still arrive skip a second
     * unregister call.
     */
    public boolean disposed = false;

    public ActivityLifecycleDispatcher(Application application, Application.ActivityLifecycleCallbacks callback) {
        callbacksRef = new WeakReference<>(callback);
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        dispatch(new ActivityCreatedEvent(activity, savedInstanceState));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        dispatch(new ActivityStartedEvent(activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        dispatch(new ActivityResumeDispatcher(activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        dispatch(new ActivityPausedNotifier(activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        dispatch(new ActivityStopCallback(activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatch(new ActivityStateSaver(activity, outState));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        dispatch(new ActivityDestroyedEvent(activity));
    }

    /**
     * If the listener is alive, the event delivers itself to it. Otherwise the dispatcher removes
     * itself. Exceptions are logged rather than rethrown, so a failing listener does not break the
     * framework's callback loop.
     */
    public final void dispatch(LifecycleRegistrar registrar) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
            if (callbacks != null) {
                registrar.registerLifecycleCallbacks(callbacks);
            } else if (!disposed) {
                application.unregisterActivityLifecycleCallbacks(this);
                disposed = true;
            }
        } catch (Exception e) {
            AdsUtil.logError("Error while dispatching lifecycle callback.", e);
        }
    }
}
