/*
 * Runs bulk removal and retention through the set's own remove method and iterator, so a subclass
 * that supports those gets working bulk methods.
 */
package app.ads.internal;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Base of the set views over maps (the Guava ImprovedAbstractSet role): bulk removal asks the view itself.
 */
public abstract class AbstractSetView<E> extends AbstractSet<E> {

    @Override
    public boolean removeAll(Collection<?> elementsToRemove) {
        Objects.requireNonNull(elementsToRemove);
        boolean changed = false;
        for (Object element : elementsToRemove) {
            // Using |= rather than || keeps removing after the first hit. Removing [b, x] from {a,
            // b, c} leaves {a, c} and returns true.
            changed |= remove(element);
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection<?> elementsToKeep) {
        Objects.requireNonNull(elementsToKeep);
        boolean changed = false;
        for (Iterator<E> it = iterator(); it.hasNext(); ) {
            // Membership is checked on the argument, so its contains cost is paid once for each
            // element of this set.
            if (!elementsToKeep.contains(it.next())) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }
}
