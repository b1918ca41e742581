/*
 * Stateless predicate that accepts only 0, 1 and 2, shared through INSTANCE.
 */
package app.ads.internal;

public final class ModeValidator implements IntPredicate {
    public static final IntPredicate INSTANCE = new ModeValidator();

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
