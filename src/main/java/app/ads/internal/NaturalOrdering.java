/*
 * Stateless singleton ordering that compares values with their own compareTo and reports
 * Ordering.natural() as its name.
 */
package app.ads.internal;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering extends OrderingBase implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Objects.requireNonNull(comparable);
        Objects.requireNonNull(comparable2);
        return comparable.compareTo(comparable2);
    }

    @Override
    public final OrderingBase reverse() {
        return ReverseOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
