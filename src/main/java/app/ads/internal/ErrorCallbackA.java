package app.ads.internal;

public final class ErrorCallbackA implements Consumer {

    public ErrorCallbackA(ListenerHost host, Exception exc) {
    }

    @Override
    public final void onResult(Object obj) {
        FileEventListener listener = (FileEventListener) obj;
    }
}
