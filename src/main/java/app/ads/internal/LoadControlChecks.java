package app.ads.internal;

/** Checks of load control settings. */
public final class LoadControlChecks {
    private LoadControlChecks() {
    }

    /** Fails when value is below the minimum, naming both settings. */
    public static void checkAtLeast(int value, int minimum, String valueName, String minimumName) {
        // Equal values pass. For value 5 and minimum 10, this throws with the message "<valueName>
        // cannot be less than <minimumName>".
        Preconditions.checkArgument(value >= minimum, valueName + " cannot be less than " + minimumName);
    }
}
