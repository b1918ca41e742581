/*
 * Fires a close callback when the ad goes away, choosing the trigger by ad unit mode, and tells
 * visibility listeners the first time the ad becomes visible.
 */
package app.ads.internal;

import java.util.concurrent.atomic.AtomicBoolean;

// The callback and the visibility notification each fire at most once.
public final class OnceCloseListener implements DestroyListener, Listener {
    public final AtomicBoolean destroyed = new AtomicBoolean();
    public final AdEventCallback callback;
    public final VisibilityListenerRegistry executor;
    public final AtomicBoolean notified = new AtomicBoolean();
    public final AdUnitInfo config;

    public OnceCloseListener(AdUnitInfo adUnitInfo, AdEventCallback eventCallback, VisibilityListenerRegistry registry) {
        this.config = adUnitInfo;
        this.callback = eventCallback;
        this.executor = registry;
    }

    @Override
    public final synchronized void onDestroy() {
        // In mode 1 destroy does nothing; the callback fires instead on the first visible display
        // state.
        if (this.config.mode != 1) {
            // compareAndSet lets only the first destroy call through, even if destroy is called
            // again.
            if (this.destroyed.compareAndSet(false, true)) {
                this.callback.invoke();
            }
        }
    }

    @Override
    public final void onDisplayState(DisplayState displayState) {
        if (this.config.mode == 1 && displayState.isVisible && this.destroyed.compareAndSet(false, true)) {
            this.callback.invoke();
        }
        // Regardless of mode, the notified flag lets only the first visible state reach the
        // registry, which is called under its own lock.
        if (displayState.isVisible && this.notified.compareAndSet(false, true)) {
            VisibilityListenerRegistry registry = this.executor;
            synchronized (registry) {
                registry.notifyListeners((ListenerAction<VisibilityListener>) VisibilityListener::onVisible);
            }
        }
    }
}
