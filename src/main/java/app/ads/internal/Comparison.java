/*
 * Declares a chainable comparison in which each compare method returns a Comparison so calls can
 * be strung together, and resultValue reads out the final int. Three shared constants are
 * provided, with LESS and GREATER built from -1 and 1.
 */
package app.ads.internal;

import java.util.Comparator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class Comparison {
    public static final Comparison EQUAL = new ActiveComparison();
    public static final Comparison LESS = new EmptyRegistry(-1);
    public static final Comparison GREATER = new EmptyRegistry(1);

    public abstract Comparison compareInt(int first, int second);

    public abstract Comparison compareBoolean(boolean first, boolean second);

    public abstract Comparison reverseBoolean(boolean first, boolean second);

    public abstract <T> Comparison compareValues(@NullableDecl T first, @NullableDecl T second, Comparator<T> comparator);

    public abstract int resultValue();
}
