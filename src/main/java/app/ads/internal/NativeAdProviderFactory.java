/*
 * Provider that resolves both lazy dependencies on each get call, holder first, and returns a new
 * SourceConfig built from them.
 */
package app.ads.internal;

public final class NativeAdProviderFactory implements AdProvider {
    public final Lazy<SourceHolder> sourceHolderProvider;
    public final Lazy<SourceOptions> sourceOptionsProvider;

    @Override
    public final Object get() {
        SourceHolder sourceHolder = this.sourceHolderProvider.get();
        SourceOptions sourceOptions = this.sourceOptionsProvider.get();
        return new SourceConfig(sourceHolder, sourceOptions);
    }

    /**
     * The constructor only stores the lazies; nothing is resolved until get is called.
     */
    public NativeAdProviderFactory(Lazy<SourceHolder> sourceHolderProvider, Lazy<SourceOptions> sourceOptionsProvider) {
        this.sourceHolderProvider = sourceHolderProvider;
        this.sourceOptionsProvider = sourceOptionsProvider;
    }
}
