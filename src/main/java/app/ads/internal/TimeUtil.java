package app.ads.internal;

/** Time unit helpers of the player; TIME_UNSET marks an unknown time. */
public final class TimeUtil {
    /**
     * One above Long.MIN_VALUE, which stands for end of source, so the two markers never clash.
     */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private TimeUtil() {
    }

    /** Milliseconds to microseconds; unset and end-of-source values pass unchanged. */
    public static long msToUs(long timeMs) {
        // No overflow check; past about 9.2e15 ms the product wraps.
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    /** Microseconds to milliseconds; unset and end-of-source values pass unchanged. */
    public static long usToMs(long timeUs) {
        // Truncates toward zero: 1999 us gives 1 ms, and -1999 us gives -1 ms.
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /** timestamp * multiplier / divisor, without overflowing where the factors divide evenly. */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        // A zero multiplier or divisor throws ArithmeticException from the remainder. For example,
        // a multiplier of 1000 and a divisor of 1,000,000 give timestamp / 1000.
        if (divisor >= multiplier && (divisor % multiplier) == 0) {
            return timestamp / (divisor / multiplier);
        } else if (divisor < multiplier && (multiplier % divisor) == 0) {
            // For example, a multiplier of 90000 and a divisor of 1000 give timestamp * 90.
            return timestamp * (multiplier / divisor);
        } else {
            // Other ratios go through double, which is exact only up to 2^53.
            return (long) (timestamp * ((double) multiplier / divisor));
        }
    }
}
