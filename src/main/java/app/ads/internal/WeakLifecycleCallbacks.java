/*
 * Stands between an Application and another ActivityLifecycleCallbacks, holding that one only
 * weakly so this wrapper does not keep it reachable. Each lifecycle event is wrapped in a small
 * notifier carrying the event's arguments, and dispatch hands the real callbacks to that notifier.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class WeakLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;
    /**
     * Prevents a second unregistration when further events arrive after the callbacks have been
     * collected.
     */
    public boolean unregistered = false;

    public WeakLifecycleCallbacks(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.callbacksRef = new WeakReference<>(callbacks);
        this.application = application;
    }

    // Forwards the event to the weakly held callbacks; once they are gone, unregisters itself.
    public final void dispatch(LifecycleRegistrar dispatcher) {
        // Any exception from the notifier or from unregistering is swallowed, so an exception
        // thrown by a callback does not reach the application's event dispatch.
        try {
            Application.ActivityLifecycleCallbacks callbacks = this.callbacksRef.get();
            if (callbacks != null) {
                dispatcher.registerLifecycleCallbacks(callbacks);
            } else if (!this.unregistered) {
                // Unregisters this wrapper, not the collected callbacks, from the application
                // passed to the constructor.
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception ignored) {
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each handler builds a fresh notifier holding the event's activity and any bundle; the
        // notifier type chosen decides which event the callbacks receive.
        dispatch(new ActivityCreatedNotifier(activity, savedInstanceState));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        dispatch(new ActivityDestroyedEvent(activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        dispatch(new ActivityPausedNotifier(activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        dispatch(new ActivityResumeCallback(activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatch(new ActivityStateSaver(activity, outState));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        dispatch(new ActivityStartedEvent(activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        dispatch(new ActivityStopCallback2(activity));
    }
}
