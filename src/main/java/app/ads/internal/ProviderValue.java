package app.ads.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Provider of a set merged from single-element providers and whole-collection providers (the dagger SetFactory role).
 */
public final class ProviderValue<T> implements Lazy<Set<T>> {
    /** Flags the graphs read before building a set; no flag is defined. */
    public static final int DEFAULT_FLAGS = 0;

    public final List<Lazy<T>> individualProviders;
    public final List<Lazy<Collection<T>>> collectionProviders;

    public ProviderValue(List<Lazy<T>> individualProviders, List<Lazy<Collection<T>>> collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    /**
     * Asks every provider again and returns a new read-only set; null elements are rejected.
     */
    @Override
    public Set<T> get() {
        // Starts the count with one per individual provider. Duplicates make the total an upper
        // bound.
        int size = individualProviders.size();
        List<Collection<T>> collections = new ArrayList<>(collectionProviders.size());
        for (Lazy<Collection<T>> provider : collectionProviders) {
            // Each collection provider is asked once. The result is kept so counting and adding
            // see the same elements.
            Collection<T> collection = provider.get();
            size += collection.size();
            collections.add(collection);
        }
        // Sized to avoid rehashing at load factor 0.75. For example, 30 elements give capacity 41,
        // and small sets get at least 16.
        Set<T> result = new LinkedHashSet<>(Math.max(16, size * 4 / 3 + 1));
        // Individual elements come first, then the collections in provider order. A duplicate
        // keeps its first position.
        for (Lazy<T> provider : individualProviders) {
            T element = provider.get();
            // A null throws after the earlier providers have already been called.
            if (element == null) {
                throw new NullPointerException("a null element was provided");
            }
            result.add(element);
        }
        for (Collection<T> collection : collections) {
            for (T element : collection) {
                if (element == null) {
                    throw new NullPointerException("a null element was provided");
                }
                result.add(element);
            }
        }
        // A read-only view of a set that nothing else holds.
        return Collections.unmodifiableSet(result);
    }
}
