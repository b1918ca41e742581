package app.ads.internal;

/** Accepts the numbers of known ad formats. */
public final class EnumValueVerifier implements IntPredicate {
    public static final IntPredicate INSTANCE = new EnumValueVerifier();

    @Override
    public final boolean test(int number) {
        // True exactly when EnumConverter would not fall back to AD_FORMAT_TYPE_UNSPECIFIED.
        return AdFormatType.fromId(number) != null;
    }
}
