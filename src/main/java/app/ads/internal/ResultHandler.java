package app.ads.internal;

public final class ResultHandler implements EventCallback {

    public ResultHandler(Clock2 clock) {
    }

    @Override
    public void onResult(Object result) {
        FileEventListener listener = (FileEventListener) result;
    }
}
