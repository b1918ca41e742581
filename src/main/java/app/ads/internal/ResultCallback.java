package app.ads.internal;

public final class ResultCallback implements ListenerEvent {

    public ResultCallback(Clock2 clock) {
    }

    @Override
    public final void invoke(Object listener) {
        EventReceiver receiver = (EventReceiver) listener;
    }

}
