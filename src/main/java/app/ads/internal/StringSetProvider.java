package app.ads.internal;

import java.util.Set;

/**
 * Reads a fresh string set on every provide call and wraps it in a supplier.
 */
public final class StringSetProvider implements AdProvider
{
    public final Lazy<Set<String>> stringSetProvider;

    public StringSetProvider(Lazy<Set<String>> stringSetProvider)
    {
        this.stringSetProvider = stringSetProvider;
    }

    @Override
    public final Object get()
    {
        // Read at provide time, not at construction, so each call sees the current set.
        Set<String> stringSet = stringSetProvider.get();
        return new BundleFutureSupplier(stringSet);
    }
}
