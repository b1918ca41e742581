/*
 * Builds a new ContextService on every get from the lazily supplied Context and scheduled
 * executor, together with a newly created Placeholder.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ContextServiceFactory implements AdProvider<ContextService> {
   public final Lazy<Placeholder> bundleProvider;
   public final Lazy<Context> contextProvider;
   public final Lazy<ScheduledExecutorService> serviceProvider;

    public ContextServiceFactory(
            Lazy<Context> contextProvider,
            Lazy<ScheduledExecutorService> serviceProvider,
            Lazy<Placeholder> bundleProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public final ContextService get() {
        // Both values are taken from their providers on every call, before the service is built,
        // so each service gets whatever the providers return at that moment.
        Context context = this.contextProvider.get();
        ScheduledExecutorService service = this.serviceProvider.get();
        // A fresh instance is created here; bundleProvider is not consulted.
        Placeholder placeholder = new Placeholder();
        return new ContextService(context, service, placeholder);
    }
}
