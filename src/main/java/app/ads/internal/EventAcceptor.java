package app.ads.internal;

public final class EventAcceptor implements ResultConsumer2<EventReceiver> {
    public final AdErrorRecord event;

    public EventAcceptor(AdErrorRecord adErrorRecord) {
        this.event = adErrorRecord;
    }

    @Override // app.ads.internal.ResultConsumer2
    public final void accept(EventReceiver eventReceiver) {
        eventReceiver.receive(this.event);
    }
}
