/*
 * Ordering that passes compare, equals, hashCode and toString to one wrapped Comparator. Two
 * instances are equal exactly when their comparators are equal.
 */
package app.ads.internal;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class ComparatorOrdering <T> extends OrderingBase<T> implements Serializable {
    public final Comparator<T> comparator;

    public ComparatorOrdering(Comparator<T> comparator) {
        // A null comparator is rejected here, so the other methods can call it without checks.
        Objects.requireNonNull(comparator);
        this.comparator = comparator;
    }

    @Override
    public final int compare(T left, T right) {
        return comparator.compare(left, right);
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        // A different Ordering type is never equal, even if it sorts identically.
        if (object instanceof ComparatorOrdering) {
            return comparator.equals(((ComparatorOrdering) object).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return comparator.hashCode();
    }

    @Override
    public final String toString() {
        return comparator.toString();
    }
}
