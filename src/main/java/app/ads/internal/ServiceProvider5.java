/*
 * Provides service info asynchronously. Each get submits a new ServiceInfoCallable built on this
 * provider to the executor service and returns the resulting future.
 */
package app.ads.internal;

import android.content.Context;

public final class ServiceProvider5 implements Provider3<ServiceInfo> {

    public final CustomExecutorService serviceRegistry;
    public final Context context;

    public ServiceProvider5(CustomExecutorService serviceRegistry, Context context) {
        this.serviceRegistry = serviceRegistry;
        this.context = context;
    }

    @Override
    public ListenableFuture<ServiceInfo> get() {
        return serviceRegistry.submit(new ServiceInfoCallable(this));
    }
}
