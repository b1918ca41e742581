package app.ads.internal;

import android.content.Context;

/**
 * Builds a new Clock from the context and the parser config's clockConfig on every get(); nothing
 * is cached.
 */
public final class AdServiceProvider implements AdProvider<Clock> {
    public final Lazy<Context> contextProvider;
    public final Lazy<ParserConfig> configProvider;

    /**
     * The binding argument is not kept.
     */
    public AdServiceProvider(ServiceBinding binding, Lazy<Context> contextProvider, Lazy<ParserConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Clock get() {
        Context context = ((ContextSupplier) this.contextProvider).getContext();
        return new Clock(context, ((ConfigSupplier) this.configProvider).get().clockConfig);
    }
}
