/*
 * Builds a new CompositeResult on each get call. It pairs a RequestSource and a LegacyAdRequest
 * taken from two lazy providers, always fetching the request source first.
 */
package app.ads.internal;

public final class CompositeProvider implements AdProvider {
    public final Lazy<RequestSource> firstProvider;
    public final Lazy<LegacyAdRequest> secondProvider;

    public CompositeProvider(Lazy<RequestSource> requestSourceProvider, Lazy<LegacyAdRequest> legacyAdRequestProvider) {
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
