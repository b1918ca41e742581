package app.ads.internal;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Builder of an immutable set (the Guava ImmutableSet.Builder role): elements are added in order, duplicates are
 * dropped when the set is built, nulls are rejected.
 */
public final class ProviderSetBuilder<E> {
    /**
     * Held as Object so toArray yields the Object[] that construct takes.
     */
    private final ArrayList<Object> elements;

    public ProviderSetBuilder(int expectedSize) {
        this.elements = new ArrayList<>(expectedSize);
    }

    public ProviderSetBuilder<E> add(E element) {
        // Nulls are rejected at add time, before build.
        elements.add(Preconditions.checkNotNull(element));
        return this;
    }

    public ProviderSetBuilder<E> addAll(Collection<? extends E> collection) {
        for (E element : collection) {
            add(element);
        }
        return this;
    }

    public ImmutableSetBase<E> build() {
        if (elements.isEmpty()) {
            // An empty builder gets a fresh empty set; construct is never called with size 0.
            return new ImmutableSetBase.ArraySet<>(new Object[0]);
        }
        return ImmutableSetBase.construct(elements.size(), elements.toArray());
    }
}
