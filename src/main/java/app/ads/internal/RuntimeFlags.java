package app.ads.internal;

/**
 * Switches read once from system properties: DISABLED is set when cancelled futures should carry
 * a stack-trace cause of their own (guava.concurrent.generate_cancellation_cause), so no shared
 * causeless instances are kept.
 */
public final class RuntimeFlags {
    public static final boolean DISABLED = readFlag("guava.concurrent.generate_cancellation_cause");

    private static boolean readFlag(String name) {
        try {
            // A missing property, or any value but "true" in any case, reads as false.
            return Boolean.parseBoolean(System.getProperty(name, "false"));
        } catch (SecurityException e) {
            // Where reading system properties is not allowed, the flag stays off.
            return false;
        }
    }
}
