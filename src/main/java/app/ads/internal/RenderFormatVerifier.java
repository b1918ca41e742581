package app.ads.internal;

/** Accepts the numbers of known render formats. */
public final class RenderFormatVerifier implements IntPredicate {
    public static final IntPredicate INSTANCE = new RenderFormatVerifier();

    @Override
    public final boolean test(int number) {
        // Only 0 passes, as UNSPECIFIED is the only format.
        return RenderFormat.forNumber(number) != null;
    }
}
