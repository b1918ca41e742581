/*
 * Adapts FlagBits.check into a shared IntPredicate that accepts any int whose check result is
 * nonzero.
 */
package app.ads.internal;

public final class IntTest implements IntPredicate {
    public static final IntPredicate INSTANCE = new IntTest();

    @Override
    public final boolean test(int i) {
        return FlagBits.check(i) != 0;
    }
}
