package app.ads.internal;

import app.ads.dynamic.WrappedObject;
import ads.signals.ServiceLocator;

public final class CallbackRunnable2 implements Runnable {
    public final WrappedObject request;

    public CallbackRunnable2(WrappedObject request) {
        this.request = request;
    }

    @Override
    public final void run() {
        ServiceLocator.scheduler.handle(request);
    }
}
