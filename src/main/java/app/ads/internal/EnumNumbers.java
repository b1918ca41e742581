package app.ads.internal;

/** Maps the stored number of an enum field to its value: the setters store value - 2 (value 1 is "unrecognized"). */
public final class EnumNumbers {
    private EnumNumbers() {}

    /** number + 2 for a stored number, 0 for a negative (never stored) one. */
    public static int forValue(int number) {
        // Example: stored 0 gives 2, stored 5 gives 7, and -1 gives 0.
        return number >= 0 ? number + 2 : 0;
    }
}
