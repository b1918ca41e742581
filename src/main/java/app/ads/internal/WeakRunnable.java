package app.ads.internal;

import java.lang.ref.WeakReference;

public final class WeakRunnable implements Runnable {
    public final WeakReference<AdListenerRegistry> ref;

    public WeakRunnable(AdListenerRegistry fade) {
        this.ref = new WeakReference<>(fade);
    }

    @Override
    public final void run() {
        ListenerRegistry eventRegistrar0 = this.ref.get();
        if (eventRegistrar0 != null) {
            eventRegistrar0.notifyListeners((ListenerCall<PendingEventListener>) PendingEventListener::handle);
        }
    }
}
