package shared.base;

/** String helpers. */
public final class StringHelper {
    private StringHelper() {
    }

    /** The string, or "" for null. */
    public static String nullToEmpty(String string) {
        // Never returns null; any other string, the empty one included, comes back unchanged.
        return string == null ? "" : string;
    }
}
