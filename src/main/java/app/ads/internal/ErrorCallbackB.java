package app.ads.internal;

public final class ErrorCallbackB implements Consumer {

    public ErrorCallbackB(ListenerHost host, EventDetails info) {
    }

    @Override
    public final void onResult(Object obj) {
        FileEventListener listener = (FileEventListener) obj;
    }
}
