/*
 * A runnable that hands its pending event to the owner's dispatcher when run; both are fixed at
 * construction.
 */
package app.ads.internal;

public final class ListenerNotifier implements Runnable2 {
    public final EventOwner owner;
    public final PendingEvent listener;

    @Override
    public final void run() {
        EventOwner eventOwner = this.owner;
        PendingEvent pendingEvent = this.listener;
        eventOwner.dispatcher.dispatch(pendingEvent);
    }

    public ListenerNotifier(EventOwner eventOwner, PendingEvent pendingEvent) {
        this.owner = eventOwner;
        this.listener = pendingEvent;
    }
}
