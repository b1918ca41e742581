/*
 * Inverts an ordering by swapping the arguments passed to the wrapped one. Reversing it again
 * returns the wrapped ordering instead of stacking wrappers, and equality and hash follow the
 * wrapped ordering.
 */
package app.ads.internal;

import java.io.Serializable;

/**
 * An ordering that turns another one around; INSTANCE turns the natural order around.
 */
public final class ReverseOrdering<T> extends OrderingBase<T> implements Serializable {
    @SuppressWarnings("unchecked")
    public static final ReverseOrdering INSTANCE = new ReverseOrdering(NaturalOrdering.INSTANCE);

    public final OrderingBase<? super T> forwardOrder;

    public ReverseOrdering(OrderingBase<? super T> forwardOrder) {
        if (forwardOrder == null) {
            throw new NullPointerException();
        }
        this.forwardOrder = forwardOrder;
    }

    @Override
    public int compare(T a, T b) {
        // Swapping the arguments, rather than negating the result, stays correct when compare
        // returns Integer.MIN_VALUE, whose negation overflows.
        return forwardOrder.compare(b, a);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <S extends T> OrderingBase<S> reverse() {
        return (OrderingBase<S>) forwardOrder;
    }

    @Override
    public boolean equals(Object object) {
        return object == this
                || (object instanceof ReverseOrdering && forwardOrder.equals(((ReverseOrdering<?>) object).forwardOrder));
    }

    @Override
    public int hashCode() {
        // Negation usually sets a reversed ordering's hash apart from its forward one, while
        // reversals of equal orderings hash alike.
        return -forwardOrder.hashCode();
    }

    @Override
    public String toString() {
        return forwardOrder + ".reverse()";
    }
}
