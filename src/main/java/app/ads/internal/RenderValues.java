package app.ads.internal;

/** Maps the stored number of a render setting's enum field to its value: the setters store value - 1. */
public final class RenderValues {
    private RenderValues() {}

    /** number + 1 for a stored number, 0 for a negative (never stored) one. */
    public static int normalize(int number) {
        // E.g. 0 gives 1 and -3 gives 0. Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        return number >= 0 ? number + 1 : 0;
    }
}
