package app.ads.internal;

import java.util.concurrent.Callable;

/**
 * Adapts a Runnable2 to Callable; call() always returns null after run() completes.
 */
public final class ServiceCallable implements Callable {
    public final Runnable2 service;

    @Override
    public final Object call() throws WrappedException2 {
        service.run();
        return null;
    }

    public ServiceCallable(Runnable2 service) {
        this.service = service;
    }
}
