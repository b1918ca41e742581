package app.ads.internal;

/**
 * Int-coded enum of the experiment config's flag field: maps a wire number to its 1-based code,
 * 0 when the number is not a value of the enum (negative numbers).
 */
public final class FlagBits {
    public static int check(int number) {
        // For example, wire number 0 gives 1 and 5 gives 6.
        return number >= 0 ? number + 1 : 0;
    }
}
