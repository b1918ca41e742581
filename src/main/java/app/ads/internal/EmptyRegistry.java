/*
 * A Comparison whose result is already fixed: every compare method ignores its arguments and
 * returns this, so a chain keeps the stored value. For example, new
 * EmptyRegistry(-1).compareInt(5, 3).compareBoolean(true, false).resultValue() gives -1.
 */
package app.ads.internal;

import java.util.Comparator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class EmptyRegistry extends Comparison {
    public final int value;

    public EmptyRegistry(int i) {
        this.value = i;
    }

    @Override
    public final int resultValue() {
        return this.value;
    }

    @Override
    public final Comparison compareInt(int i, int i2) {
        return this;
    }

    @Override
    public final Comparison compareBoolean(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final Comparison reverseBoolean(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final <T> Comparison compareValues(@NullableDecl T left, @NullableDecl T right, @NullableDecl Comparator<T> comparator) {
        return this;
    }
}
