package app.ads.internal;

/**
 * Pairs a request source with a legacy request. A new result is built on each get, from fresh
 * values of both providers.
 */
public final class CompositeProvider implements AdProvider {
    public final Provider4<RequestSource> firstProvider;
    public final Provider4<LegacyAdRequest> secondProvider;

    public CompositeProvider(Provider4<RequestSource> requestSourceProvider, Provider4<LegacyAdRequest> legacyAdRequestProvider) {
        this.firstProvider = requestSourceProvider;
        this.secondProvider = legacyAdRequestProvider;
    }

    @Override
    public final Object get() {
        RequestSource requestSource = this.firstProvider.get();
        LegacyAdRequest legacyAdRequest = this.secondProvider.get();
        return new CompositeResult(requestSource, legacyAdRequest);
    }
}
