package app.ads.internal;

/** Accepts the numbers RenderValues maps to a value. */
public final class RenderValuesVerifier implements IntPredicate {
    public static final IntPredicate INSTANCE = new RenderValuesVerifier();

    @Override
    public final boolean test(int number) {
        // Passes every non-negative number, Integer.MAX_VALUE included, and rejects all negatives.
        return RenderValues.normalize(number) != 0;
    }
}
