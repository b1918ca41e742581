/*
 * Accepts an int exactly when AdFormatType.fromId maps it to a non-null format.
 */
package app.ads.internal;

public final class AdTypePredicate implements IntPredicate {
    public static final IntPredicate INSTANCE = new AdTypePredicate();

    @Override
    public final boolean test(int i) {
        return AdFormatType.fromId(i) != null;
    }
}
