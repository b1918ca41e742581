package app.ads.internal;

import java.util.Comparator;

/**
 * A comparator that can be turned around (the Guava Ordering role).
 */
public abstract class OrderingBase<T> implements Comparator<T> {

    /**
     * The same comparison with the order turned around.
     */
    public <S extends T> OrderingBase<S> reverse() {
        // Makes a new wrapper on each call; the wrapper keeps this comparator itself rather than a
        // copy.
        return new ReverseOrdering<S>(this);
    }
}
