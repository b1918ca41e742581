/*
 * List type marked RandomAccess for fast indexed access, with added methods that query and control
 * whether the list can change.
 */
package app.ads.internal;

import java.util.List;
import java.util.RandomAccess;

public interface MutableIndexedList<E> extends List<E>, RandomAccess {
    MutableIndexedList<E> copyFrom(int index);

    boolean isMutable();

    void makeImmutable();
}
