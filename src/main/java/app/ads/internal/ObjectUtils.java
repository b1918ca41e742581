package app.ads.internal;

/** Null-safe object helpers of the player. */
public final class ObjectUtils {
    /** A constant some callers read without using it. */
    public static final int marker = 0;

    /**
     * Cannot be instantiated; the class holds only static helpers.
     */
    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        // Two nulls are equal; a null and a non-null value never are.
        return a == null ? b == null : a.equals(b);
    }

    /** Returns null for an empty string, else the string. */
    public static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
