package app.ads.internal;

/** Provider of the ad store's options, handing on those of the provider it wraps. */
public final class OptionsHolder implements Lazy<Options> {
    public final Lazy<Options> provider;

    public OptionsHolder(Lazy<Options> provider) {
        this.provider = provider;
    }

    @Override
    public final Options get() {
        // Asks the wrapped provider on every call, so that provider's scoping decides whether
        // instances are shared.
        return provider.get();
    }
}
