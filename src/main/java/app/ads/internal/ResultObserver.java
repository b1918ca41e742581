/*
 * Consumer that ignores its constructor arguments and does nothing when an observer is passed to
 * accept.
 */
package app.ads.internal;

public final class ResultObserver implements Consumer {

    public ResultObserver(Clock2 listenerList, EventKey module, EventParams event) {
    }

    @Override
    public final void accept(Object observer) {
        // No action for this event.
    }
}
