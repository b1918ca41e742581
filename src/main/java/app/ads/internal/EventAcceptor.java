/*
 * Holds one ad response record and delivers it to each lifecycle listener passed to accept, so the
 * same record can be replayed to many receivers.
 */
package app.ads.internal;

public final class EventAcceptor implements ResultConsumer2<AdLifecycleListener> {
    public final AdResponseParcel event;

    public EventAcceptor(AdResponseParcel adErrorRecord) {
        this.event = adErrorRecord;
    }

    @Override // app.ads.internal.ResultConsumer2
    public final void accept(AdLifecycleListener eventReceiver) {
        eventReceiver.receive(this.event);
    }
}
