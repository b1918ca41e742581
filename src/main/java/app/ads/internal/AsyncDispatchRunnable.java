/*
 * Captures a handler–listener pair and an event, so the event can be delivered to that pair's
 * listener later on whatever thread runs it.
 */
package app.ads.internal;

public final class AsyncDispatchRunnable implements Runnable {
    public final HandlerListenerPair host;
    public final EventInfo event;

    public AsyncDispatchRunnable(HandlerListenerPair host, EventInfo event) {
        this.host = host;
        this.event = event;
    }

    @Override
    public final void run() {
        HandlerListenerPair host = this.host;
        EventInfo event = this.event;
        // The listener is read from the pair at run time, not at construction.
        AdEventListener2 listener = host.mListener;
        int unused = android.os.Build.VERSION.SDK_INT;
        listener.onEvent(event);
    }
}
