package app.ads.internal;

import java.util.concurrent.Callable;

/** Reads the service information for the provider's context, on the executor it is submitted to. */
public final class ServiceInfoCallable implements Callable<ServiceInfo> {
    public final ServiceProvider5 provider;

    public ServiceInfoCallable(ServiceProvider5 provider) {
        this.provider = provider;
    }

    @Override
    public final ServiceInfo call() {
        // Reads provider.context when call runs, on the executor's thread, not when submitted.
        return new ServiceInfo(provider.context);
    }
}
