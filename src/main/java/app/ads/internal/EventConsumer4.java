package app.ads.internal;

public final class EventConsumer4 implements ListenerAction {
    public final EventData events;

    public EventConsumer4(EventData consumer) {
        this.events = consumer;
    }

    @Override
    public final void accept(Object singleton) {
        ((OverlayListener) singleton).notifyOverlay(this.events);
    }
}
