package app.ads.internal;

/**
 * Stops active view for the listener's unit: its manager sends a last update and stops.
 */
public final class EventRunnable implements Runnable {
    public final EventListener2 listener;

    public EventRunnable(EventListener2 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ActiveViewManager manager = listener.owner.activeViewWatcher;
        // The unit may have no active view manager, and then run does nothing.
        if (manager != null) {
            manager.onDestroy(null);
        }
    }
}
