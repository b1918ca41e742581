package app.ads.internal;

import java.util.Set;

/**
 * Reads a fresh string set on every provide call and wraps it in a supplier.
 */
public final class StringSetProvider implements AdProvider
{
    public final Provider4<Set<String>> stringSetProvider;

    public StringSetProvider(Provider4<Set<String>> stringSetProvider)
    {
        this.stringSetProvider = stringSetProvider;
    }

    @Override
    public final Object provide()
    {
        // Read at provide time, not at construction, so each call sees the current set.
        Set<String> stringSet = stringSetProvider.get();
        return new BundleFutureSupplier(stringSet);
    }
}
