package app.ads.internal;

public final class ErrorCallback implements ListenerEvent {

    @Override
    public final void invoke(Object listener) {
        EventReceiver receiver = (EventReceiver) listener;
    }

    public ErrorCallback(Clock2 provider, Exception error) {
    }

}
