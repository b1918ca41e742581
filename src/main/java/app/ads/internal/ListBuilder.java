package app.ads.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A Builder for a {@link ProviderValue} that consists of {@link Provider4}s for
 * the value and its source collection.
 */
public final class ListBuilder<T> {
    /**
     * Builder for a ProviderValue made from single providers and collection providers.
     */
    public final List<Lazy<T>> sources;
    public final List<Lazy<Collection<T>>> collectionSources;

    public ListBuilder(final int eagerSize, final int lazySize) {
        // A size of 0 yields an immutable empty list, so a later add on that list throws
        // UnsupportedOperationException.
        this.sources = eagerSize == 0 ? Collections.emptyList() : new ArrayList(eagerSize);
        this.collectionSources = lazySize == 0 ? Collections.emptyList() : new ArrayList(lazySize);
    }

    /**
     * Adds the given source to the tail of this Builder.
     */
    public final ListBuilder<T> addSource(final Lazy<? extends T> source) {
        // The unchecked cast is fine because the provider only produces values of T.
        this.sources.add((Lazy<T>) source);
        return this;
    }

    /**
     * Builds a {@link ProviderValue} from the sources added to this Builder.
     */
    public final ProviderValue<T> build() {
        // The lists are passed on directly, so adding after build() also changes the built value.
        return new ProviderValue<>(this.sources, this.collectionSources);
    }

    /**
     * Adds the given collection-source to the tail of this Builder.
     */
    public final ListBuilder<T> addCollectionSource(final Lazy<? extends Collection<? extends T>> collectionSource) {
        this.collectionSources.add((Lazy<Collection<T>>) collectionSource);
        return this;
    }
}
