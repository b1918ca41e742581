package ads.base;

/** String checks for keys handed to the ad cache. */
public final class StringChecks {
    private StringChecks() {
    }

    /** Returns the string itself, or the empty string for null, so a key is never null. */
    public static String checkNotEmpty(String value) {
        // Only null is mapped; an empty string passes through unchanged.
        return value == null ? "" : value;
    }
}
