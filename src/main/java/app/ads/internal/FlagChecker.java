/*
 * An integer predicate that passes when FlagBits.check returns nonzero for the bit; it is shared
 * through INSTANCE.
 */
package app.ads.internal;

public final class FlagChecker implements IntPredicate {
    @Override
    public final boolean test(int flagBit)
    {
        return FlagBits.check(flagBit) != 0;
    }

    public static final IntPredicate INSTANCE = new FlagChecker();
}
