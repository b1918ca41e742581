/*
 * Bundles what one ad load needs: resources, the request pair, load parameters, ad unit, executor,
 * adapter options and an extra object. Identity is narrower than the data it carries.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * One attempt to load an ad for a request; equal attempts (same ad unit, same request parameters)
 * share a queue key.
 */
public final class AdRequestAttempt implements EqualityContract {
    public final ResourceProvider resources;
    public final ValuePair request;
    public final AdLoadParams params;
    public final String adUnit;
    public final Executor executor;
    public final AdOptions options;
    public final Object extra;

    public AdRequestAttempt(ResourceProvider resources, ValuePair request, AdLoadParams params, String adUnit,
            Executor executor, AdOptions options, Object extra) {
        this.resources = resources;
        this.request = request;
        this.params = params;
        this.adUnit = adUnit;
        this.executor = executor;
        this.options = options;
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdRequestAttempt)) {
            return false;
        }
        AdRequestAttempt other = (AdRequestAttempt) obj;
        return Objects.equals(adUnit, other.adUnit) && Objects.equals(params, other.params);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(adUnit, params);
    }
}
