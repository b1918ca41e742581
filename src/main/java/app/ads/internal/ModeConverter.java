package app.ads.internal;

/**
 * The wire numbers of ModeConfigMessage's two mode fields: number n stands for mode n + 1;
 * forNumber gives 0 for a number it does not know.
 */
public final class ModeConverter implements IntPredicate {
    public static final IntPredicate INSTANCE = new ModeConverter();

    /** The two modes a field can hold. */
    public static final int MODE_COUNT = 2;

    public static int forNumber(int number) {
        // For example, 0 gives 1, 1 gives 2, and 2 or -1 give 0.
        return number >= 0 && number < MODE_COUNT ? number + 1 : 0;
    }

    @Override
    public boolean test(int number) {
        // A number is valid exactly when forNumber maps it to a mode.
        return forNumber(number) != 0;
    }
}
