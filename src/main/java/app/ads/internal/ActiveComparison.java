/*
 * Implements a comparison that is not yet decided. Each compare method reduces its inputs to a
 * sign, and forResult maps that sign to the LESS, GREATER or EQUAL result, which is returned for
 * later steps.
 */
package app.ads.internal;

import java.util.Comparator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ActiveComparison extends Comparison {

    @Override
    public <T> Comparison compareValues(@NullableDecl T left, @NullableDecl T right, Comparator<T> cmp) {

        int result = cmp.compare(left, right);

        return forResult(result);

    }

    public static final Comparison forResult(int asInt) {

        // Only the sign matters: -5 gives LESS, 7 gives GREATER and 0 gives EQUAL.
        return (asInt < 0) ? LESS : (asInt > 0) ? GREATER : EQUAL;

    }

    @Override
    public Comparison compareBoolean(boolean left, boolean right) {
        // True sorts first here: left true and right false gives -1, so LESS.
        return forResult((right == left) ? 0 : (!right) ? -1 : 1);
    }

    @Override
    public Comparison compareInt(int left, int right) {
        return forResult((left < right) ? -1 : (left > right) ? 1 : 0);
    }

    @Override
    public Comparison reverseBoolean(boolean left, boolean right) {
        // False sorts first here: left false and right true gives -1, so LESS.
        return forResult((left == right) ? 0 : (!left) ? -1 : 1);
    }

    @Override
    public int resultValue() {
        // Always 0 for this class, whatever was compared.
        return 0;
    }
}
