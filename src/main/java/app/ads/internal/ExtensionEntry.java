package app.ads.internal;

/** An extension field of containing message type C with values of type T: its field number and default value. */
public final class ExtensionEntry<C, T> {
    public final int number;
    public final T defaultValue;

    /**
     * Stored as given, with no check of the number's range or of clashes.
     */
    public ExtensionEntry(int number, T defaultValue) {
        this.number = number;
        this.defaultValue = defaultValue;
    }
}
