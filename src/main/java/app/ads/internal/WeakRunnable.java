/*
 * Runnable that, if its listener registry is still reachable, calls handle on each
 * PendingEventListener. The weak reference lets the registry be collected while the runnable is
 * still queued.
 */
package app.ads.internal;

import java.lang.ref.WeakReference;

public final class WeakRunnable implements Runnable {
    public final WeakReference<ListenerRegistry<PendingEventListener>> ref;

    public WeakRunnable(ListenerRegistry<PendingEventListener> fade) {
        this.ref = new WeakReference<>(fade);
    }

    @Override
    public final void run() {
        ListenerRegistry<PendingEventListener> eventRegistrar0 = this.ref.get();
        // After collection get returns null, and the run does nothing.
        if (eventRegistrar0 != null) {
            eventRegistrar0.notifyListeners((Action2<PendingEventListener>) PendingEventListener::handle);
        }
    }
}
