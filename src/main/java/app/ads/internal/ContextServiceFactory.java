package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ContextServiceFactory implements AdProvider<ContextService> {
   public final Provider4<Placeholder> bundleProvider;
   public final Provider4<Context> contextProvider;
   public final Provider4<ScheduledExecutorService> serviceProvider;

    public ContextServiceFactory(
            Provider4<Context> contextProvider,
            Provider4<ScheduledExecutorService> serviceProvider,
            Provider4<Placeholder> bundleProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public final ContextService get() {
        Context context = ((ContextModule) this.contextProvider).getContext();
        ScheduledExecutorService service = this.serviceProvider.get();
        // A fresh instance is created here; bundleProvider is not consulted.
        Placeholder placeholder = new Placeholder();
        return new ContextService(context, service, placeholder);
    }
}
