package app.ads.internal;

import android.content.Context;

/**
 * Builds a new ParserContext from the context and the parser config on every get(); nothing
 * is cached.
 */
public final class AdServiceProvider implements AdProvider<ParserContext> {
    public final Lazy<Context> contextProvider;
    public final Lazy<ParserConfig> configProvider;

    /**
     * The binding argument is not kept.
     */
    public AdServiceProvider(Object binding, Lazy<Context> contextProvider, Lazy<ParserConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final ParserContext get() {
        Context context = ((ContextSupplier) this.contextProvider).provideContext();
        return new ParserContext(context, this.configProvider.get());
    }
}
