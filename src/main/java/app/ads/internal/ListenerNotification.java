package app.ads.internal;

import ads.util.AdsUtil;

/**
 * Runs one notification (an action applied to one listener) on the listener's executor; a failing
 * listener is logged so it cannot break the others.
 */
public final class ListenerNotification<T> implements Runnable {
    public final Action2<T> action;
    public final T listener;

    public ListenerNotification(Action2<T> action, T listener) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Throwable is caught so one failing listener cannot stop the executor or the other
        // listeners.
        try {
            action.accept(listener);
        } catch (Throwable t) {
            AdsUtil.logError("Event emitter exception.", t);
        }
    }
}
