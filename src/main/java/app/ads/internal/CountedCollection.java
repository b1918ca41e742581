package app.ads.internal;

import java.util.Collection;
import java.util.Set;

/** A collection that may hold an element several times (a multiset); elementSet() has each element once. */
public interface CountedCollection<E> extends Collection<E> {
    /**
     * Each distinct element once, whatever its count in this collection.
     */
    Set<E> elementSet();
}
